/*
 * Callable that runs FontRequestWorker.load with the stored name, context, signature list and
 * flags when call is invoked. Any throwable from the load is caught and replaced by a
 * FontRequestWorker.a result built with -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProviderLoader implements Callable {
    public final ArrayList signatures;
    public final Context context;
    public final int flags;
    public final String name;

    public ProviderLoader(String str, Context context, ArrayList arrayList, int i) {
        this.name = str;
        this.context = context;
        this.signatures = arrayList;
        this.flags = i;
    }

    @Override
    public final Object call() {
        try {
            return FontRequestWorker.load(this.name, this.context, this.signatures, this.flags);
        } catch (Throwable unused) {
            return new FontRequestWorker.a(-3);
        }
    }
}
