package unnamed;

public final class ResumeCoroutine extends SuspendBlock {

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resumed value carries a failure. Otherwise it returns the value unchanged.
        Results.throwOnFailure(obj);
        return obj;
    }

    public ResumeCoroutine(SuspendContinuation continuation) {
        super(continuation);
    }
}
