/*
 * Wraps one of two composable bodies as a Function2 called with a Composer and an int of change
 * flags, with the kind byte from the constructor picking which one runs.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders the modifier and content with RecomposeScopeImplKt.updateChangedFlags(1), and ignores the int
 * argument. Kind 1 installs a tap handler built from two flags.
 */
public final class ComposableLambdaWrapper
implements Function2 {
    public final byte kind;
    public final Object second;
    public final Object first;

    public ComposableLambdaWrapper(Modifier modifier, Function2 content, int n) {
        this.kind = (byte)0;
        this.first = modifier;
        this.second = content;
    }

    public ComposableLambdaWrapper(MutableState firstFlag, MutableState secondFlag) {
        this.kind = (byte)1;
        this.first = firstFlag;
        this.second = secondFlag;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            // Kind 0 lands here, as does any value but 1; case 1 is empty and falls through to the
            // tap-handler code after the switch.
            default: {
                Modifier modifier = (Modifier)this.first;
                Function2 content = (Function2)this.second;
                Composer composer = (Composer)composerArg;
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: 
        }
        MutableState firstFlag = (MutableState)this.first;
        MutableState secondFlag = (MutableState)this.second;
        Composer composer = (Composer)composerArg;
        int n = (Integer)flagsArg;
        // The first argument is true unless the low two flag bits equal 2 (n = 2 gives false, n =
        // 0 gives true); when the composer may skip, the else branch jumps to the group end.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            // The non-short-circuit | makes both changed calls run on every composition, keeping
            // the composer's slot reads in the same order.
            boolean changed = composer.changed(firstFlag) | composer.changed(secondFlag);
            Object remembered = composer.rememberedValue();
            // A new StateUpdater is built on the first composition or when either state object
            // changes; otherwise the remembered one is reused, so IconButton keeps the same
            // callback.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new StateUpdater(firstFlag, secondFlag, (byte)0);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0)remembered;
            IconButtonKt.IconButton(function0, null, false, null, null, null, ClickableDefaults.DEFAULT, composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
