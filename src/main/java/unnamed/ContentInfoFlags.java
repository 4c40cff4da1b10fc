/*
 * Static helper that sets the flags on an Android ContentInfo.Builder.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoFlags {
    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
