/*
 * Protocol-buffer message whose only behaviour is the dispatch hook that the zbuf base class
 * calls. It registers a shared default instance with that base class when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage extends zbuf implements zbvn {
    // Field names are read reflectively by the message schema
    private static final ProtoMessage zbb = new ProtoMessage();
    private Object zbe;
    private int zbd = 0;

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // Dispatches on i - 1. Case 0 gives byte 1, case 2 builds schema info over the default
        // instance, case 3 makes a new empty message, case 4 makes an xn5 around the default, and
        // case 5 returns the default itself. Case 1 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zbuf.zbA(zbb, "", new Object[]{"", "", hl5.class, vl5.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new xn5(zbb);
            case 5:
                return zbb;
        }
    }

    static {
        zbuf.zbD(ProtoMessage.class, zbb);
    }
}
