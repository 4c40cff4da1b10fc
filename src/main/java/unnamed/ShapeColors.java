package unnamed;

/**
 * The colours of the folder DrawingFunctionAdapter's kind 0 draws: its tab (HIGHLIGHT, drawn first,
 * showing above the body) and its body. No first-commit file gives their values; these, from the
 * app's palette (the documents' amber), are chosen.
 */
public final class ShapeColors {
    /** The folder's tab, pale amber (chosen). */
    public static final long HIGHLIGHT = AppColors.suggestion;
    /** The folder's body, amber brown (chosen). */
    public static final long BODY = AppColors.onSecondaryContainer;

    private ShapeColors() {
    }
}
