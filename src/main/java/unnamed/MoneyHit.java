/*
 * An immutable value record for a matched money amount, with field-by-field equality, a hash built
 * from the same three fields and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** A money amount: an optional readable label, the amount in cents, and the raw matched text. */
public final class MoneyHit {
    public final String label;
    public final long cents;
    public final String raw;

    public MoneyHit(String label, long cents, String raw) {
        // raw.getClass() throws NullPointerException for a null raw text; only label may be null.
        raw.getClass(); this.label = label; this.cents = cents; this.raw = raw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoneyHit)) return false;
        // label is compared null-safely, while cents must match exactly, so 1999 and 2000 count as
        // different.
        MoneyHit m = (MoneyHit) other; if (!Intrinsics.areEqual(label, m.label)) return false; if (cents != m.cents) return false;
        if (!Intrinsics.areEqual(raw, m.raw)) return false; return true;
    }
    @Override
    public final int hashCode() { int k = label == null ? 0 : label.hashCode(); int l = HashUtils.combineHash(k * 31, 31, cents); return raw.hashCode() + l; }
    @Override
    public final String toString() { return "MoneyHit(label=" + label + ", cents=" + cents + ", raw=" + raw + ")"; }
}
