/*
 * Holds the slot reuse policy and the attached subcomposition state for a subcompose layout, along
 * with three helper objects built around this instance. state stays null until something attaches
 * it, and requireState is the checked way to read it.
 */
package unnamed;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import kotlin.jvm.functions.Function1;

public final class SubcomposeLayoutState {
    public LayoutNodeSubcompositionsState state;
    public final SubcomposeSlotReusePolicy slotProvider;
    public final SubcomposeRootSetter precomposeRequester;
    public final SubcomposeContextSetter policy;
    public final SubcomposeMeasurePolicySetter slotHandleFactory;

    public SubcomposeLayoutState() {
        // When no policy is given, the NO_OP policy from SubcomposePolicies is used.
        this(SubcomposePolicies.NO_OP);
    }

    public SubcomposeLayoutState(SubcomposeSlotReusePolicy slotProvider) {
        // Assigned first, so it is already set when each helper below receives this.
        this.slotProvider = slotProvider;
        this.precomposeRequester = new SubcomposeRootSetter(this, (byte) 2);
        this.policy = new SubcomposeContextSetter(this);
        this.slotHandleFactory = new SubcomposeMeasurePolicySetter(this, (byte) 1);
    }

    public interface SlotHandle {

        void dispose();

        /**
         * These defaults return 0 or do nothing, so implementations only need to supply dispose.
         */
        default long getSlotSize(int slotId) {
            return 0L;
        }

        default void applyModifier(Function1 layoutModifier) {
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
        // Throws when nothing is attached, so the null return after it is not reached in practice.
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
