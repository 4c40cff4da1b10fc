package unnamed;

/**
 * A state of three values, the first an on/off one, as BooleanCopyFunction sets it; nothing else in the first commit
 * describes the other two, so they are kept as they are given.
 */
public final class ToggleState {
    public final boolean on;
    public final Object second;
    public final Object third;

    public ToggleState(boolean on, Object second, Object third) {
        this.on = on;
        this.second = second;
        this.third = third;
    }

    /** A copy with the values given, except those whose bit is set in mask (1 on, 2 second, 4 third), kept from state. */
    public static ToggleState copy$default(ToggleState state, boolean on, Object second, Object third, int mask) {
        return new ToggleState((mask & 1) != 0 ? state.on : on, (mask & 2) != 0 ? state.second : second,
                (mask & 4) != 0 ? state.third : third);
    }
}
