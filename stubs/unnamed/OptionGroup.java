// Stands in for the option group R8 left of ToggleOption (an unidentified library; only its nested Option type is named).
package unnamed;

public final class OptionGroup {
    /** One option of the group; ToggleOption pairs it with whether it is on. */
    public interface Option {
    }
}
