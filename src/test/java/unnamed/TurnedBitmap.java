package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's legacy bitmaps (the graphics these tests run with, on Arm too) keep no pixels in a
 * bitmap made through a turning Matrix, as ML Kit's InputImage.fromFilePath turns a photo by its EXIF
 * orientation; this one maps each pixel through the Matrix (the nearest source pixel), as the phone's
 * Bitmap.createBitmap does.
 */
@Implements(Bitmap.class)
public class TurnedBitmap extends ShadowLegacyBitmap {
    @Implementation
    protected static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height, Matrix m, boolean filter) {
        Matrix matrix = m != null ? m : new Matrix();
        RectF bounds = new RectF();
        matrix.mapRect(bounds, new RectF(0, 0, width, height));
        int w = Math.max(1, Math.round(bounds.width())), h = Math.max(1, Math.round(bounds.height()));
        int[] src = new int[width * height];
        source.getPixels(src, 0, width, x, y, width, height);
        Matrix back = new Matrix();
        matrix.invert(back);
        int[] out = new int[w * h];
        float[] p = new float[2];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                p[0] = i + 0.5f + bounds.left;
                p[1] = j + 0.5f + bounds.top;
                back.mapPoints(p);
                int sx = (int) Math.floor(p[0]), sy = (int) Math.floor(p[1]);
                if (sx >= 0 && sx < width && sy >= 0 && sy < height) out[j * w + i] = src[sy * width + sx];
            }
        }
        return Bitmap.createBitmap(out, w, h, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
    }
}
