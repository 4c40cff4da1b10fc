/*
 * A one-argument function whose behaviour is fixed by a kind byte: kind 0 normalizes a string
 * through TextSimilarity, and every other kind passes a list to PruningProcessingQueue.c.
 */
package unnamed;

import androidx.camera.camera2.pipe.core.PruningProcessingQueue;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class KindDispatcher implements Function1 {
    public final byte kind;

    public KindDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                // A null string throws a NullPointerException here, before normalization.
                str.getClass();
                return TextSimilarity.normalizeText(str);
            default:
                return PruningProcessingQueue.c((List) obj);
        }
    }
}
