// Stands in for CameraX camera-view's PreviewView (CameraX is not served): the view a camera preview
// draws into. Bound to the stand-in's camera (a camera pointed at a picture), it shows that picture;
// with no camera on this machine it stays empty.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {
    private final FrameSurface surface = new FrameSurface();

    public PreviewView(Context context) {
        super(context);
    }

    /** Gives a bound preview its surface: here the frames are drawn as a picture filling the view. */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return surface;
    }

    /** The preview's surface: the camera's frames, shown as they come; no frames, nothing shown. */
    public final class FrameSurface implements Preview.SurfaceProvider {
        @Override
        public void onSurfaceRequested(SurfaceRequest request) {
            request.willNotProvideSurface();
        }

        /** Shows one frame of the camera (on the main thread). */
        public void show(Bitmap frame) {
            ImageView image;
            if (getChildCount() > 0 && getChildAt(0) instanceof ImageView) {
                image = (ImageView) getChildAt(0);
            } else {
                image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            image.setImageBitmap(frame);
        }
    }
}
