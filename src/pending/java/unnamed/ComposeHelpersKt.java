package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyleKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ComposeHelpersKt {
    // Provides both pt4 locals before showing the content.
    public static final void provideLocals(final Modifier modifier2, final ComposableLambdaImpl composeBlock, Composer composer, final int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(790527681);
        int i2;
        // When bits 6 are clear, the modifier's change state is computed here: 4 if changed, 2 if
        // not.
        if ((i & 6) == 0) {
            i2 = i | (true != composerImpl.I(modifier2) ? 2 : 4);
        } else {
            i2 = i;
        }
        // Likewise for the block: 32 if changed, 16 if not.
        if ((i & 48) == 0) {
            i2 |= true != composerImpl.i(composeBlock) ? 16 : 32;
        }
        // (i2 & 19) != 18 is false only when bit 1 is clear and both parameters report unchanged.
        if (composerImpl.z(i2 & 1, (i2 & 19) != 18)) {
            // The flag and the action are each created only while the slot holds the vq0.a.a
            // marker, and are reused from the composer after that.
            Object remembered = composerImpl.e();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new MutableState(null, TextStyleKt.b);
                composerImpl.B(remembered);
            }
            final MutableState mutableFlag = (MutableState) remembered;
            Object rememberedAction = composerImpl.e();
            if (rememberedAction == Composer.Companion.getEmpty()) {
                rememberedAction = new gj3(mutableFlag, (byte) 0);
                composerImpl.B(rememberedAction);
            }
            final Function0 action = (Function0) rememberedAction;
            nm3 ignored = DefaultTextContextMenuDropdownProvider_androidKt.DefaultPopupProperties;
            final xx collected = ey.b(StateFlowKt.b, composerImpl, 6);
            // pt4.b receives the action and pt4.a receives the collected StateFlows.b value. Both
            // are provided before the inner content runs.
            CompositionProvidersKt.b(new androidx.compose.runtime.ProvidedValue[]{TextContextMenuProviderKt.LocalTextContextMenuToolbarProvider.a(ni.c(action, composerImpl, 2)), TextContextMenuProviderKt.LocalTextContextMenuDropdownProvider.a(collected)}, ComposableLambdaKt.b(1070596993, new hj3(modifier2, mutableFlag, composeBlock, collected, action), composerImpl), composerImpl, 56);
        } else {
            composerImpl.s();
        }
        // The restart lambda passes the original i, not i2, so change bits are worked out again on
        // recomposition.
        RecomposeScopeImpl scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ij3(modifier2, composeBlock, i);
        }
    }

    // Shows the content with whichever pt4 locals are still missing provided.
    public static final void ensureLocals(Modifier modifier2, ComposableLambdaImpl composeBlock, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(155925518);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (true != composerImpl.I(modifier2) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= true != composerImpl.i(composeBlock) ? 16 : 32;
        }
        if (composerImpl.z(i2 & 1, (i2 & 19) != 18)) {
            // With both locals present the content composes directly, with only pt4.a it goes to
            // ni.a, with only pt4.b to o31.d, and with neither to provideLocals.
            boolean hasFirst = composerImpl.E(TextContextMenuProviderKt.LocalTextContextMenuDropdownProvider) != null;
            boolean hasSecond = composerImpl.E(TextContextMenuProviderKt.LocalTextContextMenuToolbarProvider) != null;
            if (hasFirst && hasSecond) {
                composerImpl.J(-1977187922);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                int compositeKey = Long.hashCode(composerImpl.T);
                CompositionLocalMap composeState = composerImpl.P();
                Modifier materialized = ComposeHelpersKt2.c(composerImpl, modifier2);
                ComposeUiNode.Companion.getClass();
                // A null a_4 throws through km.d before any node is emitted.
                if (composerImpl.a_4 == null) {
                    km.d();
                    throw null;
                }
                composerImpl.p();
                // While S is set the node is created with the e.V factory; otherwise y() is
                // called.
                if (composerImpl.S) {
                    composerImpl.j(androidx.compose.ui.node.e.V);
                } else {
                    composerImpl.y();
                }
                Updater.d(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Updater.d(composerImpl, ComposeUiNode.Companion.d, composeState);
                Updater.d(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKey));
                Updater.c(composerImpl);
                Updater.d(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The block's flags are shifted down into its own argument position; for example,
                // i2 = 36 gives 4.
                composeBlock.invoke(composerImpl, Integer.valueOf((i2 >> 3) & 14));
                // Two U calls close the node and the branch group; the other branches close only
                // one.
                composerImpl.U(true);
                composerImpl.U(false);
            } else if (hasFirst) {
                composerImpl.J(-1976997706);
                // i2 & 126 passes the change bits of both parameters on.
                ni.a(modifier2, composeBlock, composerImpl, i2 & 126);
                composerImpl.U(false);
            } else if (hasSecond) {
                composerImpl.J(-1976846922);
                DefaultTextContextMenuDropdownProvider_androidKt.d(modifier2, composeBlock, composerImpl, i2 & 126);
                composerImpl.U(false);
            } else {
                composerImpl.J(-1976716505);
                provideLocals(modifier2, composeBlock, composerImpl, i2 & 126);
                composerImpl.U(false);
            }
        } else {
            composerImpl.s();
        }
        RecomposeScopeImpl scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.block = new fj3(modifier2, composeBlock, i);
        }
    }
}
