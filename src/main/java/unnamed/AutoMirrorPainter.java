/*
 * Paints a vector graphic tree through a VectorComponent. It applies the stored alpha and color
 * filter and, when autoMirror is true in a right-to-left layout, flips the drawing horizontally
 * about its center. size and autoMirror are snapshot states compared structurally, so writing an
 * equal value is not a change. invalidateTick uses a never-equal policy and is read during onDraw,
 * so every write to it, even of the same Unit, invalidates the draw.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorComponent;

public final class AutoMirrorPainter extends JavaPainter {
    public ColorFilter colorFilter;
    public final VectorComponent painter;
    public final MutableState size = SnapshotStateKt.mutableStateOf(VectorPainterCalls.boxSize(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState autoMirror = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState invalidateTick;
    public float alpha;

    public AutoMirrorPainter() {
        this(new GroupComponent());
    }

    public AutoMirrorPainter(GroupComponent root) {
        VectorComponent vectorRenderer = new VectorComponent(root);
        vectorRenderer.setInvalidateCallback$ui_release(new InvalidateCallback(this, (byte) 2));
        this.painter = vectorRenderer;
        Unit unit = Unit.INSTANCE;
        this.invalidateTick = SnapshotStateKt.mutableStateOf(unit, SnapshotStateKt.neverEqualPolicy());
        this.alpha = 1.0f;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return VectorPainterCalls.packedSize(this.size.getValue());
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        ColorFilter filter = this.colorFilter;
        VectorComponent vectorRenderer = this.painter;
        // A filter set through applyColorFilter takes priority; only when none has been set is the
        // vector's own intrinsic filter used.
        if (filter == null) {
            filter = vectorRenderer.getIntrinsicColorFilter$ui_release();
        }
        // Mirror horizontally around the center for right-to-left layouts.
        if (((Boolean) this.autoMirror.getValue()).booleanValue()
                && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = VectorPainterCalls.center(drawScope);
            DrawContext drawContext = drawScope.getDrawContext();
            long previousSize = VectorPainterCalls.contextSize(drawContext);
            drawContext.getCanvas().save();
            // The restore sits in finally so it runs even if draw throws, undoing the save and the
            // flip for later drawing.
            try {
                VectorPainterCalls.scale(drawContext, -1.0f, 1.0f, center);
                vectorRenderer.draw(drawScope, this.alpha, filter);
            } finally {
                DrawContextUtils.restore(drawContext, previousSize);
            }
        } else {
            vectorRenderer.draw(drawScope, this.alpha, filter);
        }
        // Reading the tick here subscribes this draw to it; the value itself is not used.
        this.invalidateTick.getValue();
        Unit unit = Unit.INSTANCE;
    }
}
