package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start job 3 of MeEscutaApp.onCreate (launched on IO next to the others, in the shape of
 * AppContainerStartCoroutine): reads the reminders from the database, so
 * remindersFlow holds them from the start.
 * A failure is dropped, so this start step still completes with Unit.
 */
public final class AppContainerStartCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppContainer container;

    public Object scope;

    public AppContainerStartCoroutine3(AppContainer appContainer, Continuation<? super AppContainerStartCoroutine3> continuation) {
        super(2, (Continuation) continuation);
        this.container = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            this.container.loadReminders();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AppContainerStartCoroutine3 coroutine = new AppContainerStartCoroutine3(this.container, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppContainerStartCoroutine3) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
