/*
 * Resumption object for the suspending ObjectsController.prepareVoices: invokeSuspend stores the
 * resumed value, sets the top bit of resultFlags and re-enters prepareVoices with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for the suspending prepareVoices call.
 */
@DebugMetadata(c = "com.example.app.ai.ObjectsController", f = "ObjectsController.kt", l = 501, m = "prepareVoices", v = 2)
public final class PrepareVoicesContinuation extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public long timeoutMillis;
    public final ObjectsController controller;
    public PrepareVoicesContinuation(ObjectsController controller,
                                     ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of resultFlags
        // unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return controller.prepareVoices( 0L, this);
    }
}
