/*
 * Modifier element describing a selectable node: create builds a SelectableNode from the fields
 * and sets isSelected from expanded, update pushes the fields into an existing node, and equals
 * and hashCode compare the same fields so an unchanged element can be recognised.
 */
package unnamed;

/**
 * Modifier element that creates and updates a {@link SelectableNode}.
 */
final class SelectionElement extends NodeElement<SelectableNode> {
    public final boolean expanded;
    public final Alignment2 interactionSource;
    public final VisualFeedback shape;
    public final boolean enabled;
    public final SemanticRole semantics;
    public final Func0<VoidResult> onClick;

    public SelectionElement(boolean expanded, Alignment2 interactionSource, FeedbackStyle shape, boolean enabled, SemanticRole semantics, Func0 onClick) {
        this.expanded = expanded;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.enabled = enabled;
        this.semantics = semantics;
        this.onClick = onClick;
    }

    @Override
    public final Modifier2.Node create() {
        // The third and fifth arguments are fixed to false and null here and in reconfigure below.
        SelectableNode x = new SelectableNode(interactionSource, shape, false, enabled, null, semantics, onClick);
        x.isSelected = expanded;
        return x;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class<?> cls = o.getClass();
                if (SelectionElement.class == cls) {
                    SelectionElement clickableElement = (SelectionElement) o;
                    // onClick is compared by reference, so a new lambda instance makes two
                    // elements unequal even when they behave the same.
                    return expanded == clickableElement.expanded && Equality.areEqual(interactionSource, clickableElement.interactionSource) && Equality.areEqual(shape, clickableElement.shape) && enabled == clickableElement.enabled && Equality.areEqual(semantics, clickableElement.semantics) && onClick == clickableElement.onClick;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void update(Modifier2.Node c) {
        SelectableNode selectableNode = (SelectableNode) c;
        // S() is called only when the selected flag actually changes, while reconfigure runs on
        // every update.
        if (selectableNode.isSelected != expanded) {
            selectableNode.isSelected = expanded;
            NodeLookup.requireLayoutNode(selectableNode).S();
        }
        selectableNode.reconfigure(interactionSource, shape, false, enabled, null, semantics, onClick);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(expanded) * 31;
        Alignment2 interactionSource = this.interactionSource;
        int i = (hashCode + (interactionSource != null ? interactionSource.hashCode() : 0)) * 31;
        VisualFeedback shape = this.shape;
        // The fixed false argument is folded into the hash as well, in field order: expanded,
        // interactionSource, shape, false, enabled, semantics, onClick.
        int combined = MathTextUtils.combineHash(MathTextUtils.combineHash((i + (shape != null ? shape.hashCode() : 0)) * 31, 31, false), 31, this.enabled);

        SemanticRole semanticsConfiguration = this.semantics;
        int withRole = (combined + (semanticsConfiguration != null ? Integer.hashCode(semanticsConfiguration.value) : 0)) * 31;
        // Requires a non-null onClick; the nullable fields contribute 0 when they are null.
        return onClick.hashCode() + withRole;
    }
}
