package unnamed;

import java.util.List;

/**
 * Static helpers for lookahead layout, drag state, swipe modifiers and visible item sizes.
 */
public final class NodeUtilsKt
{
    /**
     * Walks up to the outermost lookahead root and returns the lookahead layer of its inner coordinator.
     */
    public static final LookaheadLayer findRootLayout(LookaheadLayer node)
    {
        androidx.compose.ui.node.e current = node.coordinator.x;
        // Each step jumps to the parent's k value. The loop ends when there is no parent or that
        // value is null.
        while(true)
        {
            androidx.compose.ui.node.e parent = current.I();
            androidx.compose.ui.node.e lookaheadRoot = null;
            if((parent != null ? parent.k : null) == null)
            {
                break;
            }
            androidx.compose.ui.node.e sameParent = current.I();
            if(sameParent != null)
            {
                lookaheadRoot = sameParent.k;
            }
            lookaheadRoot.getClass();
            androidx.compose.ui.node.e nextParent = current.I();
            nextParent.getClass();
            current = nextParent.k;
            // getClass() throws NullPointerException on a null value instead of looping on it.
            current.getClass();
        }
        LookaheadLayer root = current.I.d.t1();
        root.getClass();
        return root;
    }
    /**
     * Remembers a saveable drag state in the current composition.
     */
    public static final DragState rememberDragState(ComposeContext composer)
    {
        Object[] inputs = new Object[0];
        boolean changed = composer.changed(0);
        Object cached = composer.rememberedValue();
        // A new factory is stored only on first composition or when changed(0) reports a change.
        // Otherwise the remembered one is reused.
        if(changed || cached == ComposeContext.Companion.EMPTY)
        {
            cached = new StateFactory((byte) 1);
            composer.updateRememberedValue(cached);
        }
        Func0 init = (Func0) cached;
        return(DragState) SaveableStates.remember(inputs, DragState.SAVER, init, composer, 0);
    }
    /**
     * Chains the vertical drag modifiers bound to the given state.
     */
    public static Modifier2 applySwipeModifiers( Modifier2 setException,  DragState pointerSpec)
    {
        InteractionHub density = pointerSpec.interactions;
        // Order matters: the clip comes first, then the drag handling, and the drag state element
        // last.
        return setException.then(ModifierChains.attach(Modifier2.ModifierCompanion.INSTANCE, ClipShapes.DEFAULT)).then(new DragElement(null, null, density, Placement.Vertical, null, pointerSpec, true, true)).then(new DragStateElement( pointerSpec));
    }
    /**
     * Average size of the visible items plus the spacing; 0 when there are no items.
     */
    public static final int computeAverageSize(LayoutInfo wave)
    {
        List<ItemInfo> itemSizes = wave.getVisibleItems();
        // An empty list returns 0 rather than dividing by zero.
        if(itemSizes.isEmpty())
        {
            return 0;
        }
        int sum = 0;
        int i = 0;
        for(int size = itemSizes.size(); i < size; i++)
        {
            sum += itemSizes.get(i).getSize();
        }
        // Integer division truncates. Sizes 10 and 11 with spacing 4 give 4 + 21 / 2 = 14.
        return wave.getSpacing() + (sum / itemSizes.size());
    }
}
