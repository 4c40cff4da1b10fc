/*
 * OkHttp task that writes a single ping frame on an HTTP/2 connection and closes the connection
 * with PROTOCOL_ERROR if the write throws.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

import okhttp3.internal.http2.Http2Connection;

import okhttp3.internal.concurrent.Task;

import java.io.IOException;

public final class q12 extends Task {
    public final Http2Connection e;

    public q12(String name, Http2Connection connection) {
        super(name, true);
        this.e = connection;
    }

    @Override
    public final long runOnce() {
        Http2Connection connection = this.e;
        connection.getClass();
        try {
            connection.getWriter().ping(false, 2, 0);
        } catch (IOException exception) {
            connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, exception);
        }
        // Returning -1 tells the task runner not to schedule this task again.
        return -1L;
    }
}
