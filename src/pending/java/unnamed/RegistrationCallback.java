package unnamed;

public final class RegistrationCallback implements lr1 {
    public final nx4 owner;
    public final lr1 listener;

    public RegistrationCallback(nx4 owner, lr1 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Each call adds the listener to owner.c_3 and returns an nx4.b for the same owner and
     * listener.
     */
    @Override
    public final Object invoke(Object obj) {
        nx4 owner = this.owner;
        fj4<lr1<qs4, m45>> listeners = owner.c_3;
        lr1 listener = this.listener;
        listeners.add(listener);
        return new nx4.b(owner, listener);
    }
}
