/*
 * Passes each FontRequestWorker.a result it accepts on to a CallbackWrapper.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ResultConsumer implements Consumer {
    public final CallbackWrapper resultSink;

    public ResultConsumer(CallbackWrapper e50Var) {
        this.resultSink = e50Var;
    }

    @Override
    public final void accept(Object obj) {
        FontRequestWorker.a loader2 = (FontRequestWorker.a) obj;
        // A null result is replaced by an instance built with -3, so the sink never receives null.
        if (loader2 == null) loader2 = new FontRequestWorker.a(-3);
        resultSink.a(loader2);
    }
}
