package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start job 6 of MeEscutaApp.onCreate (launched on IO next to the others, in the shape of
 * AppContainerStartCoroutine): drops what became of reminder occurrences more than 60
 * days ago.
 * A failure is dropped, so this start step still completes with Unit.
 */
public final class AppContainerStartCoroutine6 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppContainer container;

    public Object scope;

    public AppContainerStartCoroutine6(AppContainer appContainer, Continuation<? super AppContainerStartCoroutine6> continuation) {
        super(2, (Continuation) continuation);
        this.container = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            this.container.pruneReminderLog();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AppContainerStartCoroutine6 coroutine = new AppContainerStartCoroutine6(this.container, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppContainerStartCoroutine6) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
