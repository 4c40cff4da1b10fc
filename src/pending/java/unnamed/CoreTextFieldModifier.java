/*
 * A modifier element that carries a text field's semantics inputs into a
 * CoreTextFieldSemanticsNode. create copies the eight fields into a new node and points the
 * selection manager's onChange at it. update copies them into an existing node and, depending on
 * what changed, invalidates semantics or moves the manager callback. equals and hashCode cover the
 * same eight fields, which lets the framework skip update when nothing differs.
 */
package unnamed;

public final class CoreTextFieldModifier extends ModifierNodeElement<CoreTextFieldSemanticsNode> {
    public final TransformedText transformedText; public final TextFieldValue value; public final TextFieldState state; public final boolean enabled; public final OffsetMapping offsetMapping; public final TextFieldSelectionManager manager; public final ImeOptions imeOptions; public final FocusRequester focusRequester;
    public CoreTextFieldModifier(TransformedText v, TextFieldValue nv, TextFieldState kj, boolean z, OffsetMapping r, TextFieldSelectionManager vv, ImeOptions j, FocusRequester u) { this.transformedText = v; this.value = nv; this.state = kj; this.enabled = z; this.offsetMapping = r; this.manager = vv; this.imeOptions = j; this.focusRequester = u;}

    @Override
    public final Modifier2.ModifierNode create() {
        CoreTextFieldSemanticsNode t = new CoreTextFieldSemanticsNode(); t.transformedText = this.transformedText; t.value = this.value; t.state = this.state; t.enabled = this.enabled; t.offsetMapping = this.offsetMapping;
        // The manager's onChange is set to a lambda bound to the new node, so selection changes
        // reach this node.
        TextFieldSelectionManager vv4 = this.manager; t.manager = vv4; t.imeOptions = this.imeOptions; t.focusRequester = this.focusRequester; vv4.onChange = new SemanticsNodeLambda(t, (byte) 1); return t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CoreTextFieldModifier)) return false;
        CoreTextFieldModifier ctf = (CoreTextFieldModifier) obj; if (!Equality.areEqual(this.transformedText, ctf.transformedText)) return false; if (!Equality.areEqual(this.value, ctf.value)) return false;
        if (!Equality.areEqual(this.state, ctf.state)) return false; if (this.enabled != ctf.enabled) return false; if (!Equality.areEqual(this.offsetMapping, ctf.offsetMapping)) return false;
        if (!Equality.areEqual(this.manager, ctf.manager)) return false; if (!Equality.areEqual(this.imeOptions, ctf.imeOptions)) return false; if (!Equality.areEqual(this.focusRequester, ctf.focusRequester)) return false; return true;
    }
    @Override
    public final int hashCode() {
        // Fields are folded with the multiply-by-31 pattern, and the combineHash calls also fold
        // in two constant false values with enabled between them.
        int h = this.transformedText.hashCode() * 31; int i = (this.value.hashCode() + h) * 31; int j = (this.state.hashCode() + i) * 31; int k = MathTextUtils.combineHash(MathTextUtils.combineHash(MathTextUtils.combineHash(j, 31, false), 31, this.enabled), 31, false);
        int l = (this.offsetMapping.hashCode() + k) * 31; int m = (this.manager.hashCode() + l) * 31; int n = (this.imeOptions.hashCode() + m) * 31; return this.focusRequester.hashCode() + n;
    }
    @Override
    public final void update(Modifier2.ModifierNode modifierNode) {
        // The old enabled, imeOptions and manager values are read before the node is overwritten;
        // reading them afterwards would make every comparison below see equal values.
        CoreTextFieldSemanticsNode t = (CoreTextFieldSemanticsNode) modifierNode; boolean z = t.enabled; ImeOptions ime = t.imeOptions; TextFieldSelectionManager pro = t.manager;
        TransformedText v = this.transformedText; t.transformedText = v; TextFieldValue id = this.value; t.value = id; TextFieldState h = this.state; t.state = h;
        boolean e = this.enabled; t.enabled = e; OffsetMapping off = this.offsetMapping; t.offsetMapping = off;
        TextFieldSelectionManager f = this.manager; t.manager = f; ImeOptions imin = this.imeOptions; t.imeOptions = imin; FocusRequester ubr = this.focusRequester; t.focusRequester = ubr;
        // Semantics are rebuilt when enabled or imeOptions changed, or whenever the selection is
        // not collapsed. A selection from 2 to 5 always triggers it, while a caret at 3 with
        // nothing else changed does not.
        if (e != z || e != z || !Equality.areEqual(imin, ime) || !TextRanges.isCollapsed(id.selection)) {DelegatableNodes.requireLayoutNode(t).invalidateSemantics();}
        // Only a new manager gets its onChange pointed at this node; the previous manager keeps
        // whatever callback it had.
        if (!Equality.areEqual(f, pro)) {f.onChange = new SelectionNodeLambda(t, (byte) 1);}
    }

    @Override
    public final String toString() {
        // The text reports readOnly and isPassword as fixed false values alongside the stored
        // fields.
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled + ", isPassword=false, offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
    }
}
