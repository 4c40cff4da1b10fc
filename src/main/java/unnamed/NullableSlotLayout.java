/*
 * Composable lambda run in an AnimatedVisibilityScope. It emits one layout node using a centered
 * Box measure policy and composes inside it the content held in a remembered MutableState. The
 * state starts as null, in which case the node has no children. The scope argument and the changed
 * flags are unboxed but otherwise unused.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NullableSlotLayout implements Function3 {
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        ProvidableCompositionLocal padding = ContentColorKt.getLocalContentColor();
        composer.startReplaceGroup(-1218863531);
        composer.endReplaceGroup();
        Object slotState = composer.rememberedValue();
        // The state is created only on the first composition, with structural equality, so writing
        // an equal value does not count as a change.
        if (slotState == Composer.Companion.getEmpty()) {
            slotState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slotState);
        }
        State contentState = (MutableState) slotState;
        // Emits a layout node that hosts the remembered content, if any.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int currentCompositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        ComposeUiNode.Companion.getClass();
        if (composer.getApplier() == null) {
            km.d();
            throw null;
        }
        // A node is created only while inserting; on later compositions the existing node is
        // reused through useNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        Updater.d(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        Updater.d(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
        // The composite key hash is set on a new node and again only when the remembered hash
        // differs from the current one.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
            q7.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        Updater.d(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
        Function2 content = (Function2) contentState.getValue();
        // Null and non-null content open groups with different keys. The single endReplaceGroup() below closes
        // whichever one was opened.
        if (content == null) {
            composer.startReplaceGroup(-2101783313);
        } else {
            composer.startReplaceGroup(-344894126);
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        // Closes the node opened by startReusableNode; the content group must end before this
        // call.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
