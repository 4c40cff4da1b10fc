package unnamed;

public final class BooleanStateSetter implements Lambda0 {

    public final byte kind;
    public final MutableFlag $equalWontChange;

    public BooleanStateSetter(MutableFlag mutableFlag, byte b) {
        this.kind = b;
        this.$equalWontChange = mutableFlag;
    }

    @Override
    public final Object invoke() {
        // kind 0 sets the flag to true; every other kind sets it to false
        switch (this.kind) {
            case 0:
                this.$equalWontChange.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                this.$equalWontChange.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
