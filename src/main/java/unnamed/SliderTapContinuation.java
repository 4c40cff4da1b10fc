/*
 * A three-argument suspend lambda used as the tap press callback for a SliderState. invoke builds
 * a fresh instance bound to the caller's continuation, stores the packed Offset in J$0 and runs
 * invokeSuspend at once, which hands the state and that position to SliderPress.onPress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.geometry.Offset;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "androidx.compose.material3.SliderKt$sliderTapModifier$1$1", f = "Slider.kt", l = {}, m = "invokeSuspend")
public final class SliderTapContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long J$0;
    public final SliderState $state;

    public SliderTapContinuation(SliderState sliderState, Continuation<? super SliderTapContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.$state = sliderState;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        long position = ((Offset) offset).getPackedValue();
        // A new instance per call leaves the instance held by the gesture detector, which was
        // built with a null continuation, unchanged between taps.
        SliderTapContinuation sliderTapContinuation = new SliderTapContinuation(this.$state, (Continuation) continuation);
        sliderTapContinuation.J$0 = position;
        return sliderTapContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure; there is no suspension point after it, so
        // the call always completes with Unit.
        ResultKt.throwOnFailure(obj);
        long position = this.J$0;
        SliderState sliderState = this.$state;
        SliderPress.onPress(sliderState, position);
        return Unit.INSTANCE;
    }
}
