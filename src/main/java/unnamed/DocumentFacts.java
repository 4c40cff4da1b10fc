/*
 * Eight-field value type describing one document: a BillType, optional issuer and recipient
 * strings, an optional MoneyHit total with a list of amounts, an optional DateHit due date with a
 * list of dates, and a barcode flag. equals, hashCode and toString walk the fields in declaration
 * order. issuer, recipient, total and dueDate may be null, while kind, amounts and dates are
 * dereferenced directly in hashCode.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentFacts {
    public final BillType kind;
    public final String issuer;
    public final String recipient;
    public final MoneyHit total;
    public final ArrayList amounts;
    public final DateHit dueDate;
    public final ArrayList dates;
    public final boolean hasBarcode;

    /**
     * The lists are stored as given, so later changes to them also change what equals and hashCode
     * return.
     */
    public DocumentFacts(BillType kind, String issuer, String recipient, MoneyHit total, ArrayList amounts, DateHit dueDate, ArrayList dates, boolean hasBarcode) {
        this.kind = kind;
        this.issuer = issuer;
        this.recipient = recipient;
        this.total = total;
        this.amounts = amounts;
        this.dueDate = dueDate;
        this.dates = dates;
        this.hasBarcode = hasBarcode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentFacts)) {
            return false;
        }
        DocumentFacts other = (DocumentFacts) obj;
        // kind is compared with !=, so two kinds match only when they are the same instance.
        if (this.kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuer, other.issuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipient, other.recipient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, other.total)) {
            return false;
        }
        // amounts and dates must be non-null, because their equals is called directly, while
        // areEqual accepts null for the other reference fields.
        if (!this.amounts.equals(other.amounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, other.dueDate)) {
            return false;
        }
        if (!this.dates.equals(other.dates)) {
            return false;
        }
        return this.hasBarcode == other.hasBarcode;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash (0 for a null field) and multiplies by 31. The
        // barcode flag comes last and is added without a further multiply: 1231 for true, 1237 for
        // false.
        int result = this.kind.hashCode() * 31;
        String issuer = this.issuer;
        result = (result + (issuer == null ? 0 : issuer.hashCode())) * 31;
        String recipient = this.recipient;
        result = (result + (recipient == null ? 0 : recipient.hashCode())) * 31;
        MoneyHit total = this.total;
        result = (result + (total == null ? 0 : total.hashCode())) * 31;
        result = (this.amounts.hashCode() + result) * 31;
        DateHit dueDate = this.dueDate;
        result = (result + (dueDate != null ? dueDate.hashCode() : 0)) * 31;
        result = (this.dates.hashCode() + result) * 31;
        return Boolean.hashCode(this.hasBarcode) + result;
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order, and a null field prints as the text null.
        return "DocumentFacts(kind=" + this.kind + ", issuer=" + this.issuer + ", recipient=" + this.recipient + ", total=" + this.total + ", amounts=" + this.amounts + ", dueDate=" + this.dueDate + ", dates=" + this.dates + ", hasBarcode=" + this.hasBarcode + ')';
    }
}
