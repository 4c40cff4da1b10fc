package unnamed;

public interface SnapshotListener extends NodeHost, InsetsInterface {
    /**
     * No-op by default, so implementers override only the callbacks they need.
     */
    default void onPositioned(mb2 coordinates) {
    }

    @Override
    default void onTick(long value) {
    }
}
