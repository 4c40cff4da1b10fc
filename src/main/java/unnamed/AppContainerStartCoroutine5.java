package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start job 5 of MeEscutaApp.onCreate (launched on IO next to the others, in the shape of
 * AppContainerStartCoroutine): keeps the natural voice's caches within their
 * sizes.
 * A failure is dropped, so this start step still completes with Unit.
 */
public final class AppContainerStartCoroutine5 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppContainer container;

    public Object scope;

    public AppContainerStartCoroutine5(AppContainer appContainer, Continuation<? super AppContainerStartCoroutine5> continuation) {
        super(2, (Continuation) continuation);
        this.container = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            this.container.trimVoiceCaches();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AppContainerStartCoroutine5 coroutine = new AppContainerStartCoroutine5(this.container, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppContainerStartCoroutine5) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
