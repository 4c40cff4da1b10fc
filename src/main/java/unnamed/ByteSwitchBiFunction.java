/*
 * A two-argument callback whose behaviour is fixed by the variant byte given at construction: 0
 * draws a fixed caption in Compose, 1 applies a modifier to a UI node, 2 reads a scroll position,
 * and any other value returns its first argument unchanged. Each call casts both arguments to the
 * types its variant expects, so a mismatched pair fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ByteSwitchBiFunction implements Function2 {

    private final byte variant;

    public ByteSwitchBiFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // The caption is drawn only when shouldExecute returns true for these bits of
                // changed; otherwise the whole group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextCalls.text("Nome igual aparece no WhatsApp", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((ComposeUiNode) first).setModifier((Modifier) second);
                return Unit.INSTANCE;
            case 2:
                // ScrollState's saver: the scroll position.
                SaverScope scope = (SaverScope) first;
                return ((ScrollState) second).getValue();
            default:
                Object firstValue = (Object) first;
                Object secondValue = (Object) second;
                return firstValue;
        }
    }
}
