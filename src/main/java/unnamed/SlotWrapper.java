/*
 * Composable lambda that emits one layout node padded by DialogPaddings.TitlePadding and
 * horizontally aligned, then composes the content lambda inside it. The node is emitted by hand
 * through the Composer in a fixed order: start a reusable node, create or reuse it, set the
 * measure policy, composition locals, compound key hash and modifier, run content, and end the
 * node. When the change flags mark the call unchanged and the composer may skip, the whole group
 * is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SlotWrapper implements Function2 {
    /**
     * slot is only tested for null here to pick the alignment; this lambda never invokes it.
     */
    public final Function2<Composer, Integer, Unit> slot;
    public final Function2<Composer, Integer, Unit> content;

    public SlotWrapper(Function2 slot, Function2 content) {
        this.slot = slot;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Number) changed).intValue();
        // (flags & 3) == 2 marks the parameters as unchanged. For example, flags 2 gives
        // shouldExecute(false, 0), and a composer that can skip jumps to the group end.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, DialogPaddings.TitlePadding);
            // The alignment depends on whether the optional slot is present.
            Alignment.Horizontal alignment = this.slot == null ? Alignment.Companion.getStart() : Alignment.Companion.getCenterHorizontally();
            // A null slot aligns the box to the start, and a non-null slot centres it
            // horizontally.
            Modifier alignedModifier = modifier.then(new HorizontalAlignElement(alignment));
            // Children of the node are placed at top-start, and min constraints are not propagated
            // to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, alignedModifier);
            // With no applier, composition stops here with an exception.
            if (composer.getApplier() == null) {
                km.d();
                throw null;
            }
            // startReusableNode must be paired with the endNode below. The node is created while
            // inserting and reused otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.d(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.d(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            // The compound key hash is written on insertion or when it no longer matches the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                q7.b(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            // The modifier is set after the key hash, so content runs only once every node
            // property is in place.
            Updater.d(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Content gets changed flags 0, and since (0 & 3) != 2 it does not treat its own call
            // as unchanged.
            Integer zero = 0;
            this.content.invoke(composer, zero);
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted node and its content as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
