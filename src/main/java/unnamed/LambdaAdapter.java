package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 is the app's: a button ("Fechar") that closes what its state keeps open, as ComposableLambda's
 * kind 0. The other is foundation-layout's WrapContentElement.width alignment callback.
 */
public final class LambdaAdapter implements Function2 {
    public final byte kind;

    public final Object target;

    public LambdaAdapter(Object link, byte b) {
        this.kind = b;
        this.target = link;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A byte of 0 selects the composable body. Any other value treats target as a
        // horizontal alignment.
        switch (this.kind) {
            case 0:
                invoke(obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                Alignment.Horizontal alignment = (Alignment.Horizontal) this.target;
                long size = WrapContentCalls.packedIntSize(obj);
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // The aligned x goes in the high 32 bits and y stays 0. Only the width from size
                // is used.
                long packed = (long) alignment.align(0, (int) (size >> 32), layoutDirection) << 32;
                return InlineValues.boxIntOffset(packed);
        }
    }

    public void invoke(Object obj, int val) {
        MutableState flag = (MutableState) target;
        Composer composer = (Composer) obj;
        // Skips the body when the changed flags say nothing changed.
        if (composer.shouldExecute((val & 3) != 2, val & 1)) {
            Object rememberedValue = composer.rememberedValue();
            // The StateCallback is remembered, so the same function object is passed on every
            // recomposition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateCallback(flag, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;

            ComposeCalls.TextButton(function0, ComposableLambdaLabels.close, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
