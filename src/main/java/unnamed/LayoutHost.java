/*
 * Contract for a measurable layout element that exposes its slot, inner coordinator, index and
 * parent, and accepts a listener, state calls and layout requests.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.InnerNodeCoordinator;

public interface LayoutHost extends Measurable {

    void setListener(LayoutListener listener);

    void clearState();

    void dispatchState();

    void requestLayout();

    int getIndex();

    LayoutSlot getSlot();

    InnerNodeCoordinator getNode();

    LayoutHost getParent();
}
