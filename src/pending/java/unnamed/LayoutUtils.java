package unnamed;

public final class LayoutUtils {
   /**
    * Returns first + second + IntHashing.hash(value). value itself is never added as is.
    */
   public static int sumOfThree(int value, int first, int second) {
      return second + IntHashing.hash(value) + first;
   }

   public static Modifier2 withBrushAlpha(float cornerRadius, Modifier2 modifier, long color, float alpha) {
      Modifier2 m = BackgroundModifiers.background(modifier, color, RoundedCornerShapes.fromRadius(cornerRadius));
      Modifier2 out = AlphaModifiers.alpha(m, alpha);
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
}
