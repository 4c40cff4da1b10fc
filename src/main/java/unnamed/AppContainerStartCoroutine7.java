package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start job 7 of MeEscutaApp.onCreate (launched on IO next to the others, in the shape of
 * AppContainerStartCoroutine): starts the day's AI usage count when the last use was on an
 * earlier day.
 * A failure is dropped, so this start step still completes with Unit.
 */
public final class AppContainerStartCoroutine7 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppContainer container;

    public Object scope;

    public AppContainerStartCoroutine7(AppContainer appContainer, Continuation<? super AppContainerStartCoroutine7> continuation) {
        super(2, (Continuation) continuation);
        this.container = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            this.container.rollUsageDay();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AppContainerStartCoroutine7 coroutine = new AppContainerStartCoroutine7(this.container, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppContainerStartCoroutine7) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
