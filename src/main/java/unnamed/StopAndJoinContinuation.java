/*
 * Continuation for the suspending stop of an AudioRecorder. On resumption it stores the result,
 * sets the sign bit of label to mark a resumed call, and calls stop again with itself so the call
 * goes on from its saved point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.voice.BargeInMonitor", f = "AudioEnvironment.kt", l = 169, m = "stopAndJoin", v = 2)
public final class StopAndJoinContinuation extends ContinuationImpl {
    public final AudioRecorder monitor;

    public StopAndJoinContinuation(AudioRecorder audioRecorder, ContinuationImpl continuation) {
        super(continuation);
        this.monitor = audioRecorder;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.monitor.stop(this);
    }
}
