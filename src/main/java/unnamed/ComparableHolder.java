/*
 * Declares comparable items that report validity, bounds data and style data.
 */
package unnamed;

public interface ComparableHolder extends Comparable {

    boolean isValid();

    BoundsData getBounds();

    StyleData getStyle();

}
