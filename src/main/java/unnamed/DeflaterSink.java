/*
 * Pairs an in-memory okio Buffer with a Deflater, so bytes written through deflaterStream end up
 * compressed in buffer. Closing this object closes that stream.
 */
package unnamed;

import okio.Buffer;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflaterSink implements Closeable {
    public final Buffer buffer;
    public final Deflater deflater;
    public final okio.DeflaterSink deflaterStream;
    public final boolean raw;

    public DeflaterSink(boolean raw) {
        this.raw = raw;
        Buffer buffer2 = new Buffer();
        this.buffer = buffer2;
        // -1 is Deflater.DEFAULT_COMPRESSION, and true selects nowrap mode: raw deflate output
        // with no zlib header or checksum.
        Deflater deflater2 = new Deflater(-1, true);
        this.deflater = deflater2;
        this.deflaterStream = new okio.DeflaterSink(buffer2, deflater2);
    }

    @Override
    public final void close() throws java.io.IOException {
        this.deflaterStream.close();
    }
}
