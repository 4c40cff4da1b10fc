/*
 * Modifier node whose draw pass runs a caller-set callback and then draws the wrapped content over
 * what it drew.
 */
package unnamed;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the draw callback, then draws the wrapped content.
 */
public final class DrawWithContentNode extends Modifier.Node implements DrawModifierNode {
    /**
     * Must be assigned before the first draw; it is invoked on every draw pass.
     */
    public Function1<? super ContentDrawScope, Unit> onDraw;

    public DrawWithContentNode(int unused) {}

    @Override
    public final void draw( ContentDrawScope contentDrawScope) {
        onDraw.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
