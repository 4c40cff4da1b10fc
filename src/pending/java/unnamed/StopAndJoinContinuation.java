package unnamed;

@DebugMetadata(c = "com.example.app.voice.BargeInMonitor", f = "AudioEnvironment.kt", l = 169, m = "stopAndJoin", v = 2)
public final class StopAndJoinContinuation extends ContinuationImpl {
    public final BargeInMonitor monitor;

    public StopAndJoinContinuation(BargeInMonitor bargeInMonitor, ContinuationImpl continuation) {
        this.monitor = bargeInMonitor;
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so stopAndJoin continues from
        // its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.monitor.stopAndJoin(this);
    }
}
