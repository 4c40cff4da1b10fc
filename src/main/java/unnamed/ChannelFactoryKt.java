/*
 * Builds a kotlinx.coroutines channel from a requested capacity, an overflow policy and an
 * optional callback for undelivered elements. Bits 1, 2 and 4 of defaultsMask replace those three
 * arguments with 0, SUSPEND and null.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;

import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public final class ChannelFactoryKt {

    public static BufferedChannel createChannel(int n, BufferOverflow bufferOverflow, Function1 function1, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            n = 0;
        }
        int overflowDefault = defaultsMask & 2;
        final BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            bufferOverflow = suspend;
        }
        if ((defaultsMask & 4) != 0) {
            function1 = null;
        }
        // Special capacities: -2 is buffered with the library default size, -1 is conflated, 0 is
        // rendezvous and Integer.MAX_VALUE is unlimited. Any other value is an explicit buffer
        // size.
        if (n != -2) {
            if (n != -1) {
                if (n != 0) {
                    if (n != Integer.MAX_VALUE) {
                        // A policy other than SUSPEND needs the conflated variant, which drops
                        // elements instead of suspending.
                        if (bufferOverflow == suspend) {
                            return new BufferedChannel<>(n, function1);
                        }
                        return new ConflatedBufferedChannel<>(n, bufferOverflow, function1);
                    }
                    return new BufferedChannel<>(Integer.MAX_VALUE, function1);
                }
                if (bufferOverflow == suspend) {
                    return new BufferedChannel<>(0, function1);
                }
                // Rendezvous combined with a drop policy becomes a one-slot dropping buffer.
                return new ConflatedBufferedChannel<>(1, bufferOverflow, function1);
            }
            // Conflated means a one-slot DROP_OLDEST buffer and accepts only the SUSPEND default;
            // any other policy throws.
            if (bufferOverflow == suspend) {
                BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
                return new ConflatedBufferedChannel<>(1, dropOldest, function1);
            }
            InlineClassHelperKt.throwIllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (bufferOverflow == suspend) {
            final Object marker = BufferedChannelKt.BUFFERED;
            Channel.Factory.getClass();
            // Example: capacity -2 with SUSPEND gets the library default capacity, while -2 with
            // DROP_LATEST falls to the one-slot buffer below.
            int defaultCapacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
            return new BufferedChannel<>(defaultCapacity, function1);
        }
        return new ConflatedBufferedChannel<>(1, bufferOverflow, function1);
    }
}
