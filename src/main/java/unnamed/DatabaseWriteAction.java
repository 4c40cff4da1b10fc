package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores request.question for the kept object noteId (the long DeleteResponseAction also takes), both captured at construction.
 */
public final class DatabaseWriteAction implements Function0 {

    public final MainViewModel store;

    public final long noteId;

    public final GuideItem request;

    public DatabaseWriteAction(MainViewModel store, long noteId, GuideItem request) {
        this.store = store;
        this.noteId = noteId;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        store.storeEntry(request.question, noteId);
        return Unit.INSTANCE;
    }

}
