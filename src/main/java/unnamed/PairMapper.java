/*
 * Function1 whose mode byte picks between two jobs: rebuilding app settings through
 * AppSettings.copy (mode 0), or restoring a PairResult from a saved two-element list (any other
 * mode).
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PairMapper implements Function1 {
    public final byte mode;

    public PairMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                AppSettings settings = (AppSettings) obj;
                settings.getClass();
                return AppSettings.copy(settings, false, false, null, 0.0f, 0.0f, null, null, false, false, false, false, false, 0,
                        0, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false,
                        0.0f, false, 0L, null, null, null, 0, null, null, null, false, null, 0, false, 0L, null,
                        false, 0, -1, 983039);
            default:
                obj.getClass();
                List list = (List) obj;
                // Element 0 is a saved part, restored through MapperHolder.partSaver's restore
                // function. Boolean.FALSE or null there leaves part null, and the check below
                // throws. Element 1 must be a non-null Boolean. A list holding the saved form of a
                // part with value 3, then true, gives PairResult(3, true).
                Object first = list.get(0);
                boolean isFalse = Intrinsics.areEqual(first, Boolean.FALSE);
                Boolean checked = null;
                StateSaver saver = MapperHolder.partSaver;
                PairResult.Part part;
                if (isFalse || first == null) {
                    part = null;
                } else {
                    part = (PairResult.Part) ((Function1) saver.restore).invoke(first);
                }
                part.getClass();
                int value = part.value;
                // A list shorter than two elements throws at this get.
                Object second = list.get(1);
                if (second != null) {
                    checked = (Boolean) second;
                }
                checked.getClass();
                boolean booleanValue = checked;
                return new PairResult(value, booleanValue);
        }
    }
}
