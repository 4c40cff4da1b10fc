/*
 * Integer rounding helpers whose rounding mode is fixed inside each method, so each switch only
 * ever reaches one branch. divideRounding rounds the quotient toward positive infinity, and
 * log2Ceiling returns the exact base-2 logarithm of a power of two.
 */
package unnamed;

import java.math.RoundingMode;

public final class IntRounding {
    /**
     * Returns ceil(n / n2). For example, 7 / 2 gives n3 = 3, remainder 1, sign 1 and result 4,
     * while -7 / 2 gives n3 = -3, sign -1 and result -3.
     */
    public static int divideRounding(int n, int n2) {
        RoundingMode ceiling = RoundingMode.CEILING;
        ceiling.getClass();
        if (n2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int n3 = n / n2;
        // Java division truncates toward zero, so the remainder takes the sign of n. A zero
        // remainder means the division is exact and n3 is returned as is.
        int n4 = n - n2 * n3;
        if (n4 != 0) {
            // sign of the exact quotient: 1 or -1
            int n5 = (n ^ n2) >> 31 | 1;
            switch (ceiling) {
                case UNNECESSARY: {
                    if (n4 != 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    return n3;
                }
                case DOWN: {
                    return n3;
                }
                case FLOOR: {
                    if (n5 < 0) return n3 + n5;
                    return n3;
                }
                case CEILING: {
                    // Only a positive inexact quotient is moved up, because truncation has already
                    // rounded a negative one up.
                    if (n5 > 0) return n3 + n5;
                    return n3;
                }
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int n6 = Math.abs(n4);
                    int n7 = Math.abs(n2) - n6;
                    int n8 = n6 - n7;
                    if (n8 == 0) {
                        RoundingMode roundingMode = RoundingMode.HALF_UP;
                        RoundingMode roundingMode2 = RoundingMode.HALF_EVEN;
                        return n3;
                    }
                    if (n8 > 0) return n3 + n5;
                    return n3;
                }
                case UP: {
                    return n3 + n5;
                }
            }
            throw new AssertionError();
        }
        return n3;
    }

    /**
     * Requires n > 0. Because the mode is UNNECESSARY, any n that is not a power of two throws
     * ArithmeticException (6 does, for example), while 8 falls through and returns 31 - 28 = 3.
     */
    public static int log2Ceiling(int n) {
        boolean bl = false;
        RoundingMode unnecessary = RoundingMode.UNNECESSARY;
        if (n > 0) {
            bl = true;
        }
        if (bl == false) {
            // For n <= 0 the message goes to Checks.illegalArgument, and 0 is returned if that
            // call comes back.
            Checks.illegalArgument(LayoutUtils.concatWithNumber(n, "x (", ") must be > 0"));
            return 0;
        }
        switch (unnecessary) {
            case UNNECESSARY: {
                if (!((n > 0) & ((n - 1 & n) == 0))) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
            }
            // falls through
            case DOWN:
            case FLOOR: {
                return 31 - Integer.numberOfLeadingZeros(n);
            }
            case UP:
            case CEILING: {
                n = Integer.numberOfLeadingZeros(n - 1);
                return 32 - n;
            }
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int n2 = Integer.numberOfLeadingZeros(n);
                // 0xB504F333 is floor(sqrt(2) * 2^31)
                int n3 = 0xB504F333 >>> n2;
                n = 31 - n2 + (n3 - n >>> 31);
                return n;
            }
        }
        throw new AssertionError();
    }
}
