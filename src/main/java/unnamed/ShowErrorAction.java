package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds its arguments so that the navigation runs later, when invoked: the voice-note recorder
 * (AppRoute.AudioNote) addressed to title, as a contact's "Mandar áudio" opens it (SendAudioAction).
 */
public final class ShowErrorAction implements Function0 {
    public final MainViewModel host;
    public final String title;
    public final String message;

    public ShowErrorAction(final MainViewModel host, final String title, final String message) {
        this.host = host;
        this.title = title;
        this.message = message;
    }

    /**
     * Stops the voice (R8's prepareNavigation) before pushing AppRoute.AudioNote with the stored title and message.
     */
    @Override
    public final Object invoke() {
        MainViewModel host = this.host;
        String title = this.title;
        String message = this.message;
        host.stop();
        host.navigate(new AppRoute.AudioNote(title, message));
        return Unit.INSTANCE;
    }
}
