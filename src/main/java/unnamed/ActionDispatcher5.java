/*
 * Bundles two one-argument callbacks behind a byte kind: kind 0 checks an item and may keep it on
 * an nt3 target, while every other kind ignores its argument and returns the Owner target's
 * software keyboard controller.
 */
package unnamed;

import androidx.compose.ui.node.Owner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher5 implements Function1 {
    public final byte kind;
    public final Object target;

    public ActionDispatcher5(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object operand) {
        switch (this.kind) {
            case 0: {
                nt3 holder = (nt3) this.target;
                mt1 item = (mt1) operand;
                boolean z2 = false;
                // Only a D0() equal to "waiting" stores the item and yields false; any other
                // value, null included, yields true and leaves holder.d as it was.
                if (Intrinsics.areEqual(item.D0(), "waiting")) {
                    holder.d = item;
                } else {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            }
            default: {
                Owner node = (Owner) this.target;
                return node.getSoftwareKeyboardController();
            }
        }
    }
}
