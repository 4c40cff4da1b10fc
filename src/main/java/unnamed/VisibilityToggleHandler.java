/*
 * Reacts to focus changes of a text field. It records the new focus in the shared state holder and
 * calls TextFieldActions.show or hide. On gaining focus with a layout present, it launches a
 * VisibilityTask with the BringIntoViewRequester. On losing focus, it clears the selection. Events
 * that report no change in focus return at once, and the constructor only captures the
 * collaborators.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityToggleHandler implements Function1 {

    public final TextFieldStateHolder stateHolder;

    /**
     * When false, gaining focus calls hide rather than show.
     */
    public final boolean animated;

    public final TextInputService animationSpec;

    public final TextFieldValue density;

    public final ImeOptions focusState;

    public final OffsetMapping layoutDirection;

    public final TextFieldSelectionManager listener;

    public final CoroutineScope scope;

    public final BringIntoViewRequester dispatcher;

    public VisibilityToggleHandler(TextFieldStateHolder stateHolder, boolean animated, TextInputService animationSpec, TextFieldValue density, ImeOptions focusState, OffsetMapping layoutDirection, TextFieldSelectionManager listener, CoroutineScope scope, BringIntoViewRequester dispatcher) {
        this.stateHolder = stateHolder;
        this.animated = animated;
        this.animationSpec = animationSpec;
        this.density = density;
        this.focusState = focusState;
        this.layoutDirection = layoutDirection;
        this.listener = listener;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }



    @Override
    public final Object invoke(Object flag) {
        FocusState flag2 = (FocusState) flag;
        // No change in focus means no state write and no side effects.
        if (this.stateHolder.isFocused() == flag2.isFocused()) return Unit.INSTANCE;

        // The new value is written before isFocused is read back, so the branches below see the
        // updated focus.
        this.stateHolder.isFocused$delegate.setValue(flag2.isFocused());

        boolean isVisible = this.stateHolder.isFocused();


        // show runs only on gaining focus with animated set; losing focus, or gaining it with
        // animated false, calls hide.
        if (isVisible && this.animated) {
            TextFieldActions.show(this.animationSpec, this.stateHolder, this.density, this.focusState, this.layoutDirection);
        } else {
            TextFieldActions.hide(this.stateHolder);
        }


        if (flag2.isFocused()) {

            TextLayoutResultProxy secureState = this.stateHolder.getLayoutCoordinates();

            // A null layout proxy skips the launch.
            if (secureState != null) {
                VisibilityTask block = new VisibilityTask(dispatcher, density, stateHolder, secureState, layoutDirection, null);
                // Launched in the given scope with default start, so invoke returns without
                // waiting for the task.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            }
        }

        if (!flag2.isFocused()) {
            // Losing focus clears the selection through the selection manager.
            TextFieldCalls.deselect(this.listener);
        }

        return Unit.INSTANCE;
    }

}
