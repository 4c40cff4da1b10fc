package unnamed;

public final class NoopTracker implements Tracker {
}
