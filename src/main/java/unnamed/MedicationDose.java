/*
 * Stores a medication dose as a form, an amount and a strength text, and turns it into a short
 * label or a Portuguese sentence. Any field may be null. A null form counts as OTHER when an
 * amount is present. Both renderings choose the singular or plural form name from the amount, and
 * drop blank strengths. equals and hashCode compare all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class MedicationDose {

    public final FormType form;

    public final Double amount;

    public final String strength;

    public MedicationDose(FormType formType, Double d, String str) {
        this.form = formType;
        this.amount = d;
        this.strength = str;
    }

    /**
     * Bit 2 of the mask keeps this dose's amount and bit 4 keeps its strength. Otherwise the
     * arguments are used. The form is always copied. For example, copy(dose, 2.0, null, 4) gives
     * amount 2.0 and dose's strength.
     */
    public static MedicationDose copy(MedicationDose dose, Double d, String str, int i) {
        FormType formType = dose.form;
        int i2 = i & 2;
        Double d2 = d;
        if (i2 != 0) {
            d2 = dose.amount;
        }
        int i3 = i & 4;
        String str2 = dose.strength;
        if (i3 != 0) {
            str = str2;
        }
        // Throws NullPointerException at once if dose is null.
        dose.getClass();
        return new MedicationDose(formType, d2, str);
    }

    /**
     * Empty only when form and amount are null and strength is null or only whitespace.
     */
    public final boolean isEmpty() {
        if (this.form == null && this.amount == null && (this.strength == null || StringsKt.isBlank(this.strength))) {
            return true;
        }
        return false;
    }

    public final String toLabel() {
        String str;
        FormType formType = this.form;
        if (formType == null) {
            formType = FormType.OTHER;
        }
        Double d = this.amount;
        if (d != null) {
            Map<String, Integer> map = DoseParser.NUMBER_WORDS;
            // Plural only above 1.0, so amounts of 1.0, 0.5 or 0 take the singular name.
            str = DoseParser.formatNumber(d.doubleValue()) + " " + (((double) d.doubleValue()) > 1.0d ? formType.plural : formType.singular);
        } else {
            FormType formType2 = this.form;
            if (formType2 != null) {
                // With no amount, only the form's label is used. With no form either, that part is
                // dropped.
                str = formType2.label;
            } else {
                str = null;
            }
        }
        String str2 = this.strength;
        // blank strengths are left out of the label
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{str, (str2 == null || StringsKt.isBlank(str2)) ? null : str2}), " \u00b7 ", "", "", -1, "...", null);
    }

    /**
     * Builds words in order: amount and form, then the strength with "de ". It joins them with
     * spaces and trims the result.
     */
    public final String toSentence() {
        String str;
        String str2;
        ArrayList arrayList = new ArrayList();
        Double d = this.amount;
        FormType formType = this.form;
        if (d != null) {
            if (formType == null) {
                formType = FormType.OTHER;
            }
            Map<String, Integer> map = DoseParser.NUMBER_WORDS;
            double doubleValue = d.doubleValue();
            // Exactly 0.5 reads "meio". Any whole number plus one half, such as 2.5, reads "2 e
            // meio". Other values go through DoseParser.formatNumber.
            String amountText = doubleValue == 0.5 ? "meio"
                    : doubleValue - Math.floor(doubleValue) == 0.5 ? ((long) doubleValue) + " e meio" : DoseParser.formatNumber(doubleValue);
            // As in toLabel, 1.5 takes the plural and 1.0 the singular.
            if (d.doubleValue() > 1.0d) {
                str2 = formType.plural;
            } else {
                str2 = formType.singular;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(amountText);
            sb.append(' ');
            sb.append(str2);
            arrayList.add(sb.toString());
        } else if (formType == FormType.LIQUID) {
            arrayList.add("líquido"); // its unit, "ml", says nothing without an amount
        } else if (formType != null) {
            arrayList.add(formType.singular);
        }
        String str3 = this.strength;
        if (str3 != null) {
            if (StringsKt.isBlank(str3)) {
                str = null;
            } else {
                str = str3;
            }
            if (str != null) {
                StringBuilder sb2 = new StringBuilder();
                // "de " is added only after an amount or form word, so a strength alone starts the
                // sentence with no preposition.
                if (arrayList.isEmpty()) {
                    str3 = "";
                } else {
                    str3 = "de ";
                }
                sb2.append(str3);
                sb2.append(DoseParser.expandUnits(str));
                arrayList.add(sb2.toString());
            }
        }
        return StringsKt.trim(CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", null)).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicationDose)) {
            return false;
        }
        MedicationDose dose = (MedicationDose) obj;
        // Forms are compared by identity, because FormType values are enum constants.
        if (this.form != dose.form) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, dose.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strength, dose.strength)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FormType formType = this.form;
        int i = 0;
        // Standard 31-multiplier hash, with 0 for each null field, so it agrees with equals.
        int hashCode = (formType == null ? 0 : formType.hashCode()) * 31;
        Double d = this.amount;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.strength;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "MedDose(form=" + this.form + ", amount=" + this.amount + ", strength=" + this.strength + ")";
    }
}
