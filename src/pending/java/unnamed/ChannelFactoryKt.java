package unnamed;

public final class ChannelFactoryKt {

    public static f30 createChannel(int n, x20 bufferOverflow, lr1 function1, int defaultsMask) {
        // Bits 1, 2 and 4 of defaultsMask reset n, bufferOverflow and function1 to 0, SUSPEND and
        // null.
        if ((defaultsMask & 1) != 0) {
            n = 0;
        }
        int overflowDefault = defaultsMask & 2;
        final x20 suspend = x20.SUSPEND;
        if (overflowDefault != 0) {
            bufferOverflow = suspend;
        }
        if ((defaultsMask & 4) != 0) {
            function1 = null;
        }
        // With SUSPEND, -2 uses the kb0 default capacity and -1 becomes a one-slot DROP_OLDEST
        // buffer. Any other overflow mode turns -2, -1 or 0 into a one-slot at0.
        if (n != -2) {
            if (n != -1) {
                if (n != 0) {
                    if (n != Integer.MAX_VALUE) {
                        if (bufferOverflow == suspend) {
                            return new f30<>(n, function1);
                        }
                        return new at0<>(n, bufferOverflow, function1);
                    }
                    return new f30<>(Integer.MAX_VALUE, function1);
                }
                if (bufferOverflow == suspend) {
                    return new f30<>(0, function1);
                }
                return new at0<>(1, bufferOverflow, function1);
            }
            if (bufferOverflow == suspend) {
                x20 dropOldest = x20.DROP_OLDEST;
                return new at0<>(1, dropOldest, function1);
            }
            o20.b("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (bufferOverflow == suspend) {
            final Object marker = f30.g;
            kb0.factory.getClass();
            int defaultCapacity = kb0.a.b;
            return new f30<>(defaultCapacity, function1);
        }
        return new at0<>(1, bufferOverflow, function1);
    }
}
