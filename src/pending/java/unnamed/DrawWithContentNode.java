package unnamed;

/**
 * Runs the draw callback, then draws the wrapped content.
 */
public final class DrawWithContentNode extends Modifier2.Node implements DrawNode {
    public Func1<? super DrawingScope, VoidResult> onDraw;

    /**
     * The int argument is ignored. onDraw is set after construction and must be set before draw
     * runs.
     */
    public DrawWithContentNode(int unused) {}

    @Override
    public final void draw( DelegatingDrawScope contentDrawScope) {
        onDraw.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
