/*
 * Message type built on zbuf with one field, zbd, which starts as whatever zbuf.zby() returns; one
 * default instance is created and registered with zbuf when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionMessage extends zbuf implements zbvn {
    private static final TextRecognitionMessage DEFAULT_INSTANCE;
    private zbun zbd = zbuf.zby();

    static {
        TextRecognitionMessage textRecognitionMessage = new TextRecognitionMessage();
        DEFAULT_INSTANCE = textRecognitionMessage;
        zbuf.zbD(TextRecognitionMessage.class, textRecognitionMessage);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int method, Object argument, Object extra) {
        // zbb works on method minus one: 0 returns byte 1, 2 returns the zbA result for the
        // default instance with TextRecognitionEntry, 3 a new message, 4 a builder around the
        // default, 5 the default itself, and anything else null. Example: method 6 gives 5, so
        // DEFAULT_INSTANCE.
        int iOrdinal = method - 1;
        if (iOrdinal == 0) {
            return (byte) 1;
        }
        if (iOrdinal != 2) {
            return iOrdinal != 3 ? iOrdinal != 4 ? iOrdinal != 5 ? null : DEFAULT_INSTANCE : new TextRecognitionMessageBuilder(DEFAULT_INSTANCE) : new TextRecognitionMessage();
        }
        Object[] objects = {"", TextRecognitionEntry.class};
        return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
    }
}
