package unnamed;

public final class AutoMirrorPainter extends BasePainter {
    public ColorFilter colorFilter;
    public final VectorRenderer painter;
    /**
     * Starts as a packed size of 0 until a value is set. getIntrinsicSize returns this raw packed
     * long.
     */
    public final MutableState2 size = StateFactory.mutableStateOf(new ShaderSize(0L));
    public final MutableState2 autoMirror = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState2 invalidateTick;
    public float alpha;

    public AutoMirrorPainter() {
        this(new ComposeNode2());
    }

    public AutoMirrorPainter(ComposeNode2 root) {
        VectorRenderer vectorRenderer = new VectorRenderer(root);
        vectorRenderer.onInvalidate = new InvalidateCallback(this, (byte) 2);
        this.painter = vectorRenderer;
        Unit unit = Unit.INSTANCE;
        this.invalidateTick = new MutableState2<>(unit, MutationPolicy.INSTANCE);
        this.alpha = 1.0f;
    }

    @Override
    public final boolean setAlpha(float alpha) {
        // Returns true because the alpha is stored here and applied in drawContent by passing it
        // to the renderer.
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((ShaderSize) this.size.getValue()).value;
    }

    @Override
    public final void drawContent(DrawScope drawScope) {
        ColorFilter filter = this.colorFilter;
        VectorRenderer vectorRenderer = this.painter;
        // A filter set through setColorFilter wins. The renderer's default applies only when none
        // is set.
        if (filter == null) {
            filter = (ColorFilter) vectorRenderer.defaultColorFilter.getValue();
        }
        // Mirror horizontally around the center for right-to-left layouts.
        if (((Boolean) this.autoMirror.getValue()).booleanValue()
                && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = drawScope.getCenter();
            CanvasDrawContext drawContext = drawScope.getDrawContext();
            long previousSize = drawContext.getSize();
            // Saved before the flip and restored in finally, so the mirror transform never reaches
            // later drawing, even if draw throws.
            drawContext.getCanvas().save();
            try {
                // Scales x by -1 around the center and leaves y unchanged.
                drawContext.transform.scale(-1.0f, 1.0f, center);
                vectorRenderer.draw(drawScope, this.alpha, filter);
            } finally {
                DrawContextUtils.restore(drawContext, previousSize);
            }
        } else {
            vectorRenderer.draw(drawScope, this.alpha, filter);
        }
        // The value is unused; the read is kept so that this draw pass depends on invalidateTick.
        this.invalidateTick.getValue();
        Unit unit = Unit.INSTANCE;
    }
}
