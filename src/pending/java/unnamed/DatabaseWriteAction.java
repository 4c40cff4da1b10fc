package unnamed;

/**
 * Stores request.question with the timestamp captured at construction, not the time of invocation.
 */
public final class DatabaseWriteAction implements Function0 {

    public final MainViewModel store;

    public final long timestamp;

    public final GuideItem request;

    public DatabaseWriteAction(MainViewModel store, long timestamp, GuideItem request) {
        this.store = store;
        this.timestamp = timestamp;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        store.storeEntry(request.question, timestamp);
        return Unit.INSTANCE;
    }

}
