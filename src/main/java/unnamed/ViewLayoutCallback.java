/*
 * Contract for reacting to an item's move between positions and for applying bounds to a view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface ViewLayoutCallback {
    void onItemMoved(ItemHolder holder, int from, int to);

    void applyBounds(View view, Rect bounds);
}
