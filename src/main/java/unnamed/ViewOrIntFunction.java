/*
 * Mode 0 casts its argument to View and returns Unit, throwing ClassCastException for other types;
 * any other mode wraps an Integer argument in an IntBox.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewOrIntFunction implements Function1 {
    public final byte mode;

    public ViewOrIntFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                View view = (View) value;
                return Unit.INSTANCE;
            default:
                return new IntBox((Integer) value);
        }
    }
}
