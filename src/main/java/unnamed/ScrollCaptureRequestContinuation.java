/*
 * A continuation that keeps the suspending onScrollCaptureImageRequest's local state, such as the
 * frame and page counters, in its fields across suspension. On resumption, invokeSuspend stores
 * the raw result, marks the call as resumed and calls the function again with this continuation,
 * so the function picks up where it stopped.
 */
package unnamed;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.unit.IntRect;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback", f = "ComposeScrollCaptureCallback.android.kt", l = {135, 138}, m = "onScrollCaptureImageRequest", v = 1)
public final class ScrollCaptureRequestContinuation extends ContinuationImpl {
	public Object result;
	public Object rawResult;
	public int resumeState;
	public IntRect frame;
	public int pageIndex;
	public int pageCount;
	public final ComposeScrollCaptureCallback owner;

	public ScrollCaptureRequestContinuation(ComposeScrollCaptureCallback callback, ContinuationImpl continuation) {
		super(continuation);
		this.owner = callback;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.rawResult = obj;
		// The sign bit flags a resumption rather than a fresh call; OR-ing it in keeps the resume
		// label held in the lower bits.
		this.resumeState |= Integer.MIN_VALUE;
		return ScrollCaptureCalls.onScrollCaptureImageRequest(this.owner, null, null, this);
	}
}
