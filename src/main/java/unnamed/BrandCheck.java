/*
 * Runs one of two no-argument actions chosen by the kind byte. Kind 0 reports that no
 * LocalResourceIdCache value was provided and never returns normally; any other kind returns
 * whether Build.BRAND equals a fixed string.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.functions.Function0;

public final class BrandCheck implements Function0 {
    public final byte kind;

    public BrandCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalResourceIdCache");
                throw null;
            default:
                return Build.BRAND.equals("google");
        }
    }
}
