// Stands in for CameraX camera-view's TapToFocusInfo (CameraX is not served): the focus state of a tap-to-focus and where it was tapped.
package androidx.camera.view;

import android.graphics.PointF;

public final class TapToFocusInfo {
    private final int focusState;
    private final PointF tapPoint;

    public TapToFocusInfo(int focusState, PointF tapPoint) {
        this.focusState = focusState;
        this.tapPoint = tapPoint;
    }

    public int getFocusState() {
        return focusState;
    }

    public PointF getTapPoint() {
        return tapPoint;
    }
}
