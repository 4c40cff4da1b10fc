// Stands in for the R8-made receiving side of a channel in kotlinx.coroutines (ReceiveChannel's shape, which ChannelDefaults extends); no public class has this shape.
package unnamed;

public interface Receiver<E> {
}
