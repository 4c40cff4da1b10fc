// Stands in for CameraX camera-view's PreviewView (CameraX is not served): the view a camera preview draws into; with no camera on this machine it stays empty.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    /** Gives a bound preview its surface; here no surface is ever given, as no frames come. */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> request.willNotProvideSurface();
    }
}
