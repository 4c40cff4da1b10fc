/*
 * Value wrapper around an Android KeyEvent. Equality, hash and text all delegate to the wrapped
 * event, so two wrappers are equal exactly when their events are.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {

   public final KeyEvent nativeKeyEvent;


   public KeyEventWrapper(KeyEvent nativeKeyEvent) {
      this.nativeKeyEvent = nativeKeyEvent;
   }

   @Override
   public final boolean equals(Object other) {
      // A null argument or one of another type returns false.
      if(other instanceof KeyEventWrapper) {
         KeyEvent otherEvent = ((KeyEventWrapper)other).nativeKeyEvent;
         return Intrinsics.areEqual(this.nativeKeyEvent, otherEvent);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.nativeKeyEvent.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("KeyEvent(nativeKeyEvent=");
      builder.append(this.nativeKeyEvent);
      builder.append(')');
      return builder.toString();
   }
}
