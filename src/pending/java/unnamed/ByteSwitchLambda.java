package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnitType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ByteSwitchLambda implements Function2 {
    public final byte kind;

    public ByteSwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 only emits or skips an empty group, and any other kind saves an hy4 value.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SaverScope scope = (SaverScope) first;
                androidx.compose.ui.unit.TextUnit value = (androidx.compose.ui.unit.TextUnit) second;
                long unspecified = androidx.compose.ui.unit.TextUnit.c;
                Object saved;
                // A value equal to hy4.c is saved as Boolean.FALSE instead of the two-part array.
                if (value != null && androidx.compose.ui.unit.TextUnit.a(value.a, unspecified)) {
                    saved = Boolean.FALSE;
                } else {
                    // Saved as the raw value followed by its saved unit type
                    Object[] parts = new Object[2];
                    parts[0] = androidx.compose.ui.unit.TextUnit.c(value.a);
                    long type = androidx.compose.ui.unit.TextUnit.b(value.a);
                    parts[1] = SaversKt.a(new TextUnitType(type), SaversKt.w, scope);
                    saved = CollectionsKt.arrayListOf(parts);
                }
                return saved;
            }
        }
    }
}
