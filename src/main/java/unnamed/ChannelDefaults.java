/*
 * Joins EventSink and Receiver into one interface. Through the nested holder it exposes a buffer
 * size that is read once, when the class is initialized, from the
 * kotlinx.coroutines.channels.defaultBuffer system property.
 */
package unnamed;

public interface ChannelDefaults<E> extends EventSink<E>, Receiver<E> {
    ChannelDefaultsHolder holder = ChannelDefaultsHolder.instance;

    final class ChannelDefaultsHolder {
        public static final ChannelDefaultsHolder instance = new ChannelDefaultsHolder();
        public static final int defaultBuffer = (int) SystemPropertyReader.readLong("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
