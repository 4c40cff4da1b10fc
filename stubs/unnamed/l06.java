// Stands in for play-services-tasks' package-private listener interface zzq (ResultListener names it l06):
// a completion listener that the task calls once it is complete.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface l06 {
    /** Called with the task once it is complete (zzq.zzd). */
    void a(Task task);
}
