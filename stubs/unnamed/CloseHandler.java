// Stands in for the R8-made type of a channel's close handler in kotlinx.coroutines (SendChannel.invokeOnClose's handler); no public class has this shape.
package unnamed;

public interface CloseHandler {
}
