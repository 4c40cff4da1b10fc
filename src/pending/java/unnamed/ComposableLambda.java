package unnamed;

public final class ComposableLambda implements zr1 {
    public final byte id;
    public final Object payload;

    public ComposableLambda(Object obj, byte b) {
        this.id = b;
        this.payload = obj;
    }

    /**
     * The int argument is ignored; this constructor always selects branch 1 with the view model as
     * payload.
     */
    public ComposableLambda(MainViewModel viewModel, int i) {
        this.id = (byte) 1;
        this.payload = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id picks the body. The payload must match it: 0 needs an e23, 1 a MainViewModel, 2 a
        // String, and any other id a jr1.
        switch (this.id) {
            case 0:
                e23 state = (e23) this.payload;
                vq0 composer = (vq0) obj;
                int flags = ((Integer) obj2).intValue();
                // The flags' low bit and whether their low two bits differ from 2 go to z. When z
                // returns false, the body is skipped through s().
                if (composer.z(flags & 1, (flags & 3) != 2)) {
                    Object callback = composer.e();
                    // A new callback is built only when e() returns the vq0.a.a marker; it is then
                    // handed to B, and later passes reuse the stored one.
                    if (callback == vq0.a.a) {
                        callback = new StateCallback(state, (byte) 2);
                        composer.B(callback);
                    }
                    ComposeButtons.button((jr1) callback, null, false, null, null, null, ButtonColorsDefaults.colors, composer, 805306374, 510);
                } else {
                    composer.s();
                }
                return m45.a;
            case 1:
                vq0 composer2 = (vq0) obj;
                ((Integer) obj2).intValue();
                MainViewModel viewModel = (MainViewModel) this.payload;
                EmergencyScreens.EmergencyScreen(viewModel, composer2, ChangedFlags.bitsFor(9));
                return m45.a;
            case 2:
                vq0 composer3 = (vq0) obj;
                int flags2 = ((Integer) obj2).intValue();
                String message = (String) this.payload;
                if (composer3.z(1 & flags2, (flags2 & 3) != 2)) {
                    ToastFactory.show(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer3.E(ColorSchemeKey.INSTANCE)).h, composer3, 0, 0, 131070);
                } else {
                    composer3.s();
                }
                return m45.a;
            default:
                vq0 composer4 = (vq0) obj;
                int flags3 = ((Integer) obj2).intValue();
                jr1 callback2 = (jr1) this.payload;
                if (composer4.z(flags3 & 1, (flags3 & 3) != 2)) {
                    ComposeButtons.button(callback2, null, false, null, null, null, ButtonShapeDefaults.shape, composer4, 805306368, 510);
                } else {
                    composer4.s();
                }
                return m45.a;
        }
    }
}
