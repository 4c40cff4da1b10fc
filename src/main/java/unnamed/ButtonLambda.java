/*
 * Draws one of two action cards inside a composable lambda. Variant 0 shows an "Abrir" card whose
 * click runs OpenRouteAction, and variant 1 shows an "Apagar" card whose click runs
 * DeleteItemAction. Each variant skips drawing when the composer reports nothing to execute. Each
 * also keeps its click action in the composer's remembered slot, so the action is rebuilt only
 * when an input instance changes or the slot is still empty. The shared view model and
 * MutableState go into whichever action is built.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The variant is set by the constructor. Variant 0 expects host to be a Context and item a
 * RouteRequest. Variant 1 expects a CoroutineScope and a FlowItem. A mismatched pair fails the casts.
 */
public final class ButtonLambda implements Function2 {
    public final byte variant;
    public final MainViewModel viewModel;
    public final Object host;
    public final Object item;
    public final MutableState state;

    /**
     * Builds variant 0. The context and route request fill the generic host and item fields that
     * invoke() casts back.
     */
    public ButtonLambda(MainViewModel viewModel, Context context, RouteRequest routeRequest, MutableState state) {
        this.variant = (byte) 0;
        this.viewModel = viewModel;
        this.host = context;
        this.item = routeRequest;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer's empty marker; comparing rememberedValue() with it tells whether a slot
        // has never been written.
        Object empty = Composer.Companion.getEmpty();
        MutableState state = this.state;
        Object item = this.item;
        Object host = this.host;
        MainViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                Context context = (Context) host;
                RouteRequest routeRequest = (RouteRequest) item;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The card is drawn only when shouldExecute returns true; otherwise skipToGroupEnd() is called. The value 2
                // in the low two bits is what the check tests.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Resource id of the card icon, passed unchanged to ActionCard.
                    Integer icon = 2131165333;
                    // The non-short-circuit | runs changedInstance on all three inputs, so the
                    // composer records each one on every pass even after an earlier one reports a
                    // change.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changedInstance(routeRequest);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new OpenRouteAction(viewModel, context, routeRequest, state);
                        composer.updateRememberedValue(onClick);
                    }
                    // The "Abrir" card uses AppColors.messages and 56. "Apagar" below uses AppColors.alert and 64.
                    ComponentsKt.ActionCard("Abrir", icon, (Function0) onClick, null, AppColors.messages, 0L, null, 56, null, false, composer, 12582918, 872);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 takes this path, so host must then be a CoroutineScope and
            // item a FlowItem.
            default: {
                CoroutineScope scope = (CoroutineScope) host;
                FlowItem flowItem = (FlowItem) item;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    Integer icon2 = 2131165326;
                    // The order of the checked inputs differs from variant 0 (scope first), and
                    // the same order must be kept on every composition of this group.
                    boolean inputsChanged2 = composer2.changedInstance(scope) | composer2.changedInstance(viewModel) | composer2.changedInstance(flowItem);
                    Object onClick2 = composer2.rememberedValue();
                    if (inputsChanged2 || onClick2 == empty) {
                        onClick2 = new DeleteItemAction(scope, viewModel, state, flowItem);
                        composer2.updateRememberedValue(onClick2);
                    }
                    ComponentsKt.ActionCard("Apagar", icon2, (Function0) onClick2, null, AppColors.alert, 0L, null, 64, null, false, composer2, 12582918, 872);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1, used for the delete card. The parameter order here differs from the
     * variant 0 constructor.
     */
    public ButtonLambda(CoroutineScope scope, MainViewModel viewModel, MutableState state, FlowItem flowItem) {
        this.variant = (byte) 1;
        this.host = scope;
        this.viewModel = viewModel;
        this.item = flowItem;
        this.state = state;
    }
}
