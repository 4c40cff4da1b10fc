/*
 * Measures elapsed time from a ClockSource and formats it for reading. start records the ticker's
 * reading. toString adds the time since that reading to the stored total while running, picks the
 * largest unit that holds at least one whole count, and prints four significant digits with a unit
 * abbreviation.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    /**
     * Required: a null ClockSource makes the constructor fail.
     */
    public final ClockSource ticker;

    public long elapsedNanos;

    public boolean isRunning;

    public long startTicks;

    public Stopwatch(ClockSource clockSource) {
        if (clockSource != null) {
            this.ticker = clockSource;
            return;
        }
        SafeCloser.checkNotNull("ticker");
        // Reached only if checkNotNull returns. It then throws NullPointerException, so no
        // Stopwatch is built without a ticker.
        throw null;
    }

    public final void start() {
        // A second start while running goes to ContinuationErrors.fail and does not reset
        // startTicks.
        if (!this.isRunning) {
            this.isRunning = true;
            this.startTicks = this.ticker.elapsedNanos();
            return;
        }
        ContinuationErrors.fail("This stopwatch is already running.");
    }

    @Override
    public final String toString() {
        long j;
        TimeUnit timeUnit;
        if (this.isRunning) {
            // While running, the live span since start is added to the stored total. The ticker is
            // read on each call.
            j = (this.elapsedNanos + this.ticker.elapsedNanos()) - this.startTicks;
        } else {
            j = this.elapsedNanos;
        }
        long j2 = j;
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        // Thresholds are one day, hour, minute, second, millisecond and microsecond, in
        // nanoseconds, tested from largest to smallest.
        if (j2 / 86400000000000L > 0) {
            timeUnit = TimeUnit.DAYS;
        } else if (j2 / 3600000000000L > 0) {
            timeUnit = TimeUnit.HOURS;
        } else if (j2 / 60000000000L > 0) {
            timeUnit = TimeUnit.MINUTES;
        } else if (j2 / 1000000000 > 0) {
            timeUnit = TimeUnit.SECONDS;
        } else if (j2 / 1000000 > 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        } else if (j2 / 1000 > 0) {
            timeUnit = TimeUnit.MICROSECONDS;
        } else {
            timeUnit = timeUnit2;
        }
        // Divides by the length of one chosen unit in nanoseconds. For example, 1,500,000,000 ns
        // picks SECONDS and gives 1.5.
        Object[] args = {Double.valueOf(((double) j2) / ((double) timeUnit2.convert(1, timeUnit)))};
        // Locale.ROOT keeps a dot as the decimal mark. With %.4g, 1.5 becomes "1.500", so the
        // result is "1.500 s".
        String format = String.format(Locale.ROOT, "%.4g", args);
        String abbreviation;
        // Relies on TimeUnit's declared order, NANOSECONDS through DAYS as ordinals 0 to 6.
        switch (timeUnit.ordinal()) {
            case 0:
                abbreviation = "ns";
                break;
            case 1:
                abbreviation = "\u03bcs";
                break;
            case 2:
                abbreviation = "ms";
                break;
            case 3:
                abbreviation = "s";
                break;
            case 4:
                abbreviation = "min";
                break;
            case 5:
                abbreviation = "h";
                break;
            case 6:
                abbreviation = "d";
                break;
            default:
                throw new AssertionError();
        }
        return MathTextUtils.concat3(format, " ", abbreviation);
    }
}
