/*
 * Runs contact loading as the body of a coroutine lambda tied to one AppContainer. A call to
 * invoke builds a fresh instance through create, which copies the container and stores the scope
 * argument. It then runs invokeSuspend at once with Unit. The body never suspends and returns
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "br.com.ixlavo.meescuta.AppContainer$start$4", f = "AppContainer.kt", l = {}, m = "invokeSuspend", v = 2)
public final class AppContainerStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Container whose loadContacts runs; create passes it to each new instance.
    public final AppContainer container;

    // Scope given to create; invokeSuspend reads it but never uses it.
    public Object scope;

    public AppContainerStartCoroutine(AppContainer appContainer, Continuation<? super AppContainerStartCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.container = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Rethrows if the resume value is a failed Result, so a failure sent in by the caller is
        // not hidden by the catch below.
        ResultKt.throwOnFailure(obj);
        // Any Throwable from loadContacts is dropped, so a load failure never cancels or fails the
        // coroutine.
        try {
            this.container.loadContacts();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AppContainerStartCoroutine coroutine = new AppContainerStartCoroutine(this.container, (Continuation) continuation);
        // The scope is stored on the new instance, not on this one, so each invocation keeps its
        // own scope.
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call starts a new instance, so one AppContainerStartCoroutine can be invoked many
        // times without sharing per-run state.
        return ((AppContainerStartCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
