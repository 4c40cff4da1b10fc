// Stands in for a library object pool (not identified; made only by Scheduler, whose PooledEntry extends its Entry
// and overrides reset and fail).
package unnamed;

public final class ObjectPool<T extends ObjectPool.Entry> {
    public abstract static class Entry {
        public abstract void reset();

        public abstract void fail(Throwable th);
    }
}
