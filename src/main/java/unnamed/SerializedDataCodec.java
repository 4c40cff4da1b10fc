/*
 * Converts MedicationDose to and from a versioned pipe-separated string. format writes empty
 * fields for missing parts, and parse reads them back, keeping only valid parts and returning null
 * when nothing usable remains. A few shared ErrorCode constants sit alongside.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class SerializedDataCodec {
    public static final ErrorCode CODE_1000 = new ErrorCode(1000);
    public static final ErrorCode CODE_1008;
    public static final ErrorCode CODE_1002;

    static {
        new ErrorCode(1007);
        CODE_1008 = new ErrorCode(1008);
        CODE_1002 = new ErrorCode(1002);
    }

    // Parses "v1|form|amount|strength"; returns null when the text is invalid or carries no data.
    public static MedicationDose parse(String str) {
        if (str == null || StringsKt.isBlank(str)) return null;

        List split = StringsKt.split(str, new String[]{"|"}, false, 0);
        // Fewer than four fields, or any version tag other than v1, rejects the whole text; fields
        // beyond the fourth are ignored.
        if (split.size() < 4 || !Intrinsics.areEqual(split.get(0), "v1")) return null;

        // 1. Parse DoseUnit (Catches erros automaticamente)
        String formStr = (String) split.get(1);
        // An empty form field means no form.
        if (formStr.length() <= 0) formStr = null;

        FormType doseUnit = null;
        if (formStr != null) {
            Object formResult;
            try {
                formResult = FormType.valueOf(formStr);
            } catch (Throwable th) {
                formResult = new Result.Failure(th);
            }
            // An unknown form name leaves the form null instead of rejecting the whole record.
            if (!(formResult instanceof Result.Failure)) {
                doseUnit = (FormType) formResult;
            }
        }

        // 2. Parse Amount (Limita ao maximo e min)
        Double doubleOrNull = NumberParser.toDoubleOrNull((String) split.get(2));
        // Amounts must lie strictly between 0 and 1000, so 0, 1000 and negative values are
        // dropped, while 0.5 and 999.9 are kept.
        if (doubleOrNull == null || !(doubleOrNull.doubleValue() > 0.0d) || !(doubleOrNull.doubleValue() < 1000.0d)) {
            doubleOrNull = null;
        }

        // 3. Parse Strength
        String str3 = (String) split.get(3);
        if (StringsKt.isBlank(str3)) {
            str3 = null;
        }

        MedicationDose doseInfo = new MedicationDose(doseUnit, doubleOrNull, str3);

        // When isEmpty reports no data, parse returns null rather than an empty dose.
        return doseInfo.isEmpty() ? null : doseInfo;
    }

    public static String format(MedicationDose doseInfo) {
        if (doseInfo == null || doseInfo.isEmpty()) return null;

        String formName = doseInfo.form != null ? doseInfo.form.name() : null;
        if (formName == null) {
            formName = "";
        }

        String amountString = "";
        Double amount = doseInfo.amount;
        if (amount != null) {
            // String.valueOf writes the amount 2 as 2.0.
            String formattedAmount = String.valueOf(amount.doubleValue());
            if (formattedAmount != null) {
                amountString = formattedAmount;
            }
        }

        String noteString = "";
        // Any "|" in the strength is replaced by a space when the fields are joined, so it cannot
        // shift them: "5|10 mg" is written as "5 10 mg".
        String note = doseInfo.strength;
        if (note != null) {
            noteString = note;
        }

        // Format result
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{
                "v1",
                formName,
                amountString,
                StringsKt.replace(noteString, "|", " ", false)
        }), "|", "", "", -1, "...", null);
    }

    public Activity getActivity() {
        throw null;
    }
}
