/*
 * No-argument action dispatched on kind. Kind 0 resets a ComposeNode's modifier to
 * ModifierHelper.empty(), and kind 1 returns whatever reset() on a LazyLayoutSemanticsNode's state
 * returns. Any other kind handles a node of another type.
 */
package unnamed;

public final class ActionDispatcher3 implements Function0
{
    public final byte kind;
    public final Object target;

    public ActionDispatcher3(Object obj, byte b)
    {
        kind = b;
        target = obj;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        Object target = this.target;
        switch(kind)
        {
            case 0:
                ((ComposeNode)target).setModifier(ModifierHelper.empty(), null);
                return Unit.INSTANCE;
            case 1:
                return ((LazyLayoutSemanticsNode)target).state.reset();
            default:
                androidx.compose.ui.node.l scope = (androidx.compose.ui.node.l)target;
                LayoutCache cache = scope.U;
                // Throws NullPointerException if that field is null, before the call below.
                cache.getClass();
                scope.c1(cache, scope.T);
                return Unit.INSTANCE;
        }
    }
}
