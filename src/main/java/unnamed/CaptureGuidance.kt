package unnamed

/**
 * [CaptureStateTracker.evaluate]'s answer for one frame: [emit] is the state to say now (null when
 * nothing is to be said), [state] the frame's state, [autoCapture] whether the photo is to be taken.
 */
class CaptureGuidance(
    @JvmField val emit: CaptureState?,
    @JvmField val state: CaptureState,
    @JvmField val autoCapture: Boolean,
)
