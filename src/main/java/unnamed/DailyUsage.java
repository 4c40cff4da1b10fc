/*
 * Value pairing a day string with the seconds used on it; equality and hash cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DailyUsage {
    public final String day;
    public final long usedSeconds;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyUsage)) {
            return false;
        }
        DailyUsage dailyUsage = (DailyUsage) obj;
        return Intrinsics.areEqual((Object) this.day, (Object) dailyUsage.day) && this.usedSeconds == dailyUsage.usedSeconds;
    }

    @Override
    public int hashCode() {
        return (this.day.hashCode() * 31) + Long.hashCode(this.usedSeconds);
    }

    @Override
    public String toString() {
        return "DailyUsage(day=" + this.day + ", usedSeconds=" + this.usedSeconds + ')';
    }

    public DailyUsage(String str, long j) {
        // A null day throws NullPointerException here.
        str.getClass();
        this.day = str;
        this.usedSeconds = j;
    }

    /**
     * Returns this when the day matches, otherwise a new record with usedSeconds reset to 0, so
     * ("a", 120).withDay("b") gives ("b", 0) and the counter restarts when the day changes.
     */
    public final DailyUsage withDay(String str) {
        if (str.equals(this.day)) {
            return this;
        }
        return new DailyUsage(str, 0);
    }
}
