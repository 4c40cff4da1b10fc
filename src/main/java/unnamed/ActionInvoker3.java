/*
 * Packs five different zero-argument actions into one Function0, picked by the kind byte fixed at
 * construction. The payload is cast to whatever type that kind expects, so a mismatched pair fails
 * with ClassCastException only when invoke runs. Kinds 0 to 3 have their own cases, and every
 * other byte value takes the default branch.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl;
import androidx.compose.foundation.MagnifierNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker3 implements Function0 {
    public final Object payload;
    public final byte kind;

    public ActionInvoker3(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                LayoutCoordinates coordinates = (LayoutCoordinates) MagnifierNodeFields.layoutCoordinates((MagnifierNode) payload).getValue();
                // Falls back to the packed "unspecified" offset when nothing is attached
                return InlineValues.boxOffset(coordinates != null ? LayoutCoordinatesKt.positionInRoot(coordinates) : 9205357640488583168L);
            case 1:
                return Helpers.create((Source) payload);
            case 2:
                ((ActivityResultLauncher) payload).launch("android.permission.RECORD_AUDIO", null);
                return Unit.INSTANCE;
            case 3:
                return UseTorchAsFlashImpl.a((UseTorchAsFlashImpl) payload);
            default:
                Conversation conversation = (Conversation) payload;
                // The conversation is marked closed before its session is closed, so the flag is
                // already set while close runs.
                conversation.closed = true;
                conversation.session.close();
                return Unit.INSTANCE;
        }
    }
}
