/*
 * Wraps android.util.Log. Each message is gated on whether the tag given at construction is
 * loggable at that level, but is written under the tag passed to each call. The constructor
 * rejects tags longer than 23 characters. prefix is null on every instance here, so messages are
 * written unchanged.
 */
package unnamed;

import android.util.Log;

public final class TaggedLogger {
    public final String tag;
    public final String prefix;

    public TaggedLogger(String tag) {
        int length = tag.length();
        boolean withinLimit = false;
        Object[] formatArgs = {tag, 23};

        // A 23-character tag is accepted; a 24-character tag throws IllegalArgumentException.
        if (length <= 23) {
            withinLimit = true;
        }
        if (!withinLimit) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
        }

        this.tag = tag;
        this.prefix = null;
    }

    public final void debug(String tag, String message) {
        String finalMessage = this.prefix != null ? this.prefix + message : message;

        // Level 3 is Log.DEBUG. The check uses the stored tag, not the tag parameter.
        if (Log.isLoggable(this.tag, 3)) {
            Log.d(tag, finalMessage);
        }
    }

    public final void error(String tag, String message) {
        String finalMessage = this.prefix != null ? this.prefix + message : message;

        // Level 6 is Log.ERROR.
        if (Log.isLoggable(this.tag, 6)) {
            Log.e(tag, finalMessage);
        }
    }

    public final void errorWithException(String tag, String message, Exception exception) {
        String finalMessage = this.prefix != null ? this.prefix + message : message;

        if (Log.isLoggable(this.tag, 6)) {
            Log.e(tag, finalMessage, exception);
        }
    }

    public final void warn(String tag, String message) {
        String finalMessage = this.prefix != null ? this.prefix + message : message;

        // Level 5 is Log.WARN.
        if (Log.isLoggable(this.tag, 5)) {
            Log.w(tag, finalMessage);
        }
    }

    /**
     * Returns the message itself when there is no prefix.
     */
    public final String withPrefix(String message) {
        String prefix = this.prefix;
        if (prefix == null) {
            return message;
        }
        return prefix.concat(message);
    }
}
