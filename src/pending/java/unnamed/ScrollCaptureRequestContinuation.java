package unnamed;

@SuspendMetadata(c = "androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback", f = "ComposeScrollCaptureCallback.android.kt", l = {135, 138}, m = "onScrollCaptureImageRequest", v = 1)
public final class ScrollCaptureRequestContinuation extends ResumableContinuation {
	public Object result;
	public Object rawResult;
	public int resumeState;
	public CaptureRegion frame;
	public int pageIndex;
	public int pageCount;
	public final ComposeScrollCaptureCallback owner;

	public ScrollCaptureRequestContinuation(ComposeScrollCaptureCallback callback, ResumableContinuation continuation) {
		super(continuation);
		this.owner = callback;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.rawResult = obj;
		this.resumeState |= Integer.MIN_VALUE;
		return this.owner.onScrollCaptureImageRequest(null, null, this);
	}
}
