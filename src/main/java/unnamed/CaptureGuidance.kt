package unnamed

/**
 * [CaptureStateTracker.evaluate]'s answer for one frame, which [CaptureRunnable] acts on: [previous] is the state to
 * say now (null when nothing is to be said), [current] the frame's state, [shouldSave] whether the photo is to be taken.
 */
class CaptureGuidance(
    @JvmField val previous: CaptureState?,
    @JvmField val current: CaptureState,
    @JvmField val shouldSave: Boolean,
)
