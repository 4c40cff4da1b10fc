/*
 * Holds the suspended state of SpeechRecognitionManager.listenOnce across its suspension points.
 * The flag, ints, longs and references it must keep alive are stored in the fields, and label
 * records where execution resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.StateFlow;

@DebugMetadata(c = "br.com.ixlavo.meescuta.voice.SttEngine", f = "SttEngine.kt", l = {191, 201, 205}, m = "attempt", v = 2)
public final class AttemptContinuation extends ContinuationImpl {
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public StateFlow L$0;
    public String L$1;
    public RecognitionResult L$2;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public final SpeechRecognitionManager this$0;

    public AttemptContinuation(SpeechRecognitionManager speechRecognitionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = speechRecognitionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as already in use, so listenOnce
        // is re-entered with it and reads its saved state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listenOnce(false, 0, null, 0L, null, 0L, this);
    }
}
