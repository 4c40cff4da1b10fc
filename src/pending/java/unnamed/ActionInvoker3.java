package unnamed;

import androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl;

public final class ActionInvoker3 implements jr1 {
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
                mb2 coordinates = (mb2) ((zo2) payload).D.getValue();
                // Falls back to the packed "unspecified" offset when nothing is attached
                return new oa3(coordinates != null ? coordinates.Y(0L) : 9205357640488583168L);
            case 1:
                return Helpers.create((Source) payload);
            case 2:
                ((gr2) payload).X("android.permission.RECORD_AUDIO", null);
                return m45.a;
            case 3:
                return UseTorchAsFlashImpl.a((UseTorchAsFlashImpl) payload);
            default:
                Conversation conversation = (Conversation) payload;
                conversation.closed = true;
                conversation.session.close();
                return m45.a;
        }
    }
}
