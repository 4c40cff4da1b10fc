package unnamed;

/**
 * Spec for which {@link #isExpandable()} is always false.
 */
public interface ExpandableItem<V extends FlowValue> extends AnimatedSpec<V> {

    /**
     * Implementations inherit false and override this only to opt in.
     */
    @Override
    default boolean isExpandable() {
        return false;
    }
}
