// Stands in for kotlinx.coroutines' private JobSupport.SelectOnAwaitCompletionHandler: when the job
// completes, it offers the job's result (or its failure) to the select clause that waits on it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.selects.SelectInstance;

public final class SelectAwaitHandler implements Function1<Throwable, Unit> {
    private final JobSupport job;
    private final SelectInstance<?> select;

    public SelectAwaitHandler(JobSupport job, SelectInstance<?> select) {
        this.job = job;
        this.select = select;
    }

    /** Hands the completed job's result, or its CompletedExceptionally, to the select. */
    @Override
    public Unit invoke(Throwable cause) {
        Object state = job.getState$kotlinx_coroutines_core();
        Object result = state instanceof CompletedExceptionally ? state : JobSupportKt.unboxState(state);
        select.trySelect(job, result);
        return Unit.INSTANCE;
    }
}
