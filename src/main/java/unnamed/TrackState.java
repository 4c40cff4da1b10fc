/*
 * Value object holding a time span, an interval, an offset, flags, optional weights and a style
 * kind, with equality and hashing over all of them. Every field is final, but the weights array is
 * kept as passed in. equals compares interval and offset through PackedLongs.equal and the other
 * longs directly, while hashCode folds every field through Hashing.mix.
 */
package unnamed;

import java.util.Arrays;

public final class TrackState {
    public final long startTime;
    public final long endTime;
    public final long interval;
    public final long offset;
    public final long flags;
    /**
     * Nullable; the caller's array is stored itself, so later changes to it show through this
     * object.
     */
    public final float[] weights;
    public final TrackStyles.Kind style;

    public TrackState(long startTime, long endTime, long interval, long offset, long flags, float[] weights, TrackStyles.Kind style) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.offset = offset;
        this.flags = flags;
        this.weights = weights;
        this.style = style;
    }

    /**
     * Only another TrackState instance can match; null or any other class gives false. startTime,
     * endTime and flags compare with ==, interval and offset through PackedLongs.equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class<?> otherClass = other.getClass();
            if (TrackState.class == otherClass) {
                TrackState otherTrackState = (TrackState)other;
                if (this.startTime == otherTrackState.startTime
                        && this.endTime == otherTrackState.endTime
                        && this.flags == otherTrackState.flags
                        && PackedLongs.equal(this.interval, otherTrackState.interval)
                        && PackedLongs.equal(this.offset, otherTrackState.offset)) {
                    boolean weightsEqual;
                    // Two null weight arrays count as equal; one null and one non-null never do.
                    if (this.weights == null) {
                        if (otherTrackState.weights == null) {
                            weightsEqual = true;
                        } else {
                            weightsEqual = false;
                        }
                    } else if (otherTrackState.weights != null) {
                        weightsEqual = this.weights.equals(otherTrackState.weights);
                    } else {
                        weightsEqual = false;
                    }

                    if (weightsEqual) {
                        return this.style == ((TrackState)other).style;
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Chains Hashing.mix over startTime, endTime, flags, interval and offset in that order,
        // passing 31 each time, then adds the weights' content hash (0 when null), multiplies by
        // 31 and adds the style's hash. A null style throws NullPointerException here, and
        // changing the field order changes every result.
        return
                ((Hashing.mix(
                        Hashing.mix(
                                Hashing.mix(
                                        Hashing.mix(
                                                Long.hashCode(this.startTime) * 31,
                                                31,
                                                this.endTime
                                        ),
                                        31,
                                        this.flags
                                ),
                                31,
                                this.interval
                        ),
                        31,
                        this.offset
                )
                        + (this.weights != null ? Arrays.hashCode(this.weights) : 0)
                )
                        * 31
                )
                        + this.style.hashCode();
    }
}
