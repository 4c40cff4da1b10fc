package unnamed;

import android.content.Context;

/**
 * The variant is set by the constructor. Variant 0 expects host to be a Context and item a
 * RouteRequest. Variant 1 expects an nz0 scope and a FlowItem. A mismatched pair fails the casts.
 */
public final class ButtonLambda implements zr1 {
    public final byte variant;
    public final MainViewModel viewModel;
    public final Object host;
    public final Object item;
    public final e23 state;

    public ButtonLambda(MainViewModel viewModel, Context context, RouteRequest routeRequest, e23 state) {
        this.variant = (byte) 0;
        this.viewModel = viewModel;
        this.host = context;
        this.item = routeRequest;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vq0.a.a empty = vq0.a.a;
        e23 state = this.state;
        Object item = this.item;
        Object host = this.host;
        MainViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                Context context = (Context) host;
                RouteRequest routeRequest = (RouteRequest) item;
                vq0 composer = (vq0) obj;
                int changed = (Integer) obj2;
                // The card is drawn only when z returns true; otherwise s() is called. The value 2
                // in the low two bits is what the check tests.
                if (composer.z(changed & 1, (changed & 3) != 2)) {
                    Integer icon = 2131165333;
                    boolean inputsChanged = composer.i(viewModel) | composer.i(context) | composer.i(routeRequest);
                    Object onClick = composer.e();
                    // The action is rebuilt when any compared input reports a change or the slot
                    // is empty. state is captured but not compared.
                    if (inputsChanged || onClick == empty) {
                        onClick = new OpenRouteAction(viewModel, context, routeRequest, state);
                        composer.B(onClick);
                    }
                    // The "Abrir" card uses k10.f and 56. "Apagar" below uses k10.k and 64.
                    ComponentsKt.ActionCard("Abrir", icon, (jr1) onClick, null, k10.f, 0L, null, 56, null, false, composer, 12582918, 872);
                } else {
                    composer.s();
                }
                return m45.a;
            }
            default: {
                nz0 scope = (nz0) host;
                FlowItem flowItem = (FlowItem) item;
                vq0 composer2 = (vq0) obj;
                int changed2 = (Integer) obj2;
                if (composer2.z(changed2 & 1, (changed2 & 3) != 2)) {
                    Integer icon2 = 2131165326;
                    boolean inputsChanged2 = composer2.i(scope) | composer2.i(viewModel) | composer2.i(flowItem);
                    Object onClick2 = composer2.e();
                    if (inputsChanged2 || onClick2 == empty) {
                        onClick2 = new DeleteItemAction(scope, viewModel, state, flowItem);
                        composer2.B(onClick2);
                    }
                    ComponentsKt.ActionCard("Apagar", icon2, (jr1) onClick2, null, k10.k, 0L, null, 64, null, false, composer2, 12582918, 872);
                } else {
                    composer2.s();
                }
                return m45.a;
            }
        }
    }

    public ButtonLambda(nz0 scope, MainViewModel viewModel, e23 state, FlowItem flowItem) {
        this.variant = (byte) 1;
        this.host = scope;
        this.viewModel = viewModel;
        this.item = flowItem;
        this.state = state;
    }
}
