/*
 * Binder stub that unpacks incoming calls by transaction code. Each handled code reads its
 * parcelable arguments in order with the matching CREATOR, then calls zac.zab on the data. Code 8
 * alone hands its FeatureVersionParcel to a ServiceTask posted on the stub's handler, so that work
 * runs on the handler's thread rather than the binder thread. Unknown codes return false without
 * writing a reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;

public abstract class SignInResponseStub extends zab
{
    @Override
    protected final boolean zaa(int code, Parcel data, Parcel reply, int flags)
    {
        Status status;
        switch(code)
        {
            case 3:
                ConnectionResult idTokenCreator1 = (ConnectionResult)zac.zaa(data, ConnectionResult.CREATOR);
                zaa idTokenCreator2 = (zaa)zac.zaa(data, zaa.CREATOR);
                zac.zab(data);
                break;
            case 4:
                status = (Status)zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 6:
                status = (Status)zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 7:
                status = (Status)zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount signInAccount = (GoogleSignInAccount)zac.zaa(data, GoogleSignInAccount.CREATOR);
                zac.zab(data);
                break;
            case 8:
                FeatureVersionParcel featureVersionParcel = (FeatureVersionParcel)zac.zaa(data, FeatureVersionParcel.CREATOR);
                zac.zab(data);
                // Requires the concrete object to be a ServiceStub; any other subclass would throw
                // ClassCastException here.
                ServiceStub serviceStub = (ServiceStub)this;
                ServiceTask serviceTask = new ServiceTask(serviceStub, featureVersionParcel);
                serviceStub.handler.post(serviceTask);
                break;
            case 9:
                zag resultEntry = (zag)zac.zaa(data, zag.CREATOR);
                zac.zab(data);
                break;
            default:
                return false;
        }
        // Handled codes write a no-exception header so the caller sees success, then report the
        // call as consumed.
        reply.writeNoException();
        return true;
    }

    public SignInResponseStub(String descriptor)
    {
        super(descriptor);
    }
}
