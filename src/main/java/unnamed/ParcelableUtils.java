/*
 * Reads a Bundle from a parcel that starts with an int marker: a marker of 0 means null, and any
 * other value means a Bundle follows, built with Bundle.CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableUtils {
	public static final int PARCEL_NULL_FLAG = 0;

	static {
		ParcelableUtils.class.getClassLoader();
	}

	public static Parcelable readBundleOrNull(Parcel parcel) {
		Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
		if (parcel.readInt() == PARCEL_NULL_FLAG) {
			return null;
		}
		return creator.createFromParcel(parcel);
	}
}
