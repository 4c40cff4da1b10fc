/*
 * Opens a URI by starting an ACTION_VIEW intent from the stored context; when no activity can
 * handle it, the ActivityNotFoundException is rethrown as an IllegalArgumentException naming the
 * URI.
 */
package unnamed;
import androidx.compose.ui.platform.UriHandler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener implements UriHandler {
    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    @Override
    public final void openUri(String url) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException activityNotFoundException) {
            throw new IllegalArgumentException(MathTextUtils.concat3("Can't open ", url, "."), activityNotFoundException);
        }
    }
}
