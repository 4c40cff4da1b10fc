/*
 * Counts the bytes a string needs in UTF-8 without encoding it. Each char starts at one byte;
 * chars from 128 add one more, and chars from 2048 add two more. A valid surrogate pair counts as
 * four bytes. An unpaired surrogate sends the count to the JDK encoder instead.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class Utf8Length {
    public static int computeUtf8Length(String str) {
        int length = str.length();
        int lenDelta = 0;

        int i;
        // Skips the ASCII prefix, which adds nothing beyond the base count.
        for(i = 0; i < length && str.charAt(i) < 128; ++i) {
        }

        int totalLen = length;
        while (i < length) {
            char c = str.charAt(i);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 for c from 128 to 2047 and 0 for ASCII, adding the second
                // byte; é at 233 adds 1.
                totalLen += 127 - c >>> 31;
                ++i;
                continue;
            }

            // From the first char at 2048 or above, the rest of the string is handled here in one
            // pass, after which the outer loop ends.
            try {
                int strLength = str.length();

                for(; i < strLength; ++i) {
                    char c2 = str.charAt(i);
                    if (c2 < 2048) {
                        lenDelta += 127 - c2 >>> 31;
                    } else {
                        // Three-byte chars add 2. For a surrogate pair the first half adds 2 and
                        // the second half is skipped, so the two chars give 4 bytes. Example: aé€
                        // gives 3 + 1 + 2 = 6.
                        lenDelta += 2;
                        if (c2 >= '\ud800' && c2 <= '\udfff') {
                            int cp = Character.codePointAt(str, i);
                            if (cp < 65536) {
                                throw Utf8Access.unpairedSurrogate(i, strLength);
                            }
                            ++i;
                        }
                    }
                }
            } catch (Exception e) {
                // Fall back to the platform encoder for malformed input
                return str.getBytes(StandardCharsets.UTF_8).length;
            }

            totalLen += lenDelta;
            break;
        }

        if (totalLen < length) {
            // The sum is kept in an int, so a total below the char count means it wrapped; the
            // message reports it as totalLen plus 2^32.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (totalLen + 4294967296L));
        } else {
            return totalLen;
        }
    }
}
