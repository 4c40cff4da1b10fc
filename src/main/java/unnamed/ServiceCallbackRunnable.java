/*
 * Runnable whose type picks one of two deferred calls on the two held objects. Type 0 tells a
 * JobService that the job with the held parameters has finished. Any other type passes a
 * processing request and a capture exception to ProcessingNode.i.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.camera.core.imagecapture.ProcessingRequest;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class ServiceCallbackRunnable implements Runnable {

    public final byte type;
    public final Object first;
    public final Object second;

    public ServiceCallbackRunnable(Object obj, Object obj2, byte type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        // In both cases first holds the receiving object and second holds the argument handed to
        // it.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                JobService service = (JobInfoSchedulerService) obj2;
                JobParameters params = (JobParameters) obj;
                // Passing false to jobFinished asks the scheduler not to reschedule this job.
                service.jobFinished(params, false);
                return;
            default:
                ProcessingNode.i((ProcessingRequest) obj2, (ImageCaptureException) obj);
                return;
        }
    }
}
