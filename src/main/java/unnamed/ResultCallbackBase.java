/*
 * Base for Play services connection results delivered to a client. zza reads the stored result
 * code: a code of 0 counts as success only when the subclass's zzd returns true. Otherwise the
 * client's state is set to 1 and zzb receives a failure ConnectionResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

public abstract class ResultCallbackBase extends zzc {
	public final int resultCode;
	public final BaseGmsClient callback;
	public final Bundle extras;

	public abstract boolean zzd();

	public abstract void zzb(ConnectionResult status);

	public ResultCallbackBase(BaseGmsClient client, int i, Bundle bundle) {
		super(client, Boolean.TRUE);
		this.callback = client;
		this.resultCode = i;
		this.extras = bundle;
	}

	@Override
	public final void zza(Object obj) {
		Boolean result = (Boolean) obj;
		BaseGmsClient client = this.callback;
		// With code 0 and a zzd that returns false, zzb gets code 8 with no resolution intent.
		if (this.resultCode == 0) {
			if (!zzd()) {
				GmsClientStates.set(client, 1, null);
				zzb(new ConnectionResult(8, null));
			}
		} else {
			// A nonzero code becomes a ConnectionResult with the same code and any PendingIntent
			// stored in extras under pendingIntent. For example, code 4 with null extras gives a
			// result without an intent.
			GmsClientStates.set(client, 1, null);
			PendingIntent pendingIntent = null;
			Bundle bundle = this.extras;
			if (bundle != null) {
				pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
			}
			zzb(new ConnectionResult(this.resultCode, pendingIntent));
		}
	}

	/** Nothing to release when the listener is dropped (as in the library). */
	@Override
	protected final void zzc() {
	}
}
