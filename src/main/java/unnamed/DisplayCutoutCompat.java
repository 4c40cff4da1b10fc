/*
 * Wraps a platform DisplayCutout behind version-checked accessors: equality, hashing and printing
 * all delegate to the wrapped cutout, and getWaterfallInsets converts the platform insets to
 * androidx Insets only on API 30 and later. The nested Api28Impl, Api30Impl and Api31Impl classes
 * each hold calls available only from that API level, so callers must check the version before
 * using them.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.List;

public final class DisplayCutoutCompat
{
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout)
    {
        cutout=displayCutout;
    }

    public final androidx.core.graphics.Insets getWaterfallInsets()
    {

        // Below API 30 the result is Insets.NONE, so older devices report zero waterfall insets.
        return Build.VERSION.SDK_INT >= 30 ? androidx.core.graphics.Insets.toCompatInsets(Api30Impl.getWaterfallInsets(cutout)) : androidx.core.graphics.Insets.NONE;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this==obj)
        {
            return true;
        }
        // Only another DisplayCutoutCompat can be equal; equals and hashCode both dereference
        // cutout, so the wrapper must be built with a non-null cutout.
        if(obj==null || getClass()!= obj.getClass())
        {
            return false;
        }

            return cutout.equals(((DisplayCutoutCompat)obj).cutout);

    }

    @Override
    public final int hashCode()
    {
        return cutout.hashCode();
    }

    @Override
    public final String toString()
    {
        return "DisplayCutoutCompat{" + cutout+ "}";
    }

    public static final class Api28Impl
    {
        public static List<Rect> getBoundingRects(DisplayCutout displayCutout)
        {
            return displayCutout.getBoundingRects();
        }

        public static int getSafeInsetBottom(DisplayCutout displayCutout)
        {
            return displayCutout.getSafeInsetBottom();
        }

        public static int getSafeInsetLeft(DisplayCutout displayCutout)
        {
            return displayCutout.getSafeInsetLeft();
        }

        public static int getSafeInsetRight(DisplayCutout displayCutout)
        {
            return displayCutout.getSafeInsetRight();
        }

        public static int getSafeInsetTop(DisplayCutout displayCutout)
        {
            return displayCutout.getSafeInsetTop();
        }

    }

    public static final class Api30Impl
    {
        public static Insets getWaterfallInsets(DisplayCutout displayCutout)
        {
            return displayCutout.getWaterfallInsets();
        }

    }

    public static final class Api31Impl
    {
        public static Path getCutoutPath(DisplayCutout displayCutout)
        {
            return displayCutout.getCutoutPath();
        }

    }

}
