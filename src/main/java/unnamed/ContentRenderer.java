/*
 * Composable body that emits one layout node arranging its wrapped content as a top-aligned,
 * start-aligned column. It builds the measure policy and reads the key hash, the locals and the
 * materialized modifier. It then creates or reuses the node, sets those values on it and runs the
 * content inside it before ending the node.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRenderer implements Function2 {
    public final ComposableLambdaImpl content;

    public ContentRenderer(ComposableLambdaImpl composeBlock) {
        this.content = composeBlock;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // (intValue & 3) != 2 reports that the inputs may have changed. When the composer declines
        // to execute, the whole group is skipped.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            int hashCode = composer2.getCompoundKeyHash();
            CompositionLocalMap providers = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            // Emitting a node needs an applier; without one, the else branch does not return
            // normally.
            if (composer2.getApplier() != null) {
                composer2.startReusableNode();
                // During insertion a new node is created; otherwise the node already in this slot
                // is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer2.useNode();
                }
                Updater.d(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Updater.d(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), providers);
                // The composite key hash is written only when inserting or when it differs from
                // the remembered value, which avoids repeated updates on recomposition.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode))) {
                    KeyHashes.update(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                }
                Updater.d(composer2, ComposeUiNode.Companion.getSetModifier(), modifier);
                // The content runs with ColumnScopeInstance as its receiver and before endNode, so
                // its children are placed inside this column.
                this.content.invoke(ColumnScopeInstance.INSTANCE, composer2, 6);
                composer2.endNode();
            } else {
                km.d();
                throw null;
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
