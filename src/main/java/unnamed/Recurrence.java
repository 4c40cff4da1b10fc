/*
 * Closed family of repeat rules, each with value equality and a readable toString. Daily and Once
 * are stateless singletons with fixed hashes. Weekly holds a set of weekdays, Monthly a day number
 * plus a rule for short months, Yearly a month and day, and EveryDays an interval count. equals
 * and hashCode in each type use exactly the fields that type declares.
 */
package unnamed;

import java.time.DayOfWeek;
import java.util.Set;

public interface Recurrence {
    public final class Daily implements Recurrence {
        /**
         * Shared instance. equals still accepts any Daily, so a separately constructed Daily
         * compares equal and hashes the same.
         */
        public static final Daily INSTANCE = new Daily();

        @Override
        public int hashCode() {
            return 1113408202;
        }

        @Override
        public String toString() {
            return "Daily";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Daily)) {
                    return false;
                }
            }
            return true;
        }
    }

    public final class Weekly implements Recurrence {
        public final Set<DayOfWeek> days;

        /**
         * The caller's set is kept by reference. Changing it later changes this rule's equality
         * and hash.
         */
        public Weekly(Set<? extends DayOfWeek> days) {
            this.days = (Set<DayOfWeek>) days;
        }

        @Override
        public int hashCode() {
            return this.days.hashCode();
        }

        @Override
        public String toString() {
            return "Weekly(days=" + this.days + ")";
        }

        @Override
        public boolean equals(Object other) {
            boolean result = false;
            if (this == other) {
                result = true;
            }
            else if (other instanceof Weekly) {
                Weekly weekly = (Weekly) other;
                if (this.days.equals(weekly.days)) {
                    result = true;
                }
            }
            return result;
        }
    }

    public final class Monthly implements Recurrence {
        public final int day;
        public final MonthEndRule shortMonth;

        public Monthly(int day) {
            // The one-argument form uses MonthEndRule.LAST_DAY as the short-month rule.
            this(day, MonthEndRule.LAST_DAY);
        }

        public Monthly(int day, MonthEndRule shortMonth) {
            this.day = day;
            this.shortMonth = shortMonth;
        }

        /**
         * Bit 1 keeps the old day and bit 2 keeps the old rule. copy(m, 31, null, 2) gives day 31
         * with m's rule, and copy(m, 0, null, 3) reproduces m.
         */
        public static Monthly copy(Monthly monthly, int day, MonthEndRule shortMonth, int whichSet) {
            if ((whichSet & 1) != 0) {
                day = monthly.day;
            }
            if ((whichSet & 2) != 0) {
                shortMonth = monthly.shortMonth;
            }
            return new Monthly(day, shortMonth);
        }

        @Override
        public int hashCode() {
            // The rule hash is added to 31 times the day: day 31 contributes 961 before the rule's
            // hash is added.
            return this.shortMonth.hashCode() + (Integer.hashCode(this.day) * 31);
        }

        @Override
        public String toString() {
            return "Monthly(day=" + this.day + ", shortMonth=" + this.shortMonth + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Monthly)) {
                    return false;
                }
                Monthly monthly = (Monthly) other;
                if (this.day != monthly.day) {
                    return false;
                }
                // Rules are compared by identity, which matches value equality only when
                // MonthEndRule values are single shared instances.
                if (this.shortMonth != monthly.shortMonth) {
                    return false;
                }
            }
            return true;
        }
    }

    public final class Yearly implements Recurrence {
        public final int day;
        public final int month;

        /**
         * The constructor takes the month before the day, matching the toString order.
         */
        public Yearly(int month, int day) {
            this.month = month;
            this.day = day;
        }

        @Override
        public int hashCode() {
            // The hash is month times 31 plus day: month 12 and day 25 hash to 397, and no two
            // valid month and day pairs collide.
            return Integer.hashCode(this.day) + (Integer.hashCode(this.month) * 31);
        }

        @Override
        public String toString() {
            return "Yearly(month=" + this.month + ", day=" + this.day + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Yearly)) {
                    return false;
                }
                Yearly yearly = (Yearly) other;
                if (this.month != yearly.month) {
                    return false;
                }
                if (this.day != yearly.day) {
                    return false;
                }
            }
            return true;
        }
    }

    public final class Once implements Recurrence {
        /**
         * Shared instance with the same equality pattern as Daily.
         */
        public static final Once INSTANCE = new Once();

        @Override
        public int hashCode() {
            return 1421729712;
        }

        @Override
        public String toString() {
            return "Once";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Once)) {
                    return false;
                }
            }
            return true;
        }
    }

    public final class EveryDays implements Recurrence {
        public final int n;

        public EveryDays(int n) {
            this.n = n;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.n);
        }

        @Override
        public String toString() {
            // The text is built by SharedOutlines.wrapNumber from the "EveryDays(n=" prefix, n and
            // ")".
            return SharedOutlines.wrapNumber(this.n, "EveryDays(n=", ")");
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof EveryDays)) {
                    return false;
                }
                EveryDays everyDays = (EveryDays) other;
                if (this.n != everyDays.n) {
                    return false;
                }
            }
            return true;
        }
    }
}
