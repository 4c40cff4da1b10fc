/*
 * Static Compose helpers: finding the outermost lookahead layer of a node, remembering a saveable
 * ScrollState, chaining vertical scroll modifiers onto such a state, and averaging the sizes of
 * visible lazy-list items.
 */
package unnamed;

import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class NodeUtilsKt
{
    /**
     * Walks up to the outermost lookahead root and returns the lookahead layer of its inner coordinator.
     */
    public static final LookaheadDelegate findRootLayout(LookaheadDelegate node)
    {
        LayoutNode current = node.getCoordinator().getLayoutNode();
        while(true)
        {
            LayoutNode parent = current.getParent$ui_release();
            LayoutNode lookaheadRoot = null;
            // The walk stops when there is no parent or the parent has no lookahead root;
            // otherwise current jumps to the parent's lookahead root, climbing one lookahead scope
            // per pass.
            if((parent != null ? parent.getLookaheadRoot$ui_release() : null) == null)
            {
                break;
            }
            LayoutNode sameParent = current.getParent$ui_release();
            if(sameParent != null)
            {
                lookaheadRoot = sameParent.getLookaheadRoot$ui_release();
            }
            lookaheadRoot.getClass();
            LayoutNode nextParent = current.getParent$ui_release();
            nextParent.getClass();
            current = nextParent.getLookaheadRoot$ui_release();
            current.getClass();
        }
        // The result comes from the outer coordinator of the last node reached; getClass() throws
        // NullPointerException when that node has no lookahead delegate.
        LookaheadDelegate root = current.getNodes$ui_release().getOuterCoordinator$ui_release().getLookaheadDelegate();
        root.getClass();
        return root;
    }
    /**
     * Remembers a saveable drag state in the current composition.
     */
    public static final ScrollState rememberDragState(Composer composer)
    {
        Object[] inputs = new Object[0];
        boolean changed = composer.changed(0);
        Object cached = composer.rememberedValue();
        if(changed || cached == Composer.Companion.getEmpty())
        {
            // Keeping the initializer in the slot table hands rememberSaveableWithSaver the same
            // Function0 instance on later recompositions.
            cached = new StateFactory((byte) 1);
            composer.updateRememberedValue(cached);
        }
        Function0 init = (Function0) cached;
        // With no inputs and the ScrollState saver, the state is created once and restored from
        // saved instance state rather than rebuilt.
        return(ScrollState) ComposeUtils.rememberSaveableWithSaver(inputs, ScrollState.Companion.getSaver(), init, composer, 0);
    }
    /**
     * Chains the vertical drag modifiers bound to the given state.
     */
    public static Modifier applySwipeModifiers( Modifier setException,  ScrollState pointerSpec)
    {
        MutableInteractionSource density = pointerSpec.getInternalInteractionSource$foundation_release();
        // Order matters: the clip sits outside the scroll handling and the ScrollingLayoutElement
        // that offsets content, so scrolled content is cut at the container bounds.
        return setException.then(ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Vertical)).then(ScrollingContainerCalls.element(pointerSpec, Orientation.Vertical, true, false, null, density, null, true, null)).then(new ScrollingLayoutElement(pointerSpec, false, true));
    }
    /**
     * Average size of the visible items plus the spacing; 0 when there are no items.
     */
    public static final int computeAverageSize(LazyListLayoutInfo wave)
    {
        List<LazyListItemInfo> itemSizes = wave.getVisibleItemsInfo();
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
        // Integer division truncates, and the spacing is added once rather than per item: sizes 10
        // and 11 with spacing 8 give 21 / 2 = 10, then 18.
        return wave.getMainAxisItemSpacing() + (sum / itemSizes.size());
    }
}
