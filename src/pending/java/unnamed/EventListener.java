package unnamed;

/**
 * Single-method callback handed one CreatorEntry per event.
 */
public interface EventListener {
    void onEvent(final CreatorEntry entry);
}
