// Stands in for a Compose text value that PairMapper kind 1 restores from a saved list (a part
// restored by its own saver, then a flag): most likely ui-text's TextMotion (linearity, subpixel
// positioning), whose constructor and Linearity class are internal to the library, out of Java's
// reach. Only what PairMapper reads; no app code reaches it.
package unnamed;

public final class PairResult {
    public final int value;
    public final boolean checked;

    public PairResult(int value, boolean checked) {
        this.value = value;
        this.checked = checked;
    }

    /** The restored part: a value class boxing an int. */
    public static final class Part {
        public final int value;

        public Part(int value) {
            this.value = value;
        }
    }
}
