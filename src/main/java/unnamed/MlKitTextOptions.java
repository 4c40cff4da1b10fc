/*
 * An options type with one shared default instance, which the static initializer creates and
 * registers with zbuf. The two zbun fields start from zbuf.zby(). zbb dispatches on an op code: 1
 * gives byte 1, 3 returns zbuf.zbA over the default and an object array, 4 a new instance, 5 a
 * BundledTextOptions wrapping the default, 6 the default itself, and any other code null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class MlKitTextOptions extends zbuf implements zbvn {
    private static final MlKitTextOptions zbb;
    private int zbd;
    private int zbf;
    private zbun zbe;
    private zbun zbg;

    static {
        MlKitTextOptions mlKitTextOptions = new MlKitTextOptions();
        zbb = mlKitTextOptions;
        zbuf.zbD(MlKitTextOptions.class, mlKitTextOptions);
    }

    public MlKitTextOptions() {
        this.zbe = zbuf.zby();
        this.zbg = zbuf.zby();
    }

    @Override
    public final Object zbb(int op, Object arg0, Object arg1) {
        // Op codes are shifted to zero-based indexes here, so op 2 passes every check and returns
        // null.
        int i = op - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return null;
                    }
                    return zbb;
                }
                return new BundledTextOptions(zbb);
            }
            return new MlKitTextOptions();
        }
        Object[] objectArray = new Object[]{"", "", zbix.class, "", ""};
        return zbuf.zbA(zbb, "", (Object[]) objectArray);
    }
}
