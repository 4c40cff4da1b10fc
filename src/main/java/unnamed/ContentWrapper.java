/*
 * Wraps a composable lambda so it runs inside one layout node that fills the maximum size and is
 * centered horizontally, measured by a Box policy that aligns children top-start. invoke either
 * skips the group or creates or reuses the node, then writes the measure policy, composition
 * locals, key hash and modifier into it, in that order. It then composes the wrapped content as
 * the node's children before closing the node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentWrapper implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ContentWrapper(Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) changed).intValue();
        // When the low two bits of the changed flags equal 2, the first argument is false and the
        // composer may skip, which leads to skipToGroupEnd below.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F)
                    .then(new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally()));
            MeasurePolicy measure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composeWithKey = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // When inserting, a new node is created; on recomposition the existing node is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                Updater.d(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measure);
                Updater.d(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                // The key hash is written only for a new node or when the remembered hash differs.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    q7.b(compoundKeyHash, composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                Updater.d(composer, ComposeUiNode.Companion.getSetModifier(), composeWithKey);
                // Children are composed with changed flags 0 before endNode, so they attach under
                // this node.
                this.content.invoke(composer, 0);
                composer.endNode();
            } else {
                km.d();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
