/*
 * Immutable value pairing a text with a flag for whether the user wrote it, with equality, hashing
 * and a string form over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Bubble {
    public final boolean fromUser;
    public final String text;

    public Bubble(String text, boolean fromUser) {
        this.fromUser = fromUser;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Bubble) {
            Bubble bubble = (Bubble) other;
            return fromUser == bubble.fromUser && Intrinsics.areEqual(text, bubble.text);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(fromUser);
        // Computed as flag hash times 31 plus the text's hash. The text is dereferenced here, so a
        // null text cannot be hashed even though equals accepts it.
        return text.hashCode() + (result * 31);
    }

    @Override
    public String toString() {
        return "Bubble(fromUser=" + fromUser + ", text=" + text + ")";
    }
}
