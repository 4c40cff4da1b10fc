/*
 * Models the three outcomes of looking up a media file. Found carries the matched MediaFile, while
 * Ambiguous and NotFound are stateless singletons. Each type equals only instances of its own
 * class, so callers can test a result by equality or with instanceof.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface LookupResult {
    final class Found implements LookupResult {
        public final MediaFile file;

        public Found(MediaFile mediaFile) {
            this.file = mediaFile;
        }

        /**
         * Two Found results are equal when their files are equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LookupResult.Found)) {
                return false;
            }
            LookupResult.Found found = (LookupResult.Found) obj;
            if (!Intrinsics.areEqual(this.file, found.file)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Delegates to the file, so a Found holding a null file throws here.
            return this.file.hashCode();
        }

        public final String toString() {
            return "Found(file=" + this.file + ")";
        }
    }

    final class Ambiguous implements LookupResult {
        public static final LookupResult.Ambiguous INSTANCE = new LookupResult.Ambiguous();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LookupResult.Ambiguous)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A fixed hash works because every Ambiguous equals every other.
            return -258489971;
        }

        public final String toString() {
            return "Ambiguous";
        }
    }

    final class NotFound implements LookupResult {
        public static final LookupResult.NotFound INSTANCE = new LookupResult.NotFound();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LookupResult.NotFound)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A fixed hash works because every NotFound equals every other.
            return -1001908018;
        }

        public final String toString() {
            return "NotFound";
        }
    }
}
