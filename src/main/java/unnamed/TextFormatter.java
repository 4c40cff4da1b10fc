/*
 * Renders a protobuf-lite message as indented text by reflecting on its generated accessor
 * methods. appendMessage picks out the fields, decides which are set and hands each to
 * appendField. appendField writes one line per value and recurses into lists, maps and nested
 * messages, indenting two more spaces per nesting level. Every field line starts with a newline,
 * so text built from a message begins with a line break.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatter {
    /**
     * Shared 80-space buffer used by appendIndent; it is filled once at class load and only read
     * after that.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendField(StringBuilder builder, int depth, String name, Object value) {
        // A repeated field writes one line per element under the same name, and a map writes one
        // key/value block per entry.
        if (value instanceof List) {
            Iterator it = ((List) value).iterator();
            while (it.hasNext()) {
                appendField(builder, depth, name, it.next());
            }
            return;
        }
        if (value instanceof Map) {
            Iterator entries = ((Map) value).entrySet().iterator();
            while (entries.hasNext()) {
                appendField(builder, depth, name, (Map.Entry) entries.next());
            }
            return;
        }
        builder.append('\n');
        appendIndent(depth, builder);
        if (!name.isEmpty()) {
            // camelCase field names are written as snake_case
            char first = name.charAt(0);
            StringBuilder sb = new StringBuilder();
            sb.append(Character.toLowerCase(first));
            // For example, fooBarBaz becomes foo_bar_baz and URLValue becomes u_r_l_value; the
            // numeric names of unknown fields pass through unchanged.
            for (int i = 1; i < name.length(); i++) {
                char ch = name.charAt(i);
                if (Character.isUpperCase(ch)) {
                    sb.append("_");
                }
                sb.append(Character.toLowerCase(ch));
            }
            name = sb.toString();
        }
        builder.append(name);
        if (value instanceof String) {
            builder.append(": \"");
            String str = (String) value;
            boolean hasBackslash = false;
            boolean hasSingleQuote = false;
            boolean hasDoubleQuote = false;
            for (int i = 0; i < str.length(); i++) {
                char ch = str.charAt(i);
                // Printable ASCII from space to tilde only sets flags for the characters that need
                // escaping.
                if (ch >= ' ' && ch <= '~') {
                    if (ch == '\"') {
                        hasDoubleQuote = true;
                    } else if (ch == '\'') {
                        hasSingleQuote = true;
                    } else if (ch == '\\') {
                        hasBackslash = true;
                    }
                } else {
                    // Text with non-printable characters is written as escaped UTF-8 bytes, without further quoting.
                    str = ByteEscaper.escapeBytes(str.getBytes(StandardCharsets.UTF_8));
                    hasBackslash = false;
                    hasSingleQuote = false;
                    hasDoubleQuote = false;
                    break;
                }
            }
            // Backslashes are escaped first so the backslashes added for quotes below are not
            // doubled again: the value a"b prints as a\"b, and a\b prints as a\\b.
            if (hasBackslash) {
                str = str.replace("\\", "\\\\");
            }
            if (hasSingleQuote) {
                str = str.replace("'", "\\'");
            }
            if (hasDoubleQuote) {
                str = str.replace("\"", "\\\"");
            }
            builder.append(str);
            builder.append('\"');
            return;
        }
        if (value instanceof ByteString) {
            builder.append(": \"");
            ByteString block = (ByteString) value;
            byte[] bytes;
            int size = block.size();
            // An empty ByteString reuses the shared empty array instead of allocating; otherwise
            // the bytes are copied out before escaping.
            if (size == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                bytes = new byte[size];
                block.copyTo(bytes, 0);
            }
            builder.append(ByteEscaper.escapeBytes(bytes));
            builder.append('\"');
            return;
        }
        if (value instanceof GeneratedMessageLite) {
            // A nested message opens a brace block with its fields two spaces deeper, and the
            // closing brace goes back at this field's depth.
            builder.append(" {");
            appendMessage((GeneratedMessageLite) value, builder, depth + 2);
            builder.append("\n");
            appendIndent(depth, builder);
            builder.append("}");
            return;
        }
        // Any other value, such as a number, boolean or enum, is written through its toString
        // after a colon.
        if (!(value instanceof Map.Entry)) {
            builder.append(": ");
            builder.append(value);
            return;
        }
        // A map entry becomes a block with key and value lines two spaces deeper, each converted
        // by the same rules.
        int entryDepth = depth + 2;
        builder.append(" {");
        Map.Entry entry = (Map.Entry) value;
        appendField(builder, entryDepth, "key", entry.getKey());
        appendField(builder, entryDepth, "value", entry.getValue());
        builder.append("\n");
        appendIndent(depth, builder);
        builder.append("}");
    }

    /**
     * Appends i spaces in chunks of at most 80: i = 100 writes 80 then 20, and a zero or negative
     * i writes nothing.
     */
    public static void appendIndent(int i, StringBuilder builder) {
        while (i > 0) {
            char[] spaces = SPACES;
            builder.append(spaces, 0, Math.min(spaces.length, i));
            i -= SPACES.length;
        }
    }

    public static void appendMessage(GeneratedMessageLite message, StringBuilder builder, int depth) {
        // Only non-static methods whose names have at least three characters count: every setter
        // by name, plus public no-argument has and get methods.
        HashSet setters = new HashSet();
        HashMap hasMethods = new HashMap();
        // A TreeMap, so fields print in alphabetical order of getter name rather than by field
        // number.
        TreeMap getters = new TreeMap();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String name = ((String) entry.getKey()).substring(3);
            // getFooList returning List prints as a repeated foo; OrBuilderList getters and a bare
            // getList are not treated this way.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(builder, depth, name.substring(0, name.length() - 4), MessageAccessors.invokeOrDie(listGetter, message));
                    continue;
                }
            }
            // getFooMap returning Map prints as foo only when the method is public and not marked
            // Deprecated.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method mapGetter = (Method) entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(builder, depth, name.substring(0, name.length() - 3), MessageAccessors.invokeOrDie(mapGetter, message));
                    continue;
                }
            }
            // A getter counts as a field only when a matching setter exists; getFooBytes is
            // skipped when getFoo also exists, so a string field prints once.
            if (setters.contains("set".concat(name))) {
                if (!name.endsWith("Bytes") || !getters.containsKey("get".concat(name.substring(0, name.length() - 5)))) {
                    Method getter = (Method) entry.getValue();
                    Method hasMethod = (Method) hasMethods.get("has".concat(name));
                    if (getter != null) {
                        Object fieldValue = MessageAccessors.invokeOrDie(getter, message);
                        // Without a has-method, a field counts as set when it differs from its default value.
                        boolean isSet = true;
                        if (hasMethod == null) {
                            // Floats and doubles are checked by raw bits, so only +0.0 counts as
                            // unset while -0.0 and NaN print. A message counts as set unless it is
                            // the very default instance, an enum with ordinal 0 is unset, and
                            // values of other types count as set.
                            if (fieldValue instanceof Boolean) {
                                if (!((Boolean) fieldValue).booleanValue()) {
                                    isSet = false;
                                }
                            } else if (fieldValue instanceof Integer) {
                                if (((Integer) fieldValue).intValue() == 0) {
                                    isSet = false;
                                }
                            } else if (fieldValue instanceof Float) {
                                if (Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0) {
                                    isSet = false;
                                }
                            } else if (fieldValue instanceof Double) {
                                if (Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0) {
                                    isSet = false;
                                }
                            } else if (fieldValue instanceof String) {
                                isSet = true ^ fieldValue.equals("");
                            } else if (fieldValue instanceof ByteString) {
                                isSet = true ^ fieldValue.equals(ByteString.EMPTY);
                            } else if (fieldValue instanceof MessageLite) {
                                isSet = fieldValue != ((MessageLite) fieldValue).getDefaultInstanceForType();
                            } else {
                                if ((fieldValue instanceof Enum) && ((Enum) fieldValue).ordinal() == 0) {
                                    isSet = false;
                                }
                            }
                        } else {
                            // With a has method, its result alone decides, so a set field holding
                            // a default value still prints.
                            isSet = ((Boolean) MessageAccessors.invokeOrDie(hasMethod, message)).booleanValue();
                        }
                        if (isSet) {
                            appendField(builder, depth, name, fieldValue);
                        }
                    }
                }
            }
        }
        if (message instanceof GeneratedMessageLite.ExtendableMessage) {
            Iterator it = ExtensionFields.iterator((GeneratedMessageLite.ExtendableMessage) message);
            if (it.hasNext()) {
                // Messages with extensions are rejected.
                Object descriptor = ((Map.Entry) it.next()).getKey();
                throw null;
            }
        }
        UnknownFieldList unknownFields = UnknownFieldList.of(message);
        if (unknownFields != null) {
            int i = 0;
            while (true) {
                int count = unknownFields.count;
                if (i >= count) {
                    break;
                }
                // Unknown fields print under their field number: shifting the tag right by 3 drops
                // the wire type, so tag 26 gives 3.
                appendField(builder, depth, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
                i++;
            }
        }
    }
}
