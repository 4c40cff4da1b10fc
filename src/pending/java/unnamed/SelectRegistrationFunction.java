package unnamed;

public final class SelectRegistrationFunction extends FunctionRefBase implements TriFunction {
    /**
     * Reference to JobCore.onAwaitInternalRegFunc with arity 3. The name and signature strings
     * must match the target.
     */
    public static final SelectRegistrationFunction INSTANCE = new SelectRegistrationFunction(3, JobCore.class, "onAwaitInternalRegFunc",
            "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrationFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        JobCore job = (JobCore) obj;
        SelectRegistrar select = (SelectRegistrar) obj2;
        int flags = JobCore.FLAGS;
        while (true) {
            Object state = job.getState();
            if (!(state instanceof IncompleteState)) {
                // Already complete: hand the result to the select right away.
                select.selectInRegistrationPhase(!(state instanceof CompletedWithFailure) ? JobStates.unboxState(state) : state);
            } else {
                // A negative result loops again and rereads the state.
                if (job.startInternal(state) < 0) {
                    continue;
                }
                // disposeOnCompletion ties the lifetime of the completion handler to the select.
                select.disposeOnCompletion(JobHandles.invokeOnCompletion(job, job.new SelectAwaitHandler(select)));
            }
            return VoidResult.INSTANCE;
        }
    }

}
