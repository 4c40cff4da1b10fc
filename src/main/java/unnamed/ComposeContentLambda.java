/*
 * Emits a layout node laid out as a column with top arrangement and start alignment, then runs the
 * content block inside it with the column scope. On each call it either skips, when the composer
 * reports nothing changed, or builds the node. Building follows the order Compose node emission
 * uses: start the node, create or reuse it, set its properties, run the children, then end the
 * node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentLambda implements Function2 {
    public final ComposableLambdaImpl content;

    public ComposeContentLambda(ComposableLambdaImpl composeBlock) {
        this.content = composeBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The int argument is the changed-flags bitmask. When its low two bits equal 2 no argument
        // changed, and the group is skipped unless bit 0 makes the composer execute anyway.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            MeasurePolicy composeLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rememberedState = composer.getCurrentCompositionLocalMap();
            Modifier composeWithKey = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            if (!(composer.getApplier() != null)) {
                km.d();
                throw null;
            }
            composer.startReusableNode();
            // On first composition, while inserting, a new ComposeUiNode is created; on
            // recomposition the existing node is reused, so its state carries over.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy and the resolved composition locals are written through Updater
            // before the modifier.
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), composeLayout);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rememberedState);
            // The key hash is written only on insert or when the remembered hash differs, so an
            // unchanged node is not rewritten on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                KeyHashes.update(compositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), composeWithKey);
            Integer num = 6;
            // The content runs between node start and endNode, so whatever it emits becomes
            // children of this node.
            this.content.invoke(ColumnScopeInstance.INSTANCE, composer, num);
            // Closes the node opened by startReusableNode; the two must pair or the composer's
            // group structure breaks.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
