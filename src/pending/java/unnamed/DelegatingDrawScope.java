/*
 * Acts as the draw scope handed to draw nodes. Unit conversions and drawing primitives forward to
 * one BaseDrawScope, while currentNode tracks which DrawNode is drawing. drawInNode installs a
 * node's canvas, size, density, layout direction and layer on the shared draw state, calls the
 * node's draw with this object, and then restores the old values. drawContent, called from inside
 * such a draw, finds the next drawing node further down the chain and draws it through drawInNode
 * again; if there is none, it hands off to a coordinator. drawContent is therefore valid only
 * while a drawInNode call is active.
 */
package unnamed;

public final class DelegatingDrawScope implements ContentDrawer, DensityProvider {
    /**
     * Every forwarded call goes to this one instance, so its draw state holds whatever drawInNode
     * last installed.
     */
    public final BaseDrawScope drawScope = new BaseDrawScope();
    /**
     * Null outside drawInNode; drawContent fails without it.
     */
    public DrawNode currentNode;

    @Override
    public final float intToDp(int value) {
        return this.drawScope.intToDp(value);
    }

    @Override
    public final float pxToDp(float f) {
        // Computed here from the density rather than forwarded: with density 2.5, 10 px becomes 4
        // dp.
        return f / this.drawScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.drawScope.getFontScale();
    }

    @Override
    public final long toSp(float f) {
        return this.drawScope.toSp(f);
    }

    @Override
    public final long sizeToDpSize(long size) {
        return this.drawScope.sizeToDpSize(size);
    }

    @Override
    public final float dpToPx(float f) {
        // Inverse of pxToDp: with density 2.5, 4 dp becomes 10 px.
        return this.drawScope.getDensity() * f;
    }

    @Override
    public final float spToPx(long value) {
        return this.drawScope.spToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.drawScope.getDensity();
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.drawScope.params.layoutDirection;
    }

    @Override
    public final int roundDpToPx(float f) {
        return this.drawScope.roundDpToPx(f);
    }

    @Override
    public final long dpSizeToSize(long size) {
        return this.drawScope.dpSizeToSize(size);
    }

    @Override
    public final float spToDp(long value) {
        return this.drawScope.spToDp(value);
    }

    @Override
    public final long dpToSp(float f) {
        return this.drawScope.dpToSp(f);
    }

    @Override
    public final BaseDrawScope.DrawState getDrawContext() {
        return this.drawScope.drawState;
    }

    @Override
    public final long getCenterOffset() {
        return this.drawScope.getCenterOffset();
    }

    @Override
    public final long getSize() {
        return this.drawScope.getSize();
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle drawStyle) {
        this.drawScope.drawArc(color, startAngle, sweepAngle, topLeft, size, drawStyle);
    }

    @Override
    public final void drawCircle(long color, float radius, long center, DrawStyle drawStyle) {
        this.drawScope.drawCircle(color, radius, center, drawStyle);
    }

    @Override
    public final void drawImageAt(BrushSpec brushSpec, long topLeft, long size, float alpha, DrawStyle drawStyle, ColorFilterHolder colorFilterHolder, int blendMode) {
        this.drawScope.drawImageAt(brushSpec, topLeft, size, alpha, drawStyle, colorFilterHolder, blendMode);
    }

    @Override
    public final void drawImageInRect(BrushSpec brushSpec, long topLeft, long size, long radius, float alpha, DrawStyle drawStyle, ColorFilterHolder colorFilterHolder, int blendMode) {
        this.drawScope.drawImageInRect(brushSpec, topLeft, size, radius, alpha, drawStyle, colorFilterHolder, blendMode);
    }

    @Override
    public final void drawLine(long color, long start, long end, DrawStyle drawStyle, int blendMode) {
        this.drawScope.drawLine(color, start, end, drawStyle, blendMode);
    }

    @Override
    public final void drawOval(long color, long topLeft, long size, long radius, DrawStyle drawStyle) {
        this.drawScope.drawOval(color, topLeft, size, radius, drawStyle);
    }

    @Override
    public final void drawPath(ImageData image, long topLeft, float alpha, DrawStyle drawStyle, ColorFilterHolder colorFilterHolder, int blendMode) {
        this.drawScope.drawPath(image, topLeft, alpha, drawStyle, colorFilterHolder, blendMode);
    }

    @Override
    public final void drawPoints(PointList points, long color, long start, float width, float alpha) {
        this.drawScope.drawPoints(points, color, start, width, alpha);
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, int blendMode) {
        this.drawScope.drawRect(color, topLeft, size, alpha, blendMode);
    }

