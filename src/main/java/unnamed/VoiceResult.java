/*
 * Outcome of a voice request: Success wraps WeatherData, and Failure carries the text to speak.
 * Each type takes equality and hash from its single field, and toString labels them Ok and Fail.
 */
package unnamed;

public interface VoiceResult {
    public static final class Success implements VoiceResult {
        public final WeatherData data;

        /**
         * data must not be null, since equals and hashCode call methods on it without a check.
         */
        public Success(WeatherData weatherData) {
            this.data = weatherData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Success) {
                    Success success = (Success) obj;
                    if (this.data.equals(success.data)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Ok(data=" + this.data + ")";
        }
    }

    public static final class Failure implements VoiceResult {
        public final String spoken;

        /**
         * spoken must not be null, since equals and hashCode call methods on it without a check.
         */
        public Failure(String str) {
            this.spoken = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Failure) {
                    if (this.spoken.equals(((Failure) obj).spoken)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.spoken.hashCode();
        }

        @Override
        public final String toString() {
            return MathTextUtils.concat3("Fail(spoken=", this.spoken, ")");
        }
    }
}
