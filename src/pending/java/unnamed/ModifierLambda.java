/*
 * Callback that ignores its FrameInfo.Entry argument, calls NodeInvalidator.invalidate with the
 * held scope and modifier, and returns Unit.
 */
package unnamed;

public final class ModifierLambda implements Function1 {
    public final OwnerScope scope;
    public final androidx.compose.ui.node.e modifier;

    public ModifierLambda(OwnerScope scope, androidx.compose.ui.node.e modifier) {
        this.scope = scope;
        this.modifier = modifier;
    }

    public final Object invoke(Object p1) {
        FrameInfo.Entry entry = (FrameInfo.Entry) p1;
        NodeInvalidator.invalidate(this.scope, this.modifier);
        return Unit.INSTANCE;
    }
}
