/*
 * Runs the background part of the reschedule that the boot receiver launches on the default
 * dispatcher. It calls the routine manager's rescheduleAll and records any Exception under its
 * simple class name. In every case it finishes the broadcast's PendingResult, releasing the
 * receiver's goAsync hold. create makes a fresh instance carrying the same container and result,
 * and invoke builds one and runs it.
 */
package br.com.ixlavo.meescuta.routine;

import android.content.BroadcastReceiver;

import unnamed.AppContainer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
   c = "br.com.ixlavo.meescuta.routine.RoutineBootReceiver$onReceive$1",
   f = "ReminderReceiver.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
public final class RescheduleAlarmsJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppContainer $container;
   public final BroadcastReceiver.PendingResult $result;

   public RescheduleAlarmsJob(AppContainer container, BroadcastReceiver.PendingResult result, Continuation<? super RescheduleAlarmsJob> completion) {
      super(2, (Continuation) completion);
      this.$container = container;
      this.$result = result;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RescheduleAlarmsJob(this.$container, this.$result, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RescheduleAlarmsJob) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the coroutine was resumed with a failure, before any work starts.
      ResultKt.throwOnFailure($result);

      try {
         this.$container.routineManager().rescheduleAll();
      } catch (Exception e) {
         this.$container.analytics.track("reminder:reschedule_error:" + e.getClass().getSimpleName());
      } finally {
         // This is inside finally, so the result is finished even when an Error escapes the catch.
         this.$result.finish();
      }

      return Unit.INSTANCE;
   }
}
