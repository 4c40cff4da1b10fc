package unnamed;

public final class BaselineHelper {
    /**
     * height goes straight through with no range check.
     */
    public static void setFirstBaselineToTopHeight(pp textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}
