package unnamed;

public final class SubcomposeLayoutState {
    public kc2 state;
    public final ao4 slotProvider;
    public final mi1 precomposeRequester;
    public final h02 policy;
    public final oi1 slotHandleFactory;

    public SubcomposeLayoutState() {
        this(g53.a);
    }

    public SubcomposeLayoutState(ao4 slotProvider) {
        this.slotProvider = slotProvider;
        this.precomposeRequester = new mi1(this, (byte) 2);
        this.policy = new h02(this);
        this.slotHandleFactory = new oi1(this, (byte) 1);
    }

    public interface SlotHandle {

        void dispose();

        default long getSlotSize(int slotId) {
            return 0L;
        }

        default void applyModifier(g5 layoutModifier) {
        }

        default void onSlotMeasured(int index, long constraints) {
        }

        default int getItemCount() {
            return 0;
        }
    }

    public final kc2 requireState() {
        kc2 state = this.state;
        if (state != null) {
            return state;
        }
        o20.b("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }

    public interface SubcomposeRequest {
        boolean isReady();

        boolean matches(tm3 key);

        void cancel();

        SlotHandle apply();
    }
}
