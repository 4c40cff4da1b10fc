package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyDrawView extends ea1 {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public EmptyDrawView(Context context) {
        super(context);
    }
}