    @Override
    public final void drawRoundRect(ImageData image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle drawStyle, ColorFilterHolder colorFilterHolder, int blendMode, int quality) {
        this.drawScope.drawRoundRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, drawStyle, colorFilterHolder, blendMode, quality);
    }

    @Override
    public final void drawText(PathShape path, long color, DrawStyle drawStyle) {
        this.drawScope.drawText(path, color, drawStyle);
    }

    @Override
    public final void drawTextRun(OutlineSpec outline, float alpha, long color, DrawStyle drawStyle) {
        this.drawScope.drawTextRun(outline, alpha, color, drawStyle);
    }

    @Override
    public final void drawVertices(PathShape path, BrushSpec brushSpec, float alpha, DrawStyle drawStyle, ColorFilterHolder colorFilterHolder, int blendMode) {
        this.drawScope.drawVertices(path, brushSpec, alpha, drawStyle, colorFilterHolder, blendMode);
    }

    @Override
    public final void drawContent() {
        BaseDrawScope drawContext = this.drawScope;
        BaseDrawScope.DrawState state = drawContext.drawState;
        // The canvas and the layer used below come from the state installed by the enclosing
        // drawInNode.
        LayoutCache canvas = drawContext.drawState.getCanvas();
        InsetsInterface insetsInterface = this.currentNode;
        if (insetsInterface != null) {
            // find the next draw node below this one, stopping at the first layout node
            Modifier2.Node node = insetsInterface.getNode().child;
            // childKindSet gathers the kinds of all nodes further down. Without bit 4 nothing
            // below draws, so the walk is skipped.
            if (node == null || (node.childKindSet & 4) == 0) {
                node = null;
            } else {
                while (true) {
                    if (node == null) {
                        node = null;
                        break;
                    } else if ((node.kindSet & 2) != 0) {
                        node = null;
                        break;
                    } else {
                        if ((node.kindSet & 4) != 0) {
                            break;
                        }
                        node = node.child;
                    }
                }
            }
            if (node != null) {
                NodeVector<Modifier2.Node> pending = null;
                while (node != null) {
                    // A DrawNode is drawn through the owner's shared draw scope, using the canvas,
                    // a size converted by SizeConversions.toSize, and the current layer. That draw
                    // may call drawContent again to continue further down.
                    if (node instanceof DrawNode) {
                        DrawNode drawModifier = (DrawNode) node;
                        RoundRectClip block = state.layer;
                        androidx.compose.ui.node.l layoutNode = DelegatableNodes.requireCoordinator(drawModifier, 4);
                        long size = SizeConversions.toSize(layoutNode.f);
                        androidx.compose.ui.node.e owner = layoutNode.x;
                        owner.getClass();
                        Owners.require(owner).getSharedDrawScope().drawInNode(canvas, size, layoutNode, drawModifier, block);
                    } else if ((node.kindSet & 4) != 0 && (node instanceof NodeDelegator)) {
                        Modifier2.Node modifierNode = ((NodeDelegator) node).firstDelegate;
                        int i = 0;
                        while (modifierNode != null) {
                            if ((modifierNode.kindSet & 4) != 0) {
                                i++;
                                // The first match becomes the next node directly. When a second
                                // match appears, the first is moved into pending along with it, so
                                // with two or more matches all of them wait in pending.
                                if (i == 1) {
                                    node = modifierNode;
                                } else {
                                    if (pending == null) {
                                        // pending is created only when it is first needed, with
                                        // room for 16 nodes.
                                        pending = new NodeVector<>(new Modifier2.Node[16]);
                                    }
                                    if (node != null) {
                                        pending.add(node);
                                        node = null;
                                    }
                                    pending.add(modifierNode);
                                }
                            }
                            modifierNode = modifierNode.child;
                        }
                        // With exactly one match, the loop goes on with that delegate and leaves
                        // pending untouched. With zero matches the delegator is passed over and
                        // the next node comes from pending.
                        if (i == 1) {
                            continue;
                        }
                    }
                    // Takes the next queued node; the loop stops once this yields null.
                    node = DelegatableNodes.pop(pending);
                }
                // Only the nodes reached in this pass are drawn here; nodes further down are drawn
                // when these nodes call drawContent themselves.
                return;
            }
            // No draw node remains before the next layout boundary, so drawing passes to the
            // coordinator found for the current node with kind 4. The check below switches to a
            // different coordinator when x1() returns the current node.
            androidx.compose.ui.node.l drawNode = DelegatableNodes.requireCoordinator(insetsInterface, 4);
            if (drawNode.x1() == insetsInterface.getNode()) {
                drawNode = drawNode.A;
                drawNode.getClass();
            }
            drawNode.U1(canvas, state.layer);
            return;
        }
        // currentNode is null here only when drawContent runs outside a drawInNode call.
        throw Crash.create("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
    }

    public final void drawInNode(LayoutCache canvas, long size, androidx.compose.ui.node.l node, DrawNode drawModifier, RoundRectClip roundRectClip) {
        // The previous node and every state field are saved first. Nested calls happen when a
        // node's draw calls drawContent, and saving lets each call hand its caller's setup back.
        DrawNode drawModifier2 = this.currentNode;
        this.currentNode = drawModifier;
        LayoutDir drawDirection = node.x.C;
        BaseDrawScope.DrawState takeCurrentState = this.drawScope.drawState;
        ScreenDensity previousDensity = takeCurrentState.getDensity();
        LayoutDir preDirection = takeCurrentState.getLayoutDirection();
        LayoutCache canvas2 = takeCurrentState.getCanvas();
        long previousSize = takeCurrentState.getSize();
        RoundRectClip block = takeCurrentState.layer;
        // The coordinator itself is installed as the density for this draw.
        takeCurrentState.setDensity(node);
        takeCurrentState.setLayoutDirection(drawDirection);
        takeCurrentState.setCanvas(canvas);
        takeCurrentState.setSize(size);
        takeCurrentState.layer = roundRectClip;
        // save and the restore in finally bracket the node's draw, so any transforms or clips it
        // applies stay out of the caller's drawing, even when draw throws.
        canvas.save();
        try {
            drawModifier.draw(this);
        } finally {
            canvas.restore();
            takeCurrentState.setDensity(previousDensity);
            takeCurrentState.setLayoutDirection(preDirection);
            takeCurrentState.setCanvas(canvas2);
            takeCurrentState.setSize(previousSize);
            takeCurrentState.layer = block;
        }
        // This restore follows the finally block, so it runs only when draw returns normally.
        this.currentNode = drawModifier2;
    }
}
