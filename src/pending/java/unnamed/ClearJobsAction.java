package unnamed;

/**
 * Cancels the pending handle and completes any waiting completion. It then nulls both, so a
 * repeated call does nothing.
 */
public final class ClearJobsAction implements Function1 {
   public final JobOwner.Holder holder;
   public final JobOwner owner;

   public ClearJobsAction(JobOwner.Holder holder, JobOwner owner) {
      this.holder = holder;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      JobOwner.Holder holder = this.holder;
      Scheduler.Handle pending = holder.pending;
      if (pending != null) {
         pending.cancel();
      }

      holder.pending = null;
      JobOwner owner = this.owner;
      Completion completion = owner.completion;
      if (completion != null) {
         completion.complete(Unit.INSTANCE);
      }

      owner.completion = null;
      return Unit.INSTANCE;
   }
}
