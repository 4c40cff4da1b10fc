/*
 * Holds the suspended state of NestedScrollDispatchCalls.dispatchPreFling for one dispatcher.
 * result receives the value the awaited call resumed with and label holds the resume point.
 * invokeSuspend re-enters dispatchPreFling with this continuation so it can carry on from that
 * point.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher",
   f = "NestedScrollModifier.kt",
   l = {199},
   m = "dispatchPreFling-QWom1Mo",
   v = 1
)
public final class DispatchPreFlingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NestedScrollDispatcher owner;

   public DispatchPreFlingContinuation(NestedScrollDispatcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return NestedScrollDispatchCalls.dispatchPreFling(this.owner, 0L, this);
   }
}
