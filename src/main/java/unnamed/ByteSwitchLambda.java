/*
 * Implements two unrelated two-argument callbacks, chosen by the kind byte given at construction.
 * Kind 0 is a composable body that emits nothing and skips its group when shouldExecute returns
 * false. Any other kind saves a TextUnit for state restoration: an unspecified unit is saved as
 * Boolean.FALSE, and any other unit as a two-element list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnitType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ByteSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 takes the composable branch, and every other value takes the
     * saver branch.
     */
    public final byte kind;

    public ByteSwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // (changed & 3) != 2 is false only when the low two bits are 2; for example
                // changed 6 gives 6 & 3 = 2.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SaverScope scope = (SaverScope) first;
                androidx.compose.ui.unit.TextUnit value = (androidx.compose.ui.unit.TextUnit) second;
                long unspecified = TextUnitValues.unspecified();
                Object saved;
                // The saved form is therefore either Boolean.FALSE or a list of the number and the
                // saved unit type, never both.
                if (value != null && TextUnitValues.isEqual(TextUnitValues.packed(value), unspecified)) {
                    saved = Boolean.FALSE;
                } else {
                    // Saved as the raw value followed by its saved unit type
                    Object[] parts = new Object[2];
                    parts[0] = TextUnitValues.value(TextUnitValues.packed(value));
                    TextUnitType type = (TextUnitType) TextUnitValues.type(TextUnitValues.packed(value));
                    // The unit type is saved through TextUnitTypeSaver in the same scope rather
                    // than stored as the raw type object.
                    parts[1] = SaversKt.save(type, TextUnitTypeSaver.INSTANCE, scope);
                    saved = CollectionsKt.arrayListOf(parts);
                }
                return saved;
            }
        }
    }
}
