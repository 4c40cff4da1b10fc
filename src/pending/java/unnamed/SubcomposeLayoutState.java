package unnamed;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.NoOpSubcomposeSlotReusePolicy;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public final class SubcomposeLayoutState {
    public LayoutNodeSubcompositionsState state;
    public final SubcomposeSlotReusePolicy slotProvider;
    public final mi1 precomposeRequester;
    public final h02 policy;
    public final oi1 slotHandleFactory;

    public SubcomposeLayoutState() {
        this(NoOpSubcomposeSlotReusePolicy.a);
    }

    public SubcomposeLayoutState(SubcomposeSlotReusePolicy slotProvider) {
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

    public final LayoutNodeSubcompositionsState requireState() {
        LayoutNodeSubcompositionsState state = this.state;
        if (state != null) {
            return state;
        }
        InlineClassHelperKt.throwIllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }

    public interface SubcomposeRequest {
        boolean isReady();

        boolean matches(ShouldPauseCallback key);

        void cancel();

        SlotHandle apply();
    }
}
