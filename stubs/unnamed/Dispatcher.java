// Stands in for a library dispatcher (not identified; made only by Scheduler's constructor, from the scheduler and
// its Host).
package unnamed;

public final class Dispatcher {
    public final Scheduler scheduler;
    public final Host host;

    public Dispatcher(Scheduler scheduler, Host host) {
        this.scheduler = scheduler;
        this.host = host;
    }
}
