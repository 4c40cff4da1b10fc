/*
 * Immutable pair of a title and its spoken form with value equality; both fields must be non-null,
 * since equals and hashCode call methods on them.
 */
package unnamed;

public final class Step {
    public final String title;
    public final String spoken;

    public Step(String title, String spoken) {
        this.title = title;
        this.spoken = spoken;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Step) {
                Step step = (Step) other;
                return this.title.equals(step.title) && this.spoken.equals(step.spoken);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a title hash of 2 and a spoken hash of 5 give 2*31 + 5 = 67.
        return this.spoken.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return Texts.concat("Step(title=", this.title, ", spoken=", this.spoken, ")");
    }
}
