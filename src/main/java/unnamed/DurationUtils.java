/*
 * Helpers for durations packed into a long. durationOfUnit stores values that fit the nanosecond
 * range as value shifted left with a clear low bit. Larger values are converted to milliseconds,
 * saturated, and stored through encodeRawNanos with the low bit set. addDurations adds two values
 * and treats ±4611686018427387903 as sticky limits.
 */
package unnamed;

import kotlin.time.DurationUnitKt;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationJvmKt;

public final class DurationUtils {
    /**
     * When both values are finite, the sum cannot overflow a long because each term lies within
     * ±(2^62−1); it is then clamped, so 4611686018427387000 + 1000 gives 4611686018427387903. If
     * only other is at a limit, other is returned. If value is at a limit, it is returned unless
     * other is the opposite limit.
     */
    public static final long addDurations(long value, long other) {
        if (value != 4611686018427387903L && value != -4611686018427387903L) {
            if (other != 4611686018427387903L && other != -4611686018427387903L) {
                return RangesKt.coerceIn(value + other, -4611686018427387903L, 4611686018427387903L);
            }
            return other;
        }
        if (-4611686018427387903L < other && other < 4611686018427387903L || (other ^ value) >= 0L) {
            return value;
        }
        // infinite durations of opposite signs
        return 9223372036854759646L;
    }

    /**
     * Doubles the value and adds one, so the low bit marks this form. Callers here pass values
     * already clamped to ±(2^62−1), which keeps the shift from overflowing.
     */
    public static final long encodeRawNanos(long value) {
        Duration.Companion.getClass();
        boolean unused = DurationJvmKt.getDurationAssertionsEnabled();
        return (value << 1) + 1L;
    }

    public static final long durationOfUnit(long value, DurationUnit durationUnit) {
        TimeUnit timeUnit = DurationUnitKt.toTimeUnit(durationUnit);
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        // convert is the largest count of durationUnit that still fits the nanosecond form. Values
        // within ±convert are converted exactly to nanoseconds and stored with the low bit clear.
        long convert = timeUnit.convert(4611686018426999999L, timeUnit2);
        if (-convert <= value && value <= convert) {
            long convert2 = timeUnit2.convert(value, timeUnit);
            Duration.Companion companion = Duration.Companion;
            boolean unused = DurationJvmKt.getDurationAssertionsEnabled();
            return convert2 << 1;
        }
        // Out-of-range values in milliseconds or coarser units are scaled to milliseconds with
        // saturation. Finer units fall through to a conversion to milliseconds that is clamped at
        // the end.
        if (durationUnit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
            long signum = Long.signum(value);
            // Long.MIN_VALUE is raised by one so that Math.abs cannot return a negative number.
            long abs = Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value);
            long multiplier;
            switch (durationUnit.ordinal()) {
                case 2:
                    multiplier = 1;
                    break;
                case 3:
                    multiplier = 1000;
                    break;
                case 4:
                    multiplier = 60000;
                    break;
                case 5:
                    multiplier = 3600000;
                    break;
                case 6:
                    multiplier = 86400000;
                    break;
                default:
                    DurationErrors.unsupportedUnit(durationUnit, "Wrong unit for millisMultiplier: ");
                    return 0L;
            }
            // saturating multiplication, capped at 4611686018427387903
            long millis;
            if (abs == 0) {
                millis = 0;
            } else if (abs == 1) {
                if (multiplier <= 4611686018427387903L) {
                    millis = multiplier;
                } else {
                    millis = 4611686018427387903L;
                }
            } else if (multiplier == 1) {
                if (abs > 4611686018427387903L) {
                    millis = 4611686018427387903L;
                } else {
                    millis = abs;
                }
            } else {
                // bits is the sum of the two operands' bit lengths, so the product is below
                // 2^bits. Under 63 it fits the cap outright; at exactly 63 it fits a long but may
                // exceed the cap; above 63 it is capped without multiplying. Example: 100000 days
                // gives 17 + 27 = 44 bits and 8640000000000 ms.
                int bits = 128 - Long.numberOfLeadingZeros(abs) - Long.numberOfLeadingZeros(multiplier);
                if (bits < 63) {
                    millis = abs * multiplier;
                } else if (bits <= 63) {
                    millis = abs * multiplier;
                    if (millis > 4611686018427387903L) {
                        millis = 4611686018427387903L;
                    }
                } else {
                    millis = 4611686018427387903L;
                }
            }
            return encodeRawNanos(signum * millis);
        }
        return encodeRawNanos(RangesKt.coerceIn(TimeUnit.MILLISECONDS.convert(value, timeUnit), -4611686018427387903L, 4611686018427387903L));
    }
}
