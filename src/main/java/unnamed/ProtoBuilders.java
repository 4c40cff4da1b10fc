/*
 * combineHash adds an int to a float's hash and multiplies by a factor; for example, f = 0 gives i
 * * i2. buildWithValue passes an int to zza on a new zzay and returns zzb's result.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;

public final class ProtoBuilders {
	public static int combineHash(float f, int i, int i2) {
		return (Float.hashCode(f) + i) * i2;
	}

	public static zzbc buildWithValue(int i) {
		zzay builder = new zzay();
		builder.zza(i);
		return builder.zzb();
	}
}
