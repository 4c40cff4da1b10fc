/*
 * Composable content block, run with an AnimatedVisibilityScope, a Composer and an int, that draws
 * the given content inside a single centered layout node. When content is non-null, it is wrapped
 * together with the color into a remembered composable lambda, which is stored in a remembered
 * MutableState. A null content leaves that state untouched, so the last non-null lambda keeps
 * being drawn. The node is then created or reused, its measure policy, composition locals, key
 * hash and modifier are set, and the stored lambda is invoked inside it before the node is closed.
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
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LazyContentSlot implements Function3 {
    /**
     * Content to show; it may be null, in which case the lambda stored on an earlier call is drawn
     * instead.
     */
    public final Function2<Composer, Integer, Unit> content;
    public final long color;

    /**
     * The color comes first in the argument order, then the content.
     */
    public LazyContentSlot(long color, Function2 content) {
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ProvidableCompositionLocal compositionLocal = ContentColorKt.getLocalContentColor();
        Function2<Composer, Integer, Unit> content = this.content;
        ComposableLambda slot;
        // Both branches open and close a group with distinct keys, so start and end stay paired on
        // either path.
        if (content != null) {
            composer.startReplaceGroup(1575390813);
            // The lambda is remembered under a fixed key with tracking enabled, so each
            // recomposition reuses one instance and only updates its block.
            slot = ComposableLambdaKt.rememberComposableLambda(-237350650, true, new od0(color, content), composer, 54);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1575618259);
            composer.endReplaceGroup();
            slot = null;
        }
        // The latest non-null content is remembered and emitted inside a layout node
        Object remembered = composer.rememberedValue();
        // On first composition the state starts with the current slot, which may be null, so
        // nothing is drawn until some content arrives.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(slot, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState slotState = (MutableState) remembered;
        // Skipping the write on null keeps the earlier lambda; for example, a call with content
        // followed by a call with null still shows the first content.
        if (slot != null) {
            slotState.setValue(slot);
        }
        // Center alignment with propagateMinConstraints set to false.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        ComposeUiNode.Companion.getClass();
        // When getApplier() returns null the call throws before any node is started.
        if (composer.getApplier() == null) {
            km.d();
            throw null;
        }
        // Every path from here reaches the endNode call below, which closes this node.
        composer.startReusableNode();
        // A node is constructed only while inserting; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        Updater.d(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        Updater.d(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        // The key hash is rewritten only when inserting or when areEqual reports a mismatch with the
        // stored value.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            q7.b(keyHash, composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        Updater.d(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
        // Reading the state during composition means a later setValue causes this block to
        // recompose and draw the new lambda.
        Function2 value = (Function2) slotState.getValue();
        // A null value still opens a group, which the endReplaceGroup below closes.
        if (value == null) {
            composer.startReplaceGroup(-1538103400);
        } else {
            composer.startReplaceGroup(-326710903);
            value.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
