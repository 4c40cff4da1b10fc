/*
 * Rebuilds a ScreenState from a parcel in SafeParcelable format. The object header gives the end
 * position, and each field header is then read in turn. Field 1 fills visible, field 2 fills
 * focused, and any other field is skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ScreenStateCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int index = SafeParcelReader.validateObjectHeader(parcel);
      boolean visible = false;
      // Fields absent from the parcel keep these defaults, false and 0.
      int focused = 0;

      while(parcel.dataPosition() < index) {
         int field = parcel.readInt();
         // The low 16 bits of the field header hold the field id.
         char fieldId = (char) field;
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, field);
            } else {
               focused = SafeParcelReader.readInt(parcel, field);
            }
         } else {
            visible = SafeParcelReader.readBoolean(parcel, field);
         }
      }

      // Checks that reading stopped exactly at the end position given by the header.
      SafeParcelReader.ensureAtEnd(parcel, index);
      // The constructor takes focused first, then visible.
      return new ScreenState(focused, visible);
   }

   public final Object[] newArray(int size) {
      return new ScreenState[size];
   }
}
