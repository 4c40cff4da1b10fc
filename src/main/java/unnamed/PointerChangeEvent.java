/*
 * Holds a list of pointer changes together with an int type and the MotionEvent they came from,
 * and rejects an empty list when constructed.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import androidx.compose.ui.internal.InlineClassHelperKt;

public final class PointerChangeEvent {

    public final ArrayList changes;
    public final int type;
    public final MotionEvent motionEvent;

    public PointerChangeEvent(ArrayList changes, int type, MotionEvent motionEvent) {
        this.changes = changes;
        this.type = type;
        this.motionEvent = motionEvent;
        // An empty list throws IllegalArgumentException from the helper, so the statement after it
        // is never reached.
        if (changes.isEmpty()) {
            InlineClassHelperKt.throwIllegalArgumentException("changes cannot be empty");
            throw null;
        }
    }
}
