package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class LayoutUtils {
   /**
    * Returns first + second + Integer.hashCode(value) (R8's outline of a hashCode sum).
    */
   public static int sumOfThree(int value, int first, int second) {
      return second + Integer.hashCode(value) + first;
   }

   public static Modifier withBrushAlpha(float cornerRadius, Modifier modifier, long color, float alpha) {
      Modifier m = ComposeCalls.background(modifier, color, RoundedCornerShapes.fromRadius(cornerRadius));
      Modifier out = AlphaKt.alpha(m, alpha);
      return out;
   }

   public static String concatWithNumber(int number, String prefix, String suffix) {
      return new StringBuilder(prefix).append(number).append(suffix).toString();
   }

   /**
    * Always throws IllegalStateException whose message is builder's contents followed by a and b.
    */
   public static void appendAndThrow(StringBuilder builder, Object a, Object b) {
      builder.append(a);
      builder.append(b);
      String msg = builder.toString();
      throw new IllegalStateException(msg.toString());
   }

   // What the first commit's ReminderUtils ("a cada 3 dias") and SwitchableComposable call
   // besides; an added stub of this name held it until then.
   /** Prefix, number, suffix: surround(3, "a cada ", " dias") is "a cada 3 dias". */
   public static String surround(int value, String prefix, String suffix) {
      return prefix + value + suffix;
   }
}
