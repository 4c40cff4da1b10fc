package unnamed;

public final class ResultConsumer implements tt0 {
    public final e50 resultSink;

    public ResultConsumer(e50 e50Var) {
        this.resultSink = e50Var;
    }

    @Override
    public final void accept(Object obj) {
        ip1.a loader2 = (ip1.a) obj;
        if (loader2 == null) loader2 = new ip1.a(-3);
        resultSink.a(loader2);
    }
}
