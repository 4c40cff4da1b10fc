package unnamed;

@h11(c = "br.com.ixlavo.meescuta.voice.SttEngine", f = "SttEngine.kt", l = {191, 201, 205}, m = "attempt", v = 2)
public final class AttemptContinuation extends mv0 {
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public BooleanState L$0;
    public String L$1;
    public RecognitionResult L$2;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public final SttEngine this$0;

    public AttemptContinuation(SttEngine sttEngine, mv0 continuation) {
        super(continuation);
        this.this$0 = sttEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.attempt(false, 0, null, 0L, null, 0L, this);
    }
}
