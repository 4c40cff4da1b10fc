/*
 * A Function3 used as a composable modifier factory. Inside one replaceable group it remembers a
 * MutableInteractionSource. It then builds an indication modifier on Modifier.Companion with that
 * source and the stored Indication, and appends a SelectionElement made from the same source, the
 * two flags, the role and the callback. Only the Composer argument is read; the Modifier and the
 * int arguments are cast or unboxed and then left unused. The replaceable group keeps the
 * remembered slot at a stable position across recompositions.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ConditionalModifier implements Function3 {
    public final Indication modifier;
    public final boolean showIndicator;
    public final boolean animated;
    public final Role shape;
    public final Function0 content;

    public ConditionalModifier(Indication indication, boolean z, boolean z2, Role selectionRole, Function0 function0) {
        this.modifier = indication;
        this.showIndicator = z;
        this.animated = z2;
        this.shape = selectionRole;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // This group must be closed by endReplaceGroup before returning. An unbalanced start and
        // end would corrupt the composer's group structure.
        composer.startReplaceGroup(-1525724089);
        Object next = composer.rememberedValue();
        // The MutableInteractionSource is created only when the read-back value is the
        // Composer.Companion.getEmpty() marker. Otherwise the stored one is reused, so one source serves
        // both the indication and SelectionElement.
        if (next == Composer.Companion.getEmpty()) {
            next = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(next);
        }
        InteractionSource interactionSource = (InteractionSource) next;
        // The indication and the SelectionElement below share interactionSource, so interactions
        // from the selection element can drive this indication.
        Modifier f = IndicationKt.indication(Modifier.Companion, interactionSource, this.modifier);
        Role selectionRole = this.shape;
        Function0 function0 = this.content;
        boolean z = this.showIndicator;
        boolean z2 = this.animated;
        // SelectionElement gets showIndicator first, then the shared source, null, animated, the
        // role and the callback, in that order.
        Modifier i = f.then(new SelectionElement(z, interactionSource, null, z2, selectionRole, function0));
        // This closes the group opened above. It comes after all remembered reads, so every slot
        // access stays inside the group.
        composer.endReplaceGroup();
        return i;
    }
}
