// Stands in for the Compose UI root view (AndroidComposeView) as R8 left it in the app's release build, which javac
// cannot read: the view that a merged lambda (ActionWrapper kind 0, DispatchingAction kind 0) hands a touch or key
// event back to, past Compose's own handling.
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public final class KeyHandler {
    /** The root view the events go to. */
    public final View view;

    public KeyHandler(View view) {
        this.view = view;
    }

    /** The touch event, dispatched to the view; whether it took it. */
    public static Object onTouch(KeyHandler handler, MotionEvent event) {
        return handler.view.dispatchTouchEvent(event);
    }

    /** The key event, dispatched to the view; whether it took it. */
    public static Object dispatchKey(KeyHandler handler, KeyEvent event) {
        return handler.view.dispatchKeyEvent(event);
    }
}
