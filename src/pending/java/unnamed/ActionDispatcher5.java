package unnamed;

public final class ActionDispatcher5 implements lr1 {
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
                // An item whose D0 is "waiting" is stored in holder.d and yields false. Any other
                // item yields true.
                if (w72.b(item.D0(), "waiting")) {
                    holder.d = item;
                } else {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            }
            // Every kind other than 0 treats the target as a node and returns its keyboard
            // controller.
            default: {
                androidx.compose.ui.node.m node = (androidx.compose.ui.node.m) this.target;
                return node.getSoftwareKeyboardController();
            }
        }
    }
}
