// Stands in for the style ComparableHolder hands out (an unidentified library; no member of it is read).
package unnamed;

public interface StyleData {
}
