package unnamed;

public final class ContentWrapper implements Function2 {
    public final Function2<UiComposer, Integer, Unit> content;

    public ContentWrapper(Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) changed).intValue();
        // Bit 0 and the low two bits of the changed flags decide whether the body runs. When the
        // low two bits equal 2, the call may skip straight to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier2 modifier = ModifierHelpers.create(Modifier2.Companion.EMPTY, SizeSpec.FILL)
                    .then(new AlignModifier(Alignments.Companion.CENTER_HORIZONTAL));
            MeasurePolicy measure = MeasureHelper.measure(Alignments.Companion.TOP_START, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            ComposeState currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 composeWithKey = ComposeHelpersKt2.composeWithKey(composer, modifier);
            ComposeNodeFactories.Constructor.getClass();
            if (composer.getApplier() != null) {
                composer.startNode();
                // A node is created only while inserting. On recomposition the existing node is
                // reused and only its properties are set.
                if (composer.getInserting()) {
                    composer.createNode(androidx.compose.ui.node.e.V);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, ComposeNodeFactories.Setters.MeasurePolicy, measure);
                ComposerSetters.set(composer, ComposeNodeFactories.Setters.LocalMap, currentCompositionLocalMap);
                // The key hash is written on insert or when the remembered value differs, so an
                // unchanged hash causes no write.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    CompositeKeyHelper.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, ComposeNodeFactories.Setters.CompositeKeyHash);
                }
                ComposerSetters.set(composer, ComposeNodeFactories.Setters.Modifier, composeWithKey);
                // Content runs between startNode and endNode, so the nodes it emits become
                // children of this node. It is passed 0 as its changed flags.
                this.content.invoke(composer, 0);
                composer.endNode();
            } else {
                NotificationTextBuilder.failNoApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
