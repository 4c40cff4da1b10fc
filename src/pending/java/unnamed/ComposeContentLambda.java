package unnamed;

public final class ComposeContentLambda implements zr1 {
    public final ComposeBlock content;

    public ComposeContentLambda(ComposeBlock composeBlock) {
        this.content = composeBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vq0 composer = (vq0) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.z(intValue & 1, (intValue & 3) != 2)) {
            ComposeLayout composeLayout = BoxLayouts.measure(Scopes.DEFAULT, Alignments.START, composer, 0);
            int compositeKeyHash = composer.C();
            ComposeState rememberedState = composer.w();
            Modifier2 composeWithKey = ComposeHelpersKt2.composeWithKey(composer, Modifier2.ModifierCompanion.EMPTY);
            if (!(composer.q() != null)) {
                NotificationTextBuilder.reportMissing();
                throw null;
            }
            composer.p();
            if (composer.k()) {
                composer.j(androidx.compose.ui.node.e.V);
            } else {
                composer.y();
            }
            ComposerSetters.set(composer, ComposeNodeFactories.Setters.SET_MEASURE_POLICY, composeLayout);
            ComposerSetters.set(composer, ComposeNodeFactories.Setters.SET_STATE, rememberedState);
            if (composer.k() || !w72.b(composer.e(), Integer.valueOf(compositeKeyHash))) {
                CompositeKeyReconciler.reconcile(compositeKeyHash, composer, compositeKeyHash, ComposeNodeFactories.Setters.SET_COMPOSITE_KEY_HASH);
            }
            ComposerSetters.set(composer, ComposeNodeFactories.Setters.SET_MODIFIER, composeWithKey);
            Integer num = 6;
            this.content.invoke(ContentSlots.DEFAULT, composer, num);
            composer.H();
        } else {
            composer.s();
        }
        return m45.a;
    }
}
