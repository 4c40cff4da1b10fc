/*
 * Packs three one-argument callbacks into one Function1 class, each fixed at construction by the
 * captured object and the kind byte. Kind 0 ignores its argument and wraps the captured
 * ContentSource in a new ContentElement. Kind 1 places every Placeable of the captured list within
 * the PlacementScope it receives. Any other kind treats the argument as a Function0 to run on the
 * captured View's handler thread.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

// Holds several small functions; kind selects which one invoke runs.
public final class ActionDispatcher4 implements Function1 {
    public final byte kind;
    /**
     * Its type must suit kind (ContentSource, an ArrayList of Placeable, or a View), or invoke
     * fails with ClassCastException.
     */
    public final Object captured;

    public ActionDispatcher4(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    ContentSource source = (ContentSource) captured;
                    return new ContentElement(source);
                }
            case 1:
                {
                    ArrayList list = (ArrayList) captured;
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Placeables go down in list order, each at offset (0, 0) of the scope.
                        PlacementCalls.place(scope, (Placeable) list.get(i), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Run the action right away on the view's handler thread, otherwise post it there.
                    View view = (View) captured;
                    Function0 action = (Function0) arg;
                    Handler handler = view.getHandler();
                    if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                        action.invoke();
                    } else {
                        Handler viewHandler = view.getHandler();
                        // A view with no handler drops the action without running it.
                        if (viewHandler != null) {
                            viewHandler.post(() -> action.invoke());
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
