/*
 * OkHttp task that discards a given number of bytes for one HTTP/2 stream, sends RST_STREAM with
 * CANCEL for it, and drops the stream id from the connection's push-request set.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okio.BufferedSource;

public final class DiscardStreamTask extends Task {
    public final int streamId;
    public final Http2Connection connection;
    public final BufferedSource source;
    public final int byteCount;

    public DiscardStreamTask(String name, Http2Connection connection, int streamId, BufferedSource source, int byteCount, boolean last) {
        // The true flag makes the task cancelable by its queue.
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long runOnce() {
        try {
            BufferedSource source = this.source;
            int count = this.byteCount;
            source.skip(count);
            this.connection.getWriter().rstStream(streamId, ErrorCode.CANCEL);
            // The push-request set is changed only while holding the connection's monitor.
            synchronized (this.connection) {
                PushRequests.of(this.connection).remove(streamId);
            }
            // Returning -1 tells the task runner not to schedule another run. An IOException ends
            // the task the same way.
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}
