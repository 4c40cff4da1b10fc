/*
 * A message class built on zbuf with a single default instance, which is created and registered
 * through zbD when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SettingsProto extends zbuf implements zbvn {
    private static final SettingsProto DEFAULT_INSTANCE;
    private zbun fieldSet = zbuf.zby();

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Dispatches on i - 1. Case 0 returns the byte 1, case 1 returns null, and case 2 builds
        // via zbA from DEFAULT_INSTANCE and an array holding ProtoModel.class. Case 3 returns a
        // new instance, case 4 a BundledTextOptions2 around the default, case 5 the default
        // itself, and any other value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ProtoModel.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsProto();
            case 4:
                return new BundledTextOptions2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SettingsProto instance = new SettingsProto();
        DEFAULT_INSTANCE = instance;
        zbuf.zbD(SettingsProto.class, instance);
    }
}
