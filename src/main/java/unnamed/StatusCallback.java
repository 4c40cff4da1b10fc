/*
 * Receives a module availability reply and completes the stored task through TaskUtil. A
 * successful Status sets the response as the result, and any other Status fails the task with an
 * ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallback extends zaa {
    public final TaskCompletionSource callback;

    public StatusCallback(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void zae(Status status, ModuleAvailabilityResponse result) {
        // The try-set form leaves a task that is already complete untouched.
        TaskUtil.trySetResultOrApiException(status, result, this.callback);
    }
}
