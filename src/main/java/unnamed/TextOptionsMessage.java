/*
 * A protocol-buffer message class for the ML Kit text library, holding a boolean, a string and a
 * repeated field. A static block creates one default instance and registers it with zbuf, and zbb
 * answers the runtime's numbered requests with that instance, fresh messages, builders or
 * metadata.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsMessage extends zbuf implements zbvn {
    private static final TextOptionsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private String text_ = "";
    private zbun elements_ = zbuf.zby();

    static {
        TextOptionsMessage phoneMsg = new TextOptionsMessage();
        DEFAULT_INSTANCE = phoneMsg;
        // Registration happens once, when the class is loaded, before zbb can hand out the shared
        // default.
        zbuf.zbD(TextOptionsMessage.class, phoneMsg);
    }

    @Override
    public final Object zbb(int what, Object obj, Object obj2) {
        // Request codes are shifted down by one. Code 1 returns byte 1; codes 3 to 6 return
        // message info, a new message, a new ProtoBuilder or the shared default; any other code,
        // such as 2 or 7, returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] strings = {"", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", strings);
            case 3:
                return new TextOptionsMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
