/*
 * Bundles a Dispatcher with an IdAllocator and an object pool of PooledEntry items. Field
 * initializers run before the constructor body, so the allocator and pool already exist when the
 * Dispatcher receives this scheduler.
 */
package unnamed;

public final class Scheduler {
    public final Dispatcher dispatcher;
    public final IdAllocator idAllocator = new IdAllocator(0);
    public final ObjectPool<PooledEntry> pool = new ObjectPool<>();

    public Scheduler(Host host) {
        this.dispatcher = new Dispatcher(this, host);
    }

    public static final class PooledEntry extends ObjectPool.Entry {
        public zf job;

        // This constructor always fails.
        public PooledEntry() {
            throw null;
        }

        public PooledEntry(int i) {
        }

        /**
         * Drops the job reference held by the entry.
         */
        @Override
        public final void reset() {
            this.job = null;
        }

        /**
         * Rethrows the given throwable unchanged, without wrapping it.
         */
        @Override
        public final void fail(Throwable th) {
            throw PooledEntry.<RuntimeException>sneakyThrow(th);
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
