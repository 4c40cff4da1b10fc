package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class ResultCallbackBase extends ListenerProxy {
	public final int resultCode;
	public final ServiceClient callback;
	public final Bundle extras;

	public abstract boolean isSuccessful();

	public abstract void sendStatus(CreatorEntry status);

	public ResultCallbackBase(ServiceClient client, int i, Bundle bundle) {
		super(client);
		this.callback = client;
		this.resultCode = i;
		this.extras = bundle;
	}

	@Override
	public final void onResult(Object obj) {
		Boolean result = (Boolean) obj;
		ServiceClient client = this.callback;
		if (this.resultCode == 0) {
			if (!isSuccessful()) {
				client.setState(1, null);
				sendStatus(new CreatorEntry(8, null, null));
			}
		} else {
			client.setState(1, null);
			PendingIntent pendingIntent = null;
			Bundle bundle = this.extras;
			if (bundle != null) {
				pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
			}
			sendStatus(new CreatorEntry(this.resultCode, pendingIntent, null));
		}
	}
}
