/*
 * For input 0, builds a coroutine context from two parts. The first is an AndroidUiDispatcher
 * bound to the main thread's Choreographer and an async main-looper Handler. The second is that
 * dispatcher's own frame clock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.core.os.HandlerCompat;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Two R8-merged lambdas: input 0 is AndroidUiDispatcher.Main's lazy (the main thread's dispatcher plus its frame
 * clock); any other input is a composition local's default that fails for want of a provider.
 */
public final class ChoreographerProvider implements Function0 {

    public final byte input;

    public ChoreographerProvider(byte input) {
        this.input = input;
    }

    public final Object invoke() {
        if (this.input != 0) {
            LocalErrors.noLocalProvidedFor("LocalProvidableLocaleList");
            throw null;
        }

        Object shared = AndroidUiDispatcher.Companion;
        Choreographer choreographer;
        // Choreographer.getInstance returns the choreographer of the calling thread's looper, so
        // it is called directly only when already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            choreographer = Choreographer.getInstance();
        } else {
            CoroutineDispatcher coroutineDispatcher = Defaults.DEFAULT;
            Function2<CoroutineScope, Continuation<? super Choreographer>, Object> initTask = ChoreographerCalls.mainChoreographerTask();
            // Off the main thread, runBlocking on Dispatchers.Main moves the task to the main
            // thread to obtain its choreographer, blocking the caller until the task finishes.
            choreographer = BlockingRunner.runBlocking(Dispatchers.getMain(), initTask);
        }

        // An async handler's messages are not held back by synchronization barriers on the main
        // looper.
        Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
        AndroidUiDispatcher choreographerHolder = ChoreographerCalls.newDispatcher(choreographer, handler);

        return choreographerHolder.plus(choreographerHolder.getFrameClock());
    }
}
