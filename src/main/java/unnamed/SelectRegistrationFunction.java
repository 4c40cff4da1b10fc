/*
 * Function reference that registers a select clause on a Job's completion: a finished job hands
 * its result over at once, and an unfinished one is started and gets a completion handler that
 * delivers the result later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.selects.SelectInstance;

public final class SelectRegistrationFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * Reference to JobSupport.onAwaitInternalRegFunc with arity 3. The name and signature strings
     * must match the target.
     */
    public static final SelectRegistrationFunction INSTANCE = new SelectRegistrationFunction(3, JobSupport.class, "onAwaitInternalRegFunc",
            "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrationFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        JobSupport job = (JobSupport) obj;
        SelectInstance select = (SelectInstance) obj2;
        while (true) {
            Object state = job.getState$kotlinx_coroutines_core();
            // Exceptional completion passes the CompletedExceptionally state itself rather than an
            // unboxed value.
            if (!(state instanceof Incomplete)) {
                // Already complete: hand the result to the select right away.
                select.selectInRegistrationPhase(!(state instanceof CompletedExceptionally) ? JobSupportKt.unboxState(state) : state);
            } else {
                // A negative result makes the loop read the state again instead of registering a
                // handler.
                if (JobStarts.startInternal(job, state) < 0) {
                    continue;
                }
                // Tying the handle's disposal to the select removes the completion handler once
                // the select completes.
                select.disposeOnCompletion(job.invokeOnCompletion(new SelectAwaitHandler(job, select)));
            }
            return Unit.INSTANCE;
        }
    }

}
