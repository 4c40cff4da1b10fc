package unnamed;

public final class ConditionalModifier implements Function3 {
    public final Indication modifier;
    public final boolean showIndicator;
    public final boolean animated;
    public final SelectionRole shape;
    public final Function0 content;

    public ConditionalModifier(Indication indication, boolean z, boolean z2, SelectionRole selectionRole, Function0 function0) {
        this.modifier = indication;
        this.showIndicator = z;
        this.animated = z2;
        this.shape = selectionRole;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.J(-1525724089);
        Object next = composer.e();
        // The InteractionSourceImpl is created only when the read-back value is the
        // Composer.Companion.a marker. Otherwise the stored one is reused, so one source serves
        // both the indication and SelectionElement.
        if (next == Composer.Companion.a) {
            next = new InteractionSourceImpl();
            composer.B(next);
        }
        InteractionSource interactionSource = (InteractionSource) next;
        Modifier f = IndicationModifiers.indication(Modifier.Companion.d, interactionSource, this.modifier);
        SelectionRole selectionRole = this.shape;
        Function0 function0 = this.content;
        boolean z = this.showIndicator;
        boolean z2 = this.animated;
        // The SelectionElement shares the same interactionSource as the indication above; the
        // third argument is passed as null.
        Modifier i = f.i(new SelectionElement(z, interactionSource, null, z2, selectionRole, function0));
        composer.A();
        return i;
    }
}
