package unnamed;

/**
 * Only carries the callbacks to ConnectedClient and adds no behavior.
 */
public final class CallbackHolder implements ConnectedClient.Listener {
    public final ConnectionCallbacks callbacks;

    public CallbackHolder(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }
}
