// Stands in for the private parts of androidx.activity.ComponentActivity that its R8-inlined residue reaches: contextAwareHelper, reportFullyDrawnExecutor and class-init markers.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewTreeObserver;
import androidx.activity.ComponentActivity;

public class HostActivity extends ComponentActivity {
    public static int initMarker;
    public static int flags;
    public final ObserverState observerState = new ObserverState();
    public final DrawListener drawListener = new DrawListener(this);

    /** ContextAwareHelper: the context that is available while the activity is created. */
    public static final class ObserverState {
        public Context pending;
    }

    /** ReportFullyDrawnExecutorImpl: posted to and registered on the decor view. */
    public static final class DrawListener implements Runnable, ViewTreeObserver.OnDrawListener {
        public final Activity outerActivity;

        public DrawListener(Activity outerActivity) {
            this.outerActivity = outerActivity;
        }

        @Override
        public void run() {
        }

        @Override
        public void onDraw() {
        }
    }
}
