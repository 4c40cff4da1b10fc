/*
 * Shows and hides the soft keyboard for a view, choosing an implementation once in the constructor
 * by SDK level. On API 30 and above, Api30Helper works through the view's WindowInsetsController
 * and falls back to CompatHelper's InputMethodManager path when no controller is available. Below
 * 30, CompatHelper uses InputMethodManager directly. Callers go through impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WindowInsetsHelper2
{
    public final CompatHelper impl;

    public WindowInsetsHelper2(View view)
    {
        if (Build.VERSION.SDK_INT >= 30)
        {
            Api30Helper api30Helper = new Api30Helper(view);
            // Api30Helper keeps its own view2 reference, set here right after construction, which
            // its overrides read.
            api30Helper.view2 = view;
            impl = api30Helper;
        }
        else
        {
            impl = new CompatHelper(view);
        }
    }
    public static class HelperBase
    {
    }

    public static class CompatHelper extends HelperBase
    {
        public final View view;

        public CompatHelper(View view)
        {
            this.view = view;
        }

        public void hideKeyboard()
        {
            View currentFocus = view;
            // A null view makes both methods do nothing.
            if (currentFocus != null)
            {
                ((InputMethodManager) currentFocus.getContext().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }

        public void showKeyboard()
        {
            View view = this.view;
            if(view != null)
            {
                View focus;
                // An editor view, or one in edit mode, takes focus itself. Otherwise the currently
                // focused view in the window is used, and failing that the root's view with the id
                // given below.
                if(view.isInEditMode() || view.onCheckIsTextEditor())
                {
                    view.requestFocus();
                    focus = view;
                } else
                {
                    focus = view.getRootView().findFocus();
                }
                if(focus == null)
                    focus = view.getRootView().findViewById(16908290);
                // Only a view whose window has focus gets the FocusRunnable, posted to run later
                // on its message queue.
                if(focus != null && focus.hasWindowFocus())
                    focus.post(new FocusRunnable(focus));
            }
        }
    }
    public static final class Api30Helper extends CompatHelper
    {
        public View view2;

        @Override
        public final void hideKeyboard()
        {
            WindowInsetsController controller = view2 != null ? view2.getWindowInsetsController() : null;
            if (controller != null)
            {
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ControllableInsetsListener controllableInsetsListener = new ControllableInsetsListener(atomicBoolean);
                controller.addOnControllableInsetsChangedListener(controllableInsetsListener);
                // The InputMethodManager hide is used only when the listener has not set the flag
                // by the time registration returns.
                if (!atomicBoolean.get())
                {
                    View view = this.view2;
                    if (view != null)
                    {
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                // The listener is removed again in the same call, and the controller then hides
                // the ime inset either way.
                controller.removeOnControllableInsetsChangedListener(controllableInsetsListener);
                controller.hide(WindowInsets.Type.ime());
            }
            else
            {
                super.hideKeyboard();
            }
        }

        @Override
        public final void showKeyboard()
        {
            View view = this.view2;
            if (view != null)
            {
                if (Build.VERSION.SDK_INT < 33)
                {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
                }
            }
            WindowInsetsController controller = view != null ? view.getWindowInsetsController() : null;
            if (controller != null)
            {
                // Shows the ime through the controller, then still runs the inherited
                // focus-and-post path on the same view.
                controller.show(WindowInsets.Type.ime());
            }
            super.showKeyboard();
        }

        public Api30Helper(View view)
        {
            super(view);
        }
    }
}
