/*
 * Fixed 8192-byte buffer segments linked in a circular doubly linked list, where the bytes from
 * pos up to limit are the readable part. pop and push unlink a segment or insert one after this.
 * share hands out a second segment over the same array and marks this one shared. writeTo moves
 * bytes from this segment's read position into an owner sink, shifting the sink's data to index 0
 * first when it would not fit.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ByteSegment {

    // Next segment in the circular list.
    public ByteSegment next;

    // Previous segment in the circular list.
    public ByteSegment prev;

    // The current read position.
    public int pos;

    /**
     * One past the last readable byte, which is also where writeTo appends in a sink.
     */
    public int limit;

    /**
     * True once another segment views the same array; writeTo will not compact a shared sink.
     */
    public boolean shared;

    /**
     * Only segments with this set accept bytes in writeTo.
     */
    public final boolean owner;

    public final byte[] data;

    public ByteSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Allocates a fresh array this segment owns; pos and limit start at 0, so it holds no bytes.
     */
    public ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Returns the following segment, or null when this was the only one in the ring (next ==
     * this); the neighbours are joined and this segment's links are cleared.
     */
    public final ByteSegment pop() {
        var result = (next == this) ? null : next;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * Links segment in directly after this; this segment must already be in a ring, since next is
     * dereferenced.
     */
    public final void push(ByteSegment segment) {
        segment.prev = this;
        segment.next = next;

        next.prev = segment;
        next = segment;
    }

    /**
     * The copy has the same array and bounds but owner false, so it can never be a writeTo sink.
     */
    public final ByteSegment share() {
        shared = true;
        return new ByteSegment(data, pos, limit, true, false);
    }

    /**
     * Example: sink pos 3000, limit 7000, byteCount 2000 gives 9000 > 8192; unshared and 9000 -
     * 3000 = 6000 fits, so bytes 3000..7000 move to 0, limit becomes 4000, and the copy fills
     * 4000..6000.
     */
    public final void writeTo(ByteSegment sink, int byteCount) {
        byte[] dst = sink.data;
        if (sink.owner) {
            int limit = sink.limit;
            if ((limit + byteCount) > 8192) {
                if (sink.shared) {
                    // Appending would pass 8192, and a shared sink's array cannot be shifted, so
                    // Crash.crash() is called and nothing is written.
                    Crash.crash();
                    return;
                } else {
                    int sinkPos = sink.pos;
                    if (limit + byteCount - sinkPos > 8192) {
                        Crash.crash();
                        return;
                    } else {
                        ArraysKt.copyInto(dst, dst, 0, sinkPos, limit);
                        sink.limit = limit = sink.limit - sink.pos;
                        sink.pos = 0;
                    }
                }
            }

            int pos = this.pos;
            ArraysKt.copyInto(data, dst, limit, pos, pos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        } else {
            ContinuationErrors.fail("only owner can write");
        }
    }

}
