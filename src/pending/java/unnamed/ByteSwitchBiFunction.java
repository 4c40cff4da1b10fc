package unnamed;

public final class ByteSwitchBiFunction implements Function2 {

    private final byte variant;

    public ByteSwitchBiFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.z(changed & 1, (changed & 3) != 2)) {
                    ToastFactory.text("Nome igual aparece no WhatsApp", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((ComposeNodeFactories) first).setModifier((Modifier2) second);
                return Unit.INSTANCE;
            case 2:
                SaveScope scope = (SaveScope) first;
                return ((TaggedValue.Entry) second).value;
            default:
                StateValue firstValue = (StateValue) first;
                StateValue secondValue = (StateValue) second;
                return firstValue;
        }
    }
}
