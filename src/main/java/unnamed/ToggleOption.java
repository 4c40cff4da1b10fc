/*
 * Pairs an option with an enabled flag taken from an int: 0 gives false, and any nonzero value
 * gives true.
 */
package unnamed;

public final class ToggleOption {
    public final boolean enabled;
    public final OptionGroup.Option option;

    public ToggleOption(int enabled, OptionGroup.Option option) {
        this.enabled = enabled != 0;
        this.option = option;
    }

}
