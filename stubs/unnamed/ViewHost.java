// Stands in for Compose UI's InputMethodManagerImpl (internal): it holds the view whose context gives the input method manager.
package unnamed;

import android.view.View;

public final class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
