/*
 * Continuation state for HoverableNode.emitEnter. It keeps the hover interaction and the resumed
 * result between suspensions, and resuming it re-enters emitEnter.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.foundation.interaction.HoverInteraction;

@DebugMetadata(c = "androidx.compose.foundation.HoverableNode", f = "Hoverable.kt", l = 106, m = "emitEnter", v = 1)
public final class HoverableEmitEnterContinuation extends ContinuationImpl {
    public HoverInteraction hoverState;
    public Object result;
    public final HoverableNode node;
    public int label;

    public HoverableEmitEnterContinuation(HoverableNode hoverableNode, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.node = hoverableNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emitEnter that it is resuming this continuation
        // rather than starting a new call.
        label |= Integer.MIN_VALUE;
        return this.node.emitEnter(this);
    }
}
