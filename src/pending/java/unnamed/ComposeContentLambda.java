package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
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
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            MeasurePolicy composeLayout = BoxLayouts.measure(Scopes.DEFAULT, androidx.compose.ui.Alignment.START, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rememberedState = composer.getCurrentCompositionLocalMap();
            Modifier composeWithKey = ComposeHelpersKt2.composeWithKey(composer, Modifier.Modifier$Companion.EMPTY);
            if (!(composer.getApplier() != null)) {
                NotificationTextBuilder.reportMissing();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.j(androidx.compose.ui.node.e.V);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Setters.SET_MEASURE_POLICY, composeLayout);
            Updater.set(composer, ComposeUiNode.Setters.SET_STATE, rememberedState);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                CompositeKeyReconciler.reconcile(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.Setters.SET_COMPOSITE_KEY_HASH);
            }
            Updater.set(composer, ComposeUiNode.Setters.SET_MODIFIER, composeWithKey);
            Integer num = 6;
            this.content.invoke(ContentSlots.DEFAULT, composer, num);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
