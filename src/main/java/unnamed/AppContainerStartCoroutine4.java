package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start job 4 of MeEscutaApp.onCreate (launched on IO next to the others, in the shape of
 * AppContainerStartCoroutine): once the phone's voice (the container's tts) is ready, gives it
 * the saved speech rate, pitch and voice (TtsVoiceSetup, which the first commit launches on the
 * container's scope when it makes the engine). A failure is dropped, so this start step still
 * completes with Unit.
 */
public final class AppContainerStartCoroutine4 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppContainer container;

    public Object scope;

    public int label;

    public AppContainerStartCoroutine4(AppContainer appContainer, Continuation<? super AppContainerStartCoroutine4> continuation) {
        super(2, (Continuation) continuation);
        this.container = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            try {
                Object result = TtsVoiceSetupKt.TtsVoiceSetup(this.container.tts, this.container, this);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Throwable unused) {
            }
            return Unit.INSTANCE;
        }
        // Resumed after the engine answered: a failure while applying the settings is dropped.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AppContainerStartCoroutine4 coroutine = new AppContainerStartCoroutine4(this.container, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppContainerStartCoroutine4) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
