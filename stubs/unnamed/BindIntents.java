// Stands in for the intent lookup of newer play-services-basement (the service key resolving its
// bind intent and failing with a status); the served basement 18.3 resolves it with zzo.zzb.
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.internal.zzo;

public final class BindIntents {
    /** The intent that binds the service [key] names, as the served library resolves it. */
    public static Intent intentFor(Context context, zzo key) throws BindIntentException {
        return key.zzb(context);
    }
}
