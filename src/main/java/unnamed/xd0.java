/*
 * Modifier element for a clickable node. Compose compares elements with equals: when the new
 * element equals the old one, the node is left as it is; otherwise update copies all seven fields
 * into the existing node through ClickCalls.updateClickable. hashCode mirrors equals, so equal
 * elements hash alike.
 */
package unnamed;

import androidx.compose.foundation.ClickableNode;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.Role;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Element that creates a ClickableNode once and afterwards updates that node instead of
 * creating a new one.
 */
final class xd0 extends ModifierNodeElement<ClickableNode> {
    public final MutableInteractionSource d;
    public final IndicationNodeFactory e;
    public final boolean f;
    public final boolean g;
    public final String h;
    public final Role i;
    public final Function0<Unit> j;

    public xd0() {
        super();
        // The no-argument constructor always fails, because throw null raises a
        // NullPointerException; elements must come from the seven-argument constructor.
        throw null;
    }

    public xd0(MutableInteractionSource d, IndicationNodeFactory e, boolean f, boolean g, String h, Role i, Function0 j) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final ClickableNode create() {
        return ClickCalls.clickableNode(this.d, this.e, this.f, this.g, this.h, this.i, this.j);
    }

    @Override
    public final void update(ClickableNode c) {
        ClickableNode node = (ClickableNode) c;
        ClickCalls.updateClickable(node, this.d, this.e, this.f, this.g, this.h, this.i, this.j);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order equals compares them. i contributes
        // only its role value.
        int result = (this.d != null ? this.d.hashCode() : 0) * 31;
        int flagsHash = MathTextUtils.combineHash(MathTextUtils.combineHash((result + (this.e != null ? this.e.hashCode() : 0)) * 31, 31, this.f), 31, this.g);
        int labelHash = (flagsHash + (this.h != null ? this.h.hashCode() : 0)) * 31;
        int roleHash = (labelHash + (this.i != null ? this.i.hashCode() : 0)) * 31;
        // j is added last without another multiply. Since equals compares j by reference, equal
        // elements share the same j and therefore the same hash.
        return this.j.hashCode() + roleHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required, so a subclass instance never compares equal.
        if (obj == null || xd0.class != obj.getClass()) {
            return false;
        }
        xd0 other = (xd0) obj;
        // j is compared with ==, so a new lambda instance with the same behaviour still counts as
        // a change and triggers update.
        return Intrinsics.areEqual(this.d, other.d) && Intrinsics.areEqual(this.e, other.e) && this.f == other.f && this.g == other.g && Intrinsics.areEqual(this.h, other.h) && Intrinsics.areEqual(this.i, other.i) && this.j == other.j;
    }
}
