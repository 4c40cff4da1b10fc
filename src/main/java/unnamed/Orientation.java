/*
 * Image property holding a rotation angle that is checked in the constructor, with equality,
 * hashing and string form based on degrees.
 */
package unnamed;

/** Rotation in degrees; one of 0, 90, 180 or 270. */
public final class Orientation implements ImageProperty {
  public final int degrees;

  public Orientation(int rotationDegrees) {
    // Only the four right angles pass; for example, 90 passes while -90 or 360 fail the check.
    Checks.checkArgumentCondition(
        rotationDegrees == 0
            || rotationDegrees == 90
            || rotationDegrees == 180
            || rotationDegrees == 270,
        "Unsupported orientation");

    degrees = rotationDegrees;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Orientation)) {
      return false;
    }
    return degrees == ((Orientation) o).degrees;
  }

  @Override
  public int hashCode() {
    // Seeded with 17 and multiplied by 31, so 90 hashes to 31 * 17 + 90 = 617.
    int hcResult = 17;
    hcResult = 31 * hcResult + Integer.hashCode(degrees);
    return hcResult;
  }

  @Override
  public String toString() {
    return "Orientation= " + degrees;
  }
}
