/*
 * A mutable holder for canvas drawing state. Only buffer is created with the instance; the other
 * object fields start null, and position and index start at zero.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class ComposeNodeState {
    public Canvas source;
    public long position = 0L;
    public int index = 0;
    public final DrawContext buffer = new DrawContext();
    public CanvasDrawScope decoder;
    public ImageBitmap connection;
}
