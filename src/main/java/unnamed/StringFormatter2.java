/*
 * Formats the first start elements of args with the given locale and format, appends the result to
 * buffer, and returns the whole buffer's text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class StringFormatter2 {

   public static String appendFormatted(Object[] args, int start, Locale locale, String format, StringBuilder buffer) {
      buffer.append(String.format(locale, format, Arrays.copyOf(args, start)));
      return buffer.toString();
   }
}
