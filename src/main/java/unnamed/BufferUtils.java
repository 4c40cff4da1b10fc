/*
 * Packs two non-negative ints into one long and clamps such ranges, builds length-prefixed byte
 * frames, and starts or intercepts Kotlin coroutines. clampRange reads the same layout that
 * packRange writes, and it repacks only when a bound changed. buildFrame, prependHeader and
 * encodeFrame all write an 8-byte header: the total length as an int, then a 4-byte tag. Each
 * buffer helper consumes its sources from position to limit and returns a new buffer flipped for
 * reading.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.TypeIntrinsics;

public class BufferUtils {
    /**
     * Example: packRange(3, 7) gives 0x0000000300000007. Masking end with 0xFFFFFFFF keeps its
     * widening to long inside the low half.
     */
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            Preconditions.failIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // start goes into the high 32 bits, end into the low 32 bits
        long packed = (end & 4294967295L) | ((long) start << 32);
        int constant = RangeConstants.value;
        return packed;
    }

    /**
     * Limits both halves to 0..max, and a half that reads back as negative becomes 0. Example:
     * start 5, end 20 and max 10 give packRange(5, 10). If neither half changes, the original long
     * is returned as it is.
     */
    public static final long clampRange(int max, long range) {
        int constant = RangeConstants.value;
        int start = (int) (range >> 32);
        int clampedEnd = 0;
        int clampedStart;
        if (start < 0) {
            clampedStart = 0;
        } else {
            clampedStart = start;
        }
        if (clampedStart > max) {
            clampedStart = max;
        }
        int end = (int) (4294967295L & range);
        if (end >= 0) {
            clampedEnd = end;
        }
        if (clampedEnd > max) {
            clampedEnd = max;
        }
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return packRange(clampedStart, clampedEnd);
    }

    /**
     * A SuspendLambda builds its own continuation through create. Any other function is wrapped in
     * RestrictedBlockCoroutine when the completion's context is EmptyCoroutineContext, and
     * otherwise in BlockCoroutine with that context.
     */
    public static Continuation createCoroutineUnintercepted(Continuation continuation, Continuation continuation2, Function2 function2) {
        if (function2 instanceof SuspendLambda) {
            return ((SuspendLambda) function2).create(continuation, continuation2);
        }
        CoroutineContext coroutineContext = continuation2.getContext();
        return coroutineContext == EmptyCoroutineContext.INSTANCE ? new RestrictedBlockCoroutine(continuation2, continuation, function2) : new BlockCoroutine(continuation2, coroutineContext, function2, continuation);
    }

    public static Continuation intercepted(Continuation continuation) {
        // Only a ContinuationImpl can be intercepted. Any other continuation, or a null result
        // from intercepted(), falls back to the argument itself.
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl == null) {
            return continuation;
        }
        Continuation intercepted = continuationImpl.intercepted();
        return intercepted != null ? intercepted : continuation;
    }

    /**
     * Example: buffers with 10 and 6 bytes remaining give a size of 24, which is written as the
     * first int. str must encode to at least 4 UTF-8 bytes, or the 4-byte put throws.
     */
    public static ByteBuffer buildFrame(String str, List<ByteBuffer> list) {
        int size = 8;
        for (int index = 0; index < list.size(); index++) {
            size += list.get(index).remaining();
        }
        ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.putInt(size);
        buffer.put(str.getBytes(StandardCharsets.UTF_8), 0, 4);
        for (ByteBuffer byteBuffer : list) {
            buffer.put(byteBuffer);
        }
        buffer.flip();
        return buffer;
    }

    public static ByteBuffer prependHeader(byte[] header, ByteBuffer byteBuffer) {
        // remaining() is read twice before the put consumes byteBuffer, so both reads give the
        // same length, such as 12 for a 4-byte body.
        ByteBuffer buffer = ByteBuffer.allocate(byteBuffer.remaining() + 8);
        buffer.putInt(byteBuffer.remaining() + 8);
        buffer.put(header, 0, 4);
        buffer.put(byteBuffer);
        buffer.flip();
        return buffer;
    }

    public static ByteBuffer encodeFrame(String str, ByteBuffer byteBuffer) {
        return prependHeader(str.getBytes(StandardCharsets.UTF_8), byteBuffer);
    }

    /**
     * With no arguments the result is an empty buffer of zero capacity.
     */
    public static ByteBuffer concatBuffers(ByteBuffer... buffers) {
        int total = 0;
        for (ByteBuffer byteBuffer : buffers) {
            total += byteBuffer.remaining();
        }
        ByteBuffer buffer = ByteBuffer.allocate(total);
        for (ByteBuffer byteBuffer : buffers) {
            buffer.put(byteBuffer);
        }
        buffer.flip();
        return buffer;
    }

    public static Object startCoroutineUninterceptedOrReturn(Function2 function2, Object obj, Continuation continuation) {
        CoroutineContext coroutineContext = continuation.getContext();
        Continuation completion = coroutineContext == EmptyCoroutineContext.INSTANCE ? new RestrictedCompletion(continuation) : new ContextCompletion(continuation, coroutineContext);
        // Throws ClassCastException unless function2 takes two arguments. The return value is
        // whatever the function gives, which can be the suspension marker instead of a result.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
        return function2.invoke(obj, completion);
    }
}
