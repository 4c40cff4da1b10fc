/*
 * Registers a subclass of zbuf through its static default instance zbb, with one zbun field
 * initialised from zbuf.zby. zbb answers by the number what: it returns a fixed byte, a zbuf.zbA
 * result naming TextOptionsMessage, a new instance, a TextCommonBinder, or the shared default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class go5 extends zbuf implements zbvn {
    private static final go5 zbb = new go5();

    private zbun zbd = zbuf.zby();

    static {
        // Static initializers run in textual order, so zbb already exists when it is registered
        // here.
        zbuf.zbD(go5.class, zbb);
    }

    @Override
    public final Object zbb(int what, Object arg1, Object arg2) {
        // what is shifted down by one, so what = 1 returns the byte 1, what = 4 a new instance,
        // and what = 6 the shared default.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {"", TextOptionsMessage.class};
                return zbuf.zbA(zbb, "", objArr);
            }
            case 3:
                return new go5();
            case 4:
                return new TextCommonBinder(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }
}
