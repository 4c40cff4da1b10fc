/*
 * Turns per-frame metrics into capture guidance: evaluate classifies the frame, tracks how long
 * that state and READY have lasted, and asks emitIfAllowed whether to surface it now. The
 * counters, the last emit time and the per-state map persist across calls, so one tracker must see
 * its frames in order.
 */
package unnamed;

import java.util.HashMap;

public final class CaptureStateTracker {
    public final boolean isEnabled;
    public CaptureState lastState;
    public int stateRepeatCount;
    public int stableFrames;
    public long lastEmitTimestamp;
    public final HashMap<CaptureState, Long> lastEmittedAt;
    public boolean hasFired;

    public CaptureStateTracker(boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.lastEmitTimestamp = -1L;
        this.lastEmittedAt = new HashMap<>();
    }

    /**
     * Checks run in priority order: brightness 50 with motion 12 gives TOO_DARK, while brightness
     * 240, motion 3 and one object gives TOO_BRIGHT, because motion and object count are tested
     * first.
     */
    public final CaptureGuidance evaluate(FrameMetrics metrics) {
        long currentTimeMillis = metrics.timestamp;
        CaptureState state;
        if (metrics.brightness < 55.0)
            state = CaptureState.TOO_DARK;
        else if (metrics.motion > 9.0)
            state = CaptureState.HOLD_STILL;
        else if (metrics.objectCount == 0)
            state = CaptureState.POINT;
        else if (metrics.brightness > 235.0)
            state = CaptureState.TOO_BRIGHT;
        else if (metrics.objectDetected && metrics.coverage > 0.55)
            state = CaptureState.FARTHER;
        else if (metrics.coverage < 0.08)
            state = CaptureState.CLOSER;
        else if (metrics.sharpness < 60.0)
            state = CaptureState.BLURRY;
        else
            state = CaptureState.READY;

        if (state == CaptureState.READY) {
            this.stableFrames++;
        } else {
            this.stableFrames = 0;
        }

        if (state == this.lastState) {
            this.stateRepeatCount++;
        } else {
            this.lastState = state;
            this.stateRepeatCount = 1;
        }

        // A state must repeat in two consecutive frames before it can be emitted, so a single
        // noisy frame produces no guidance.
        boolean isStable = this.stateRepeatCount >= 2;
        CaptureState emitState;
        // After 4 consecutive READY frames, READY is forced past throttling, once; the photo is
        // taken by itself only when the tracker is enabled.
        if (this.stableFrames >= 4 && !this.hasFired) {
            emitState = emitIfAllowed(CaptureState.READY, currentTimeMillis, true);
            this.hasFired = true;
            return new CaptureGuidance(emitState, CaptureState.READY, this.isEnabled);
        }

        // READY is never sent through the throttled path; it is emitted only by the forced branch
        // above.
        boolean shouldEmit = isStable && state != CaptureState.READY;
        if (shouldEmit) {
            emitState = emitIfAllowed(state, currentTimeMillis, false);
        } else {
            emitState = null;
        }

        return new CaptureGuidance(emitState, state, false);
    }

    /**
     * Returns the state unless it is throttled: 2.2 s after any emission, 4 s after the same state.
     */
    public final CaptureState emitIfAllowed(CaptureState state, long currentTimeMillis, boolean forceEmit) {
        HashMap<CaptureState, Long> map = this.lastEmittedAt;
        Long lastTime;
        if (!forceEmit) {
            // A negative lastEmitTimestamp means nothing has been emitted yet. Example: after an
            // emission at 1000 ms, any state is blocked at 3000 (gap 2000); at 3300 a different
            // state passes, but the same state stays blocked until 5000, when its own 4000 ms have
            // passed.
            if (this.lastEmitTimestamp >= 0L && currentTimeMillis - this.lastEmitTimestamp < 2200L) {
                return null;
            }
            Long timestamp = map.get(state);
            if (timestamp != null) {
                lastTime = timestamp;
                if (currentTimeMillis - lastTime < 4000L) {
                    return null;
                }
            }
        }
        // Forced calls also record their time, which restarts the global gap for every later
        // state.
        this.lastEmitTimestamp = currentTimeMillis;
        map.put(state, currentTimeMillis);
        return state;
    }
}
