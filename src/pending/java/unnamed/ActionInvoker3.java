package unnamed;

import androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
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
                LayoutCoordinates coordinates = (LayoutCoordinates) ((zo2) payload).D.getValue();
                // Falls back to the packed "unspecified" offset when nothing is attached
                return new Offset(coordinates != null ? coordinates.Y(0L) : 9205357640488583168L);
            case 1:
                return ActivityResultRegistryKt.create((Source) payload);
            case 2:
                ((ManagedActivityResultLauncher) payload).launch("android.permission.RECORD_AUDIO", null);
                return Unit.INSTANCE;
            case 3:
                return UseTorchAsFlashImpl.a((UseTorchAsFlashImpl) payload);
            default:
                Conversation conversation = (Conversation) payload;
                conversation.closed = true;
                conversation.session.close();
                return Unit.INSTANCE;
        }
    }
}
