// Stands in for the bounds ComparableHolder hands out (an unidentified library; no member of it is read).
package unnamed;

public interface BoundsData {
}
