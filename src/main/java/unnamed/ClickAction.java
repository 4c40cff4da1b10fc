/*
 * Bundles five no-argument callbacks into one class: invoke switches on kind and casts payload to
 * the type that kind expects, so a mismatched pair fails with ClassCastException. Most kinds
 * return Unit, but kind 3 returns the scroll offset and the default branch returns whatever
 * SessionConfigAdapter.e yields.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.camera.camera2.adapter.SessionConfigAdapter;

/**
 * Payload by kind: 0 ClickableNodeBase, 1 MainViewModel, 2 ActivityResultLauncher, 3 LazyLayoutSemanticsNode,
 * and any other kind SessionConfigAdapter.
 */
public final class ClickAction implements Function0<Object> {

    public final byte kind;
    public final Object payload;

    public ClickAction(Object obj, byte b) {
        this.kind = (byte) b;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.payload;
        switch (b) {
            case 0:
                ClickableNodeBase node = (ClickableNodeBase) obj;
                // Reads the current LocalIndication value from the node's composition locals, so
                // the factory follows whatever the composition provides.
                Indication factory = (Indication) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, IndicationKt.getLocalIndication());
                // Only an IndicationNodeFactory can be stored; any other Indication is reported
                // with its value through Failures.throwIllegalArgument.
                if (!(factory instanceof IndicationNodeFactory)) {
                    Failures.throwIllegalArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory);
                }
                IndicationNodeFactory oldIndication = node.indicationNodeFactory;
                IndicationNodeFactory newIndication = (IndicationNodeFactory) factory;
                node.indicationNodeFactory = newIndication;
                // Recreate the indication node when the factory changed.
                if (oldIndication != null && !Intrinsics.areEqual(newIndication, oldIndication)) {
                    DelegatableNode current = node.indicationNode;
                    // With no live node and indication deferred, nothing is rebuilt now; otherwise
                    // the old node is removed and a new one is started from the new factory.
                    if (current != null || !node.deferIndication) {
                        if (current != null) {
                            node.removeIndication(current);
                        }
                        // Cleared before initIndicationIfNeeded so that call finds no node left
                        // over from the old factory.
                        node.indicationNode = null;
                        node.initIndicationIfNeeded();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((MainViewModel) obj).onUserInteraction();
                return Unit.INSTANCE;
            case 2:
                ActivityResultLauncher node2 = (ActivityResultLauncher) obj;
                // ACTION_PICK on the phone-number directory type asks a contacts app for one phone
                // entry; the launcher receives the pick.
                Intent intent = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2");
                intent.getClass();
                node2.launch(intent, null);
                return Unit.INSTANCE;
            case 3:
                // Unlike the other kinds, returns the layout state's current scroll offset.
                return ((LazyLayoutSemanticsNode) obj).getState().getScrollOffset();
            default:
                return SessionConfigAdapter.e((SessionConfigAdapter) obj);
        }
    }
}
