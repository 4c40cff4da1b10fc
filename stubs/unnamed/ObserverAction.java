// Written as Compose foundation 1.9.4's ScrollingContainerNode.attachOverscrollNodeIfNeeded lambda (no file holds
// it; DirectionAwareNode, the first commit's copy of that node, makes it with kind 2 and observes its reads): it
// reads LocalOverscrollFactory and keeps the overscroll effect that factory creates (none without a factory).
package unnamed;

import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObserverAction implements Function0 {
    public final DirectionAwareNode node;
    public final byte kind;

    public ObserverAction(DirectionAwareNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        OverscrollFactory factory = (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(node,
                OverscrollKt.getLocalOverscrollFactory());
        node.placeholderSpec = factory;
        node.rtlSpec = factory != null ? factory.createOverscrollEffect() : null;
        return Unit.INSTANCE;
    }
}
