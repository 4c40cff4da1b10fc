package unnamed;

/**
 * Session callbacks: each message with its time and role, the close, and the current state.
 */
public interface SessionListener {

    public abstract void onMessage(
        long timeMs,
        wn2.a role,
        String text);

    public abstract void onClose();

    public abstract ge0 getCurrentState();
}
