/*
 * Immutable message record with nullable sender and text, a timestamp and a from-self flag.
 * Equality compares all four fields, using null-tolerant comparison for the two strings. hashCode
 * folds the same fields in the same order, and toString prints them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StyleMessage {
    public final String sender;
    public final String text;
    public final long timestamp;
    public final boolean fromSelf;

    /**
     * The timestamp comes first in the parameter list, before sender and text, unlike the field
     * order.
     */
    public StyleMessage(long timestamp, String sender, String text, boolean fromSelf) {
        this.sender = sender;
        this.text = text;
        this.timestamp = timestamp;
        this.fromSelf = fromSelf;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StyleMessage)) {
            return false;
        }
        StyleMessage styleMessage = (StyleMessage) o;
        // The check returns early on the first mismatch among sender, text and timestamp, and the
        // flag decides only when those three match.
        if (!Intrinsics.areEqual(this.sender, styleMessage.sender) || !Intrinsics.areEqual(this.text, styleMessage.text) || this.timestamp != styleMessage.timestamp) {
            return false;
        }
        return this.fromSelf == styleMessage.fromSelf;
    }

    @Override
    public final int hashCode() {
        String sender = this.sender;
        // A null sender or text contributes 0, so two records with null in the same field still
        // hash alike.
        int hash = (sender == null ? 0 : sender.hashCode()) * 31;
        String text = this.text;
        // The running hash is multiplied by 31 before the timestamp is folded in through
        // LongHashCombiner.
        int a = LongHashCombiner.combine((hash + (text != null ? text.hashCode() : 0)) * 31, 31, this.timestamp);
        return Boolean.hashCode(this.fromSelf) + a;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StyleMessage(sender=");
        sb.append(this.sender);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", fromSelf=");
        sb.append(this.fromSelf);
        sb.append(")");
        return sb.toString();
    }
}
