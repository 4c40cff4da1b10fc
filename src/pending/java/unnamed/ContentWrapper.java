package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class ContentWrapper implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ContentWrapper(Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) changed).intValue();
        // Bit 0 and the low two bits of the changed flags decide whether the body runs. When the
        // low two bits equal 2, the call may skip straight to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = ModifierHelpers.create(Modifier.Companion.EMPTY, SizeSpec.FILL)
                    .then(new AlignModifier(androidx.compose.ui.Alignment.Companion.CENTER_HORIZONTAL));
            MeasurePolicy measure = BoxKt.measure(androidx.compose.ui.Alignment.Companion.TOP_START, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composeWithKey = ComposeHelpersKt2.composeWithKey(composer, modifier);
            ComposeUiNode.Constructor.getClass();
            if (composer.getApplier() != null) {
                composer.startNode();
                // A node is created only while inserting. On recomposition the existing node is
                // reused and only its properties are set.
                if (composer.getInserting()) {
                    composer.createNode(androidx.compose.ui.node.e.V);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeUiNode.Setters.MeasurePolicy, measure);
                Updater.set(composer, ComposeUiNode.Setters.LocalMap, currentCompositionLocalMap);
                // The key hash is written on insert or when the remembered value differs, so an
                // unchanged hash causes no write.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    CompositeKeyHelper.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, ComposeUiNode.Setters.CompositeKeyHash);
                }
                Updater.set(composer, ComposeUiNode.Setters.Modifier, composeWithKey);
                // Content runs between startNode and endNode, so the nodes it emits become
                // children of this node. It is passed 0 as its changed flags.
                this.content.invoke(composer, 0);
                composer.endNode();
            } else {
                NotificationTextBuilder.failNoApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
