// Stands in for the R8-made interface of a cancellable channel in kotlinx.coroutines (EventSink.release cancels through it); no public class has this shape.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancelableJob {
    /** Cancels with the given cause (null: no cause); the flag is the merged method's extra argument. */
    void cancel(CancellationException cause, boolean flag);
}
