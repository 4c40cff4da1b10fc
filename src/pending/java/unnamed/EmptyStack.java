package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class EmptyStack extends DrawStyle {
    /**
     * Shared instance; the class declares no fields of its own.
     */
    public static final EmptyStack INSTANCE = new EmptyStack();
}
