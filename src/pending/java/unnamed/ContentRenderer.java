package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the given content inside one layout node, built with the lg0 measure policy, the composer's
 * providers and a keyed modifier.
 */
public final class ContentRenderer implements Function2 {
    public final ComposableLambdaImpl content;

    public ContentRenderer(ComposableLambdaImpl composeBlock) {
        this.content = composeBlock;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // The body runs only when z, given the low flag bit and whether bits 0–1 differ from 2,
        // returns true; otherwise only s() runs.
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(as.c, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            int hashCode = composer2.getCompoundKeyHash();
            PersistentCompositionLocalMap providers = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeHelpersKt2.composeWithKey(composer2, Modifier.Companion.$$INSTANCE);
            ComposeUiNode.Companion.getClass();
            if (composer2.getApplier() != null) {
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.j(androidx.compose.ui.node.e.V);
                } else {
                    composer2.useNode();
                }
                Updater.d(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Updater.d(composer2, ComposeUiNode.Companion.d, providers);
                // The hash is rewritten only when k() is true or e() holds a different value, so
                // unchanged nodes skip the write.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode))) {
                    q7.b(hashCode, composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                Updater.d(composer2, ComposeUiNode.Companion.getSetModifier(), modifier);
                // Content is emitted after every setter and before H().
                this.content.invoke(ColumnScopeInstance.INSTANCE, composer2, (Object) 6);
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
