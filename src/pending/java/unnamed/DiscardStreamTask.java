package unnamed;

import java.io.IOException;

public final class DiscardStreamTask extends QueuedTask {
    public final int streamId;
    public final Http2Connection connection;
    public final BufferedSource source;
    public final int byteCount;

    public DiscardStreamTask(String name, Http2Connection connection, int streamId, BufferedSource source, int byteCount, boolean last) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long runTask() {
        try {
            BufferedSource source = this.source;
            int count = this.byteCount;
            source.skip(count);
            this.connection.writer.resetStream(streamId, 9);
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(streamId);
            }
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}
