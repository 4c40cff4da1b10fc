/*
 * Holds the saved locals of a suspended BringIntoViewRequesterImpl.bringIntoView call so that the
 * call can pick up where it stopped when its awaited work finishes.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.relocation.BringIntoViewRequesterImpl", f = "BringIntoViewRequester.kt", l = {102}, m = "bringIntoView", v = 1)
public final class BringIntoViewContinuation extends ContinuationImpl {
    public Rect pendingRequest;
    public Object[] items;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final BringIntoViewRequesterImpl requester;

    public BringIntoViewContinuation(BringIntoViewRequesterImpl requester, ContinuationImpl continuation) {
        super(continuation);
        this.requester = requester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells bringIntoView it is being resumed with this object,
        // so it reuses these fields instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.requester.bringIntoView(null, this);
    }
}
