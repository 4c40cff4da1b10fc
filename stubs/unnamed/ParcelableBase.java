// Stands in for Play services' AbstractSafeParcelable under the name ParcelableState extends (the base of a parcelable written in the SafeParcel format).
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
