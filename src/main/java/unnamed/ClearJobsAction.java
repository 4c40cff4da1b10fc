/*
 * Callback that cancels the job held in the shared reference, then completes the owner's pending
 * completion with Unit. Both slots are set to null afterwards, so a repeated call finds nothing to
 * cancel or complete and only returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

public final class ClearJobsAction implements Function1 {
   public final Ref.ObjectRef<Job> holder;
   public final JobOwner owner;

   public ClearJobsAction(Ref.ObjectRef<Job> holder, JobOwner owner) {
      this.holder = holder;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      Ref.ObjectRef<Job> holder = this.holder;
      Job pending = holder.element;
      if (pending != null) {
         // Cancels with no cause. The argument passed to invoke is never read.
         pending.cancel(null);
      }

      holder.element = null;
      JobOwner owner = this.owner;
      CompletableDeferred<Unit> completion = owner.completion;
      if (completion != null) {
         completion.complete(Unit.INSTANCE);
      }

      owner.completion = null;
      return Unit.INSTANCE;
   }
}
