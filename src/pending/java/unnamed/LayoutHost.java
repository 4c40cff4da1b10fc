package unnamed;

/**
 * getParent returns another LayoutHost, so hosts can be walked upward as a chain.
 */
public interface LayoutHost extends js2 {

    void setListener(LayoutListener listener);

    void clearState();

    void dispatchState();

    void requestLayout();

    int getIndex();

    LayoutSlot getSlot();

    androidx.compose.ui.node.c getNode();

    LayoutHost getParent();
}
