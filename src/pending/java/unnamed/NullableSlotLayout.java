package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Box-style layout whose child content sits in a remembered MutableState that starts as null.
 * Nothing is drawn inside until that state holds a Function2.
 */
public final class NullableSlotLayout implements Function3 {
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        jl scope = (jl) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        PaddingValues padding = ChipKt.a_4;
        composer.startReplaceGroup(-1218863531);
        composer.endReplaceGroup();
        Object slotState = composer.rememberedValue();
        if (slotState == Composer.Companion.getEmpty()) {
            slotState = SnapshotStateKt.mutableStateOf$default(null);
            composer.updateRememberedValue(slotState);
        }
        State contentState = (MutableState) slotState;
        // Emits a layout node that hosts the remembered content, if any.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
        int currentCompositeKeyHash = composer.getCompoundKeyHash();
        PersistentCompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.c(composer, Modifier.Companion.$$INSTANCE);
        ComposeUiNode.Companion.getClass();
        // Emitting a node needs an applier. Without one, this path ends in km.d().
        if (composer.getApplier() == null) {
            km.d();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created while inserting. Otherwise the existing node is reused.
        if (composer.getInserting()) {
            composer.j(androidx.compose.ui.node.e.V);
        } else {
            composer.useNode();
        }
        Updater.d(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        Updater.d(composer, ComposeUiNode.Companion.d, currentCompositionLocalMap);
        // The key hash is written only on insert or when it differs from the stored one.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
            q7.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        Updater.d(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
        Function2 content = (Function2) contentState.getValue();
        // Null and non-null content open groups with different keys. The single A() below closes
        // whichever one was opened.
        if (content == null) {
            composer.startReplaceGroup(-2101783313);
        } else {
            composer.startReplaceGroup(-344894126);
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
