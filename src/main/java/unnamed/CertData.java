/*
 * Binder-side certificate holder whose subclasses supply the raw bytes through bytes().
 * Construction needs a 25-byte array and caches its content hash. That hash answers hashCode and
 * transaction code 2, while code 1 replies with bytes() wrapped in an IObjectWrapper. equals
 * checks the cached hash first and only then unwraps and compares the other holder's bytes.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.common.zzc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertData extends BinderStub implements IInterface {
  public final int hash;

  public CertData(final byte[] bArr) {
    super("com.google.android.gms.common.internal.ICertData");
    // Any length other than 25 goes to Checks.fail, and the following throw stops the constructor
    // from completing.
    if (bArr.length != 25) {
      Checks.fail();
      throw null;
    } else {
      this.hash = Arrays.hashCode(bArr);
    }
  }

  /**
   * ISO-8859-1 maps each char to a single byte. If the encoding is unsupported, the exception goes
   * to FailureOutline.report and byteArray stays null.
   */
  public static byte[] toLatin1Bytes(String str) {
    byte[] byteArray = null;
    try {
      byteArray = str.getBytes("ISO-8859-1");
    } catch (final UnsupportedEncodingException e11) {
      FailureOutline.report(e11);
    }
    return byteArray;
  }

  @Override
  public final boolean handleTransact(int code, Parcel parcel1, Parcel parcel2) {
    // Code 1 writes the no-exception marker and then the wrapped bytes, and code 2 writes the
    // marker and then the cached hash. Every other code returns false, which reports the
    // transaction as not handled.
    switch (code) {
      case 1:
        IObjectWrapper wrapper = getWrapper();
        parcel2.writeNoException();
        zzc.zze(parcel2, wrapper);
        return true;
      case 2:
        parcel2.writeNoException();
        parcel2.writeInt(this.hash);
        return true;
      default:
        return false;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    boolean areEqual;
    try {
      // Lets the RemoteException handler below compile.
      if (false) {
        throw (RemoteException) null;
      }
      byte[] bArr = null;
      // A type or hash mismatch returns false without fetching the other side's bytes. A match
      // goes through getWrapper, so the comparison uses that object's current bytes().
      if ((obj instanceof CertData) && ((CertData) obj).hash == this.hash) {
        bArr = (byte[]) ObjectWrapper.unwrap(((CertData) obj).getWrapper());
        areEqual = Arrays.equals(bytes(), bArr);
      } else areEqual = false;
    } catch (final RemoteException e) {
      // A RemoteException while fetching the other side's bytes is logged and counted as not
      // equal.
      Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
      areEqual = false;
    }
    return areEqual;
  }

  public abstract byte[] bytes();

  public final IObjectWrapper getWrapper() {
    return ObjectWrapper.wrap(bytes());
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }
}
