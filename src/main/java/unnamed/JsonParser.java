/*
 * Recursive-descent JSON reader that builds LinkedHashMap objects, ArrayList arrays, String,
 * Boolean, Long or Double values and null, reporting each syntax problem as a ParseException.
 * JsonReader2 holds the text and one shared cursor; each read method starts at the cursor and
 * leaves it just past what it consumed, so calls must follow the text in order. getLong then pulls
 * integer members out of a parsed object.
 */
package unnamed;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonParser {

  public static final class ParseException extends Exception {
    public ParseException(String str) {
      super(str);
    }
  }

  /**
   * Only a Long passes: a missing key, null, a string or any Double, even 3.0, raises an exception
   * naming the key.
   */
  public static long getLong(String str, Map members) throws ParseException {
    Object value = members.get(str);
    Long longValue = value instanceof Long ? (Long) value : null;
    if (longValue == null) {
      throw new ParseException(str.concat(" deveria ser número inteiro"));
    }
    return longValue.longValue();
  }

  public static final class JsonReader2 {
    public final String text;
    /**
     * Cursor into text, starting at 0; the methods here only move it forward.
     */
    public int position;

    public JsonReader2(String text) {
      this.text = text;
    }

    public final void skipWhitespace() {
      // Only space, tab, CR and LF are skipped, and the loop stops at the end of the text.
      while (position < text.length() && StringsKt.contains(" \t\r\n", text.charAt(position), false)) {
        position++;
      }
    }

    /**
     * Each nested container passes depth + 1, so when called with 0, a value at depth 17 fails.
     * readValue neither skips leading whitespace nor checks what follows the value; the container
     * loops skip whitespace around each member.
     */
    public final Serializable readValue(int depth) throws ParseException {
      if (depth > 16) {
        throw new ParseException("profundo demais");
      }
      if (position >= text.length()) {
        throw new ParseException("fim inesperado");
      }
      char ch = text.charAt(position);

      switch (ch) {
        case '{': {
          position++;
          LinkedHashMap<String, Object> members = new LinkedHashMap<>();
          skipWhitespace();
          // An empty object such as { } returns here; otherwise a member must follow, so a
          // trailing comma as in {"a":1,} fails at the name check.
          if (position < text.length() && text.charAt(position) == '}') {
            position++;
            return members;
          }
          while (true) {
            skipWhitespace();
            if (position >= text.length() || text.charAt(position) != '"') {
              throw new ParseException(TextConcat.concat(position, "esperava nome em "));
            }
            String name = readString();
            skipWhitespace();
            if (position >= text.length() || text.charAt(position++) != ':') {
              throw new ParseException(TextConcat.concat(position - 1, "esperava : em "));
            }
            skipWhitespace();
            // A repeated name is rejected before its value is read, even when both values would be
            // equal.
            if (members.containsKey(name)) {
              throw new ParseException("nome repetido ".concat(name));
            }
            members.put(name, readValue(depth + 1));
            skipWhitespace();
            if (position >= text.length()) {
              throw new ParseException("objeto sem fim");
            }
            char next = text.charAt(position++);
            if (next == ',') {
              continue;
            }
            if (next == '}') {
              return members;
            }
            throw new ParseException(TextConcat.concat(position - 1, "esperava , ou } em "));
          }
        }
        case '[': {
          position++;
          ArrayList<Object> elements = new ArrayList<>();
          skipWhitespace();
          // An empty array returns here; a trailing comma as in [1,] sends ']' to readValue, which
          // rejects it as an unexpected character.
          if (position < text.length() && text.charAt(position) == ']') {
            position++;
            return elements;
          }
          while (true) {
            skipWhitespace();
            elements.add(readValue(depth + 1));
            skipWhitespace();
            if (position >= text.length()) {
              throw new ParseException("lista sem fim");
            }
            char next = text.charAt(position++);
            if (next == ',') {
              continue;
            }
            if (next == ']') {
              return elements;
            }
            throw new ParseException(TextConcat.concat(position - 1, "esperava , ou ] em "));
          }
        }
        case '"':
          return readString();
        case 't':
          expectLiteral("true", true);
          return Boolean.TRUE;
        case 'f':
          expectLiteral("false", false);
          return Boolean.FALSE;
        case 'n':
          expectLiteral("null", null);
          return null;
        default:
          if (ch != '-' && !Character.isDigit(ch)) {
            throw new ParseException("caractere inesperado '" + ch + "' em " + position);
          }
          // The scan takes any run of digits and . e E + - after the optional sign, and parsing
          // then decides: "12" gives Long 12, "1.5e3" gives Double 1500.0, "9223372036854775808"
          // overflows long and becomes a Double, and "1-2" or a lone "-" fails.
          int start = position;
          if (text.charAt(position) == '-') {
            position++;
          }
          while (position < text.length()) {
            char current = text.charAt(position);
            if (!Character.isDigit(current) && !StringsKt.contains(".eE+-", current, false)) {
              break;
            }
            position++;
          }
          String token = text.substring(start, position);
          Long longValue = StringsKt.toLongOrNull(token);
          if (longValue == null) {
            Double doubleValue = StringsKt.toDoubleOrNull(token);
            if (doubleValue == null) {
              throw new ParseException("número inválido ".concat(token));
            }
            return doubleValue;
          }
          return longValue;
      }
    }

    /**
     * Precondition: the cursor is on the opening quote, which is skipped without a check; on
     * return the cursor is just past the closing quote.
     */
    public final String readString() throws ParseException {
      position++;
      StringBuilder sb = new StringBuilder();
      while (true) {
        if (position >= text.length()) {
          throw new ParseException("texto sem fim");
        }
        char ch = text.charAt(position++);
        if (ch == '"') {
          return sb.toString();
        }
        if (ch == '\\') {
          if (position >= text.length()) {
            throw new ParseException("escape sem fim");
          }
          char escape = text.charAt(position++);
          switch (escape) {
            case '\"': ch = '\"'; break;
            case '/': ch = '/'; break;
            case '\\': ch = '\\'; break;
            case 'b': ch = '\b'; break;
            case 'f': ch = '\f'; break;
            case 'n': ch = '\n'; break;
            case 'r': ch = '\r'; break;
            case 't': ch = '\t'; break;
            // The hex digits are checked before parsing, so a bad escape gives a ParseException
            // rather than a NumberFormatException; a u escape with 00e9 yields 'é', and a
            // surrogate pair arrives as two escapes appended one after the other.
            case 'u': {
              if (position + 4 > text.length()) {
                throw new ParseException("escape u curto");
              }
              String hex = text.substring(position, position + 4);
              for (int i = 0; i < 4; i++) {
                if ("0123456789abcdefABCDEF".indexOf(hex.charAt(i)) < 0) {
                  throw new ParseException("escape u inválido \\u".concat(hex));
                }
              }
              CharsKt.checkRadix(16);
              ch = (char) Integer.parseInt(hex, 16);
              position += 4;
              break;
            }
            default:
              throw new ParseException("escape inválido \\" + escape);
          }
          sb.append(ch);
        } else {
          // Raw characters below space, such as a literal newline, are not allowed inside strings
          // and must be escaped.
          if (ch < ' ') {
            throw new ParseException("caractere de controle no texto");
          }
          sb.append(ch);
        }
      }
    }

    /**
     * Advances past the literal only on an exact match and does not look at what follows, so in
     * trueX the X is left for the caller to reject.
     */
    public final void expectLiteral(String literal, Boolean defaultValue) throws ParseException {
      int start = position;
      if (!StringsKt.startsWith(text, literal, start, false)) {
        throw new ParseException("esperava " + literal + " em " + position);
      }
      position += literal.length();
    }
  }
}
