package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInResponseStub extends SignInServiceBase
{
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply)
    {
        Status status;
        switch(code)
        {
            case 3:
                CreatorEntry idTokenCreator1 = (CreatorEntry)ParcelUtils.read(data, CreatorEntry.CREATOR);
                CreatorEntry2 idTokenCreator2 = (CreatorEntry2)ParcelUtils.read(data, CreatorEntry2.CREATOR);
                ParcelUtils.enforceEnd(data);
                break;
            case 4:
                status = (Status)ParcelUtils.read(data, Status.CREATOR);
                ParcelUtils.enforceEnd(data);
                break;
            case 6:
                status = (Status)ParcelUtils.read(data, Status.CREATOR);
                ParcelUtils.enforceEnd(data);
                break;
            case 7:
                status = (Status)ParcelUtils.read(data, Status.CREATOR);
                GoogleSignInAccount signInAccount = (GoogleSignInAccount)ParcelUtils.read(data, GoogleSignInAccount.CREATOR);
                ParcelUtils.enforceEnd(data);
                break;
            case 8:
                FeatureVersionParcel featureVersionParcel = (FeatureVersionParcel)ParcelUtils.read(data, FeatureVersionParcel.CREATOR);
                ParcelUtils.enforceEnd(data);
                ServiceStub serviceStub = (ServiceStub)this;
                ServiceTask serviceTask = new ServiceTask(serviceStub, featureVersionParcel);
                serviceStub.handler.post(serviceTask);
                break;
            case 9:
                ResultEntry resultEntry = (ResultEntry)ParcelUtils.read(data, ResultEntry.CREATOR);
                ParcelUtils.enforceEnd(data);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public SignInResponseStub(String descriptor)
    {
        super(descriptor);
    }
}
