/*
 * A fixed measure result. Width, height, alignment lines and rulers are set once in the
 * constructor, and each getter returns its field unchanged.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.RulerScope;
import kotlin.Unit;

public final class MeasureResult implements androidx.compose.ui.layout.MeasureResult {
    public final int width;
    public final int height;
    public final Map<AlignmentLine, Integer> alignmentLines;
    public final Function1<RulerScope, Unit> rulers;

    public MeasureResult(int i, int i2, Map<AlignmentLine, Integer> alignmentLines, Function1<? super RulerScope, Unit> rulers) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = alignmentLines;
        // The wildcard rulers function is stored under a narrowed type through an unchecked cast;
        // getRulers returns that same reference.
        this.rulers = (Function1<RulerScope, Unit>) rulers;
    }

    @Override
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    /**
     * Empty body: calling placeChildren on this result places nothing and has no effect.
     */
    @Override
    public final void placeChildren() {
    }

    @Override
    public final Function1<RulerScope, Unit> getRulers() {
        return this.rulers;
    }
}
