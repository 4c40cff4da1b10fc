package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class ChoreographerProvider implements Function0 {

    public final byte input;

    public ChoreographerProvider(byte input) {
        this.input = input;
    }

    public final Object invoke() {
        // A nonzero input throws because the locale list local has no provider. Zero builds the
        // frame clock context element.
        if (this.input != 0) {
            LocalErrors.noLocalProvidedFor("LocalProvidableLocaleList");
            throw null;
        }

        Object shared = ChoreographerHolder.shared;
        Choreographer choreographer;
        // Choreographer.getInstance is per thread, so off the main thread the instance is fetched
        // on the main dispatcher, blocking until it returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            choreographer = Choreographer.getInstance();
        } else {
            CoroutineDispatcher coroutineDispatcher = Defaults.DEFAULT;
            ChoreographerHolder.Init initTask = new ChoreographerHolder.Init(2, null);
            choreographer = BlockingRunner.runBlocking(MainDispatcherHolder.dispatcher, initTask);
        }

        // Frame callbacks post through an async handler on the main looper.
        Handler handler = Handlers.createAsync(Looper.getMainLooper());
        ChoreographerHolder choreographerHolder = new ChoreographerHolder(choreographer, handler);

        return ContextElements.Element.Defaults.plus(choreographerHolder, choreographerHolder.frameClock);
    }
}
