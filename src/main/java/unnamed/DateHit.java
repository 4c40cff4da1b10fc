/*
 * Value object for one date match. Equality, hash and text form cover all five fields in
 * declaration order, in the manner of a Kotlin data class.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A date found in text: an optional label, the day, month and optional year,
 * and the raw matched text.
 */
public final class DateHit {
	/**
	 * Nullable. Two hits whose labels are both null count as equal.
	 */
	public final String label;

	public final int day;

	public final int month;

	/**
	 * Null when no year was captured. Intrinsics.areEqual compares it by value, not by reference.
	 */
	public final Integer year;

	public final String raw;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof DateHit)) {
			return false;
		}

		DateHit other = (DateHit) o;
		if (!Intrinsics.areEqual(this.label, other.label)) {
			return false;
		}

		if (this.day != other.day) {
			return false;
		}

		if (this.month != other.month) {
			return false;
		}

		if (!Intrinsics.areEqual(this.year, other.year)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.raw, other.raw)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// The hash starts as the label's hash (0 if null) times 31. Day, month and year are then
		// folded in, each with the 31 multiplier, and raw is added last with no multiply. raw must
		// not be null, because hashCode is called on it directly.
		int hash = (this.label == null ? 0 : this.label.hashCode()) * 31;
		hash = oa0.a(this.day, hash, 31);
		hash = oa0.a(this.month, hash, 31);
		hash = (hash + (this.year != null ? this.year.hashCode() : 0)) * 31;
		return this.raw.hashCode() + hash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("DateHit(label=")
			.append(this.label)
			.append(", day=")
			.append(this.day)
			.append(", month=")
			.append(this.month)
			.append(", year=")
			.append(this.year)
			.append(", raw=");
		return ji0.b(builder, this.raw, ")");
	}

	public DateHit(String label, int day, int month, Integer year, @NonNull String raw) {
		this.label = label;
		this.day = day;
		this.month = month;
		this.year = year;
		this.raw = raw;
	}
}
