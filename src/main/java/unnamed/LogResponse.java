/*
 * Holds the wait time a log response asks for before the next request, and reads it from a JSON
 * object streamed through a BufferedReader. parse scans the top-level fields, returns on the first
 * nextRequestWaitMillis, and closes the JsonReader, and with it the underlying reader, on every
 * path. equals, hashCode and toString depend on that one value only.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                // Fields before the match are skipped whole, nested objects included; fields after
                // it are never read.
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    // Accepts the number quoted or bare, so "1500" and 1500 both give 1500; a
                    // quoted non-numeric value throws NumberFormatException, not IOException.
                    long nextRequestWaitMillis = json.peek() == JsonToken.STRING
                            ? Long.parseLong(json.nextString())
                            : json.nextLong();
                    return new LogResponse(nextRequestWaitMillis);
                }
                json.skipValue();
            }
            // Reached for an empty object or one that lacks the field.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            json.close();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        if (!(o instanceof LogResponse)) {
            return false;
        }

        LogResponse that = (LogResponse) o;

        return nextRequestWaitMillis == that.nextRequestWaitMillis;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does, then XORs with a
        // constant before truncating to int.
        return (int) (1000003 ^ ((this.nextRequestWaitMillis >>> 32) ^ this.nextRequestWaitMillis));
    }

    @Override
    public String toString() {
        return "LogResponse{" +
                "nextRequestWaitMillis=" + nextRequestWaitMillis +
                "}";
    }
}
