/*
 * Immutable record of one text selection handle: which handle it is, its packed offset, its
 * anchor, and whether it is shown. equals, hashCode and toString cover all four fields. The long
 * position is compared and printed through OffsetUtils instead of as a raw number.
 */
package unnamed;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import androidx.compose.ui.geometry.Offset;

public final class SelectionHandleInfo {
   public final Handle handle;
   /**
    * A Compose Offset packed into a long. formatOffset turns it into readable text for toString.
    */
   public final long position;
   public final SelectionHandleAnchor anchor;
   public final boolean visible;

   public SelectionHandleInfo(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
      this.handle = handle;
      this.position = position;
      this.anchor = anchor;
      this.visible = visible;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SelectionHandleInfo) {
            SelectionHandleInfo that = (SelectionHandleInfo)other;
            // Handle and anchor are enum values, so comparing them by reference gives value
            // equality.
            if(this.handle != that.handle || !OffsetUtils.equalsOffset(this.position, that.position) || this.anchor != that.anchor || this.visible != that.visible) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with handle times 31, then mixes in the position through
      // HashUtils.combineHash.
      int positionHash = HashUtils.combineHash(this.handle.hashCode() * 31, 31, this.position);
      int anchorHash = this.anchor.hashCode();
      // Adds the anchor hash, multiplies by 31, and then adds the visible flag's hash last.
      return Boolean.hashCode(this.visible) + (anchorHash + positionHash) * 31;
   }

   @Override
   public final String toString() {
      String formattedPosition = OffsetUtils.formatOffset(this.position);
      StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=");
      builder.append(this.handle);
      builder.append(", position=");
      builder.append(formattedPosition);
      builder.append(", anchor=");
      builder.append(this.anchor);
      builder.append(", visible=");
      builder.append(this.visible);
      builder.append(')');
      return builder.toString();
   }
}
