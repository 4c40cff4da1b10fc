package unnamed;

import kotlin.text.CharsKt;

import kotlin.text.StringsKt;

public class NumberParser {
	// Accepts an optionally signed decimal or hexadecimal (0x...p...) literal, surrounding
	// whitespace and a trailing f/d suffix.
	public static final boolean isFloatingPointLiteral(String str) {
		int len = str.length() - 1;
		int j = 0;
		// Leading and trailing characters at or below the space code are skipped, and text made
		// only of them is rejected.
		while (j <= len && str.charAt(j) <= ' ') {
			j++;
		}
		if (j > len) {
			return false;
		}
		while (len > j && str.charAt(len) <= ' ') {
			len--;
		}
		if (str.charAt(j) == '+' || str.charAt(j) == '-') {
			j++;
		}
		if (j > len) {
			return false;
		}
		boolean z = false;
		// A lone 0 is accepted at once. After a leading 0, an x in either case, matched by OR-ing
		// in the lowercase bit, switches to hexadecimal.
		if (str.charAt(j) == '0') {
			int j2 = j + 1;
			if (j2 > len) {
				return true;
			}
			if ((str.charAt(j2) | ' ') == 120) {
				j += 2;
				int i = j;
				// stop at the first character that is not a hex digit
				while (i <= len) {
					char c = str.charAt(i);
					if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
						break;
					}
					i++;
				}
				// Hexadecimal needs a digit before or after the point; for example, 0x.8p1 passes
				// but 0x.p1 fails.
				boolean z2 = j != i;
				if (i <= len) {
					if (str.charAt(i) == '.') {
						i++;
						int i2 = i;
						while (i2 <= len) {
							char c2 = str.charAt(i2);
							if ((c2 - 48 & 0xffff) >= 10 && ((c2 | 0x20) - 97 & 0xffff) >= 6) {
								break;
							}
							i2++;
						}
						z = i != i2;
						i = i2;
					}
					if (z2 || z) {
						j = i;
					} else {
						j = -1;
					}
				} else {
					j = -1;
				}
				// Hexadecimal text must continue to an exponent, so 0x1 on its own is rejected.
				if (j == -1 || j > len) {
					return false;
				}
				z = true;
			}
		}
		if (!z) {
			int i3 = j;
			while (i3 <= len && (str.charAt(i3) - 48 & 0xffff) < 10) {
				i3++;
			}
			boolean z3 = j != i3;
			if (i3 <= len) {
				if (str.charAt(i3) == '.') {
					i3++;
					j = i3;
					while (j <= len && (str.charAt(j) - 48 & 0xffff) < 10) {
						j++;
					}
					z3 |= i3 != j;
				} else {
					j = i3;
				}
				if (!z3) {
					// With no digits at all, the remaining text is checked against a fixed word
					// chosen by its length; for example, exactly eight remaining characters must
					// read Infinity.
					String str2 = (len == j + 2 ? "" : len == j + 7 ? "Infinity" : null);
					if (str2 == null || StringsKt.indexOf(str, str2, j, false) != j) {
						j = -1;
					} else {
						j = len + 1;
					}
				}
			} else {
				j = i3;
			}
			if (j == -1) {
				return false;
			}
			// Everything after the sign was digits and at most one point, so the literal is
			// complete; for example, 12.5 is accepted.
			if (j > len) {
				return true;
			}
		}
		int i4 = j + 1;
		char charAt = str.charAt(j);
		// Otherwise the next character must be the exponent letter, p for hexadecimal and e for
		// decimal. A decimal literal may instead end with a single f or d, for example 2f.
		if ((charAt | ' ') != (z ? 'p' : 'e')) {
			return !z && ((charAt | ' ') == 102 || (charAt | ' ') == 100) && i4 > len;
		}
		if (i4 > len) {
			return false;
		}
		// An exponent needs at least one character after its optional sign, so 1e- is rejected.
		if (str.charAt(i4) == '+' || str.charAt(i4) == '-') {
			i4 = j + 2;
			if (i4 > len) {
				return false;
			}
		}
		while (i4 <= len && (str.charAt(i4) - 48 & 0xffff) < 10) {
			i4++;
		}
		if (i4 > len) {
			return true;
		}
		// After the exponent digits, one trailing f or d may remain; for example, 1e5d passes.
		if (i4 == len) {
			return (str.charAt(i4) | ' ') == 102 || (str.charAt(i4) | ' ') == 100;
		}
		return false;
	}

	/**
	 * For example, 1.5e3 gives 1500.0, while 1.5x fails the check and gives null, as does any
	 * NumberFormatException.
	 */
	public static Double toDoubleOrNull(String str) {
		try {
			if (isFloatingPointLiteral(str)) {
				return Double.parseDouble(str);
			}
			return null;
		} catch (NumberFormatException ignored) {
			return null;
		}
	}

	// Accumulates the value negatively so that Integer.MIN_VALUE can be parsed.
	public static Integer toIntOrNull(String str) {
		CharsKt.checkRadix(10);
		int length = str.length();
		if (length != 0) {
			int i = 0;
			int i2;
			// i3 is set when the number is negative
			int i3;
			// i4 is the most negative total allowed; a minus sign lowers it to Integer.MIN_VALUE.
			// i5 is a coarse early limit that is replaced by i4 / 10 the first time the total
			// drops below it.
			int i4 = -2147483647;
			int i5 = -59652323;
			char charAt2 = str.charAt(0);
			if (charAt2 < '0') {
				i2 = 1;
				if (length == 1) {
					return null;
				}
				if (charAt2 == '+') {
					i3 = 0;
				} else if (charAt2 == '-') {
					i4 = Integer.MIN_VALUE;
					i3 = 1;
				} else {
					return null;
				}
			} else {
				i3 = 0;
				i2 = 0;
			}
			while (i2 < length) {
				int digit = Character.digit((int) str.charAt(i2), 10);
				if (digit < 0) {
					return null;
				}
				// A second drop below the limit, or any drop below i4 / 10, means multiplying by
				// ten would overflow.
				if (i < i5) {
					if (i5 != -59652323) {
						return null;
					}
					i5 = i4 / 10;
					if (i < i5) {
						return null;
					}
				}
				int i6 = i * 10;
				// The digit is subtracted only if the total stays at or above i4. For example,
				// 2147483648 fails here: -214748364 times ten is -2147483640, which is below
				// -2147483647 + 8.
				if (i6 < i4 + digit) {
					return null;
				}
				i = i6 - digit;
				i2++;
			}
			// The negative total is returned unchanged for a minus sign and negated otherwise; for
			// example, -2147483648 keeps its value.
			if (i3 != 0) {
				return Integer.valueOf(i);
			}
			return Integer.valueOf(-i);
		}
		return null;
	}

	// Accumulates the value negatively so that Long.MIN_VALUE can be parsed.
	public static Long toLongOrNull(String str) {
		CharsKt.checkRadix(10);
		int length = str.length();
		if (length != 0) {
			long j = 0;
			int i2 = 0;
			// i3 is set when the number is negative
			int i3;
			// This follows the same limit scheme as toIntOrNull with long bounds. Here i3 starts
			// at 1 on any leading sign character, and only a plus clears it.
			long j2 = -9223372036854775807L;
			long j3 = -256204778801521550L;
			char charAt = str.charAt(0);
			if (charAt < '0') {
				i3 = 1;
				if (length == 1) {
					return null;
				}
				if (charAt == '+') {
					i3 = 0;
					i2 = 1;
				} else if (charAt == '-') {
					j2 = Long.MIN_VALUE;
					i2 = 1;
				} else {
					return null;
				}
			} else {
				i3 = 0;
			}
			while (i2 < length) {
				int digit = Character.digit((int) str.charAt(i2), 10);
				if (digit < 0) {
					return null;
				}
				if (j < j3) {
					if (j3 != -256204778801521550L) {
						return null;
					}
					j3 = j2 / 10;
					if (j < j3) {
						return null;
					}
				}
				long j4 = j * 10;
				long j5 = digit;
				if (j4 < j2 + j5) {
					return null;
				}
				j = j4 - j5;
				i2++;
			}
			if (i3 != 0) {
				return Long.valueOf(j);
			}
			return Long.valueOf(-j);
		}
		return null;
	}
}
