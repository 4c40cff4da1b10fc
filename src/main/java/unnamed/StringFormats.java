/*
 * Formats messages by putting arguments into a template, converting each one with lenientToString
 * so that a throwing toString() does not stop the formatting. Any arguments left after
 * substitution are appended as " [b, c]".
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

// Lenient message formatting that tolerates arguments whose toString() throws.
public final class StringFormats {
    public static String lenientFormat(String str, Object... objArr) {
        int placeholder;
        int length = objArr.length;
        // The capacity is a guess of the template length plus 16 characters per argument.
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int argIndex = 0;
        int start = 0;
        while (argIndex < objArr.length && (placeholder = str.indexOf("", start)) != -1) {
            sb.append((CharSequence) str, start, placeholder);
            sb.append((String) lenientToString(objArr[argIndex]));
            start = placeholder + 2;
            argIndex++;
        }
        sb.append((CharSequence) str, start, str.length());
        // Leftover arguments are separated by ", " after the opening " [", and a single closing
        // bracket ends the list.
        if (argIndex < objArr.length) {
            String separator = " [";
            while (argIndex < objArr.length) {
                sb.append(separator);
                sb.append((String) lenientToString(objArr[argIndex]));
                argIndex++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // The fallback identity is the class name, '@' and the hex identity hash. It is logged
            // at WARNING with the exception and returned as "<identity threw ExceptionClass>".
            String str = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
            // Sized for the identity, the fixed text and the exception class name.
            StringBuilder builder = new StringBuilder(str.length() + 8 + e.getClass().getName().length() + 1);
            TextAppender.appendAll(builder, "<", str, " threw ", e.getClass().getName());
            return builder.append(">").toString();
        }
    }
}
