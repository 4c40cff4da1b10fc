/*
 * Immutable pair of horizontal and vertical floats with value equality. Both components are
 * compared through FloatMath.equalTo, and the hash is built through ProtoBuilders.combineHash.
 */
package unnamed;

public final class FloatPair {
   public final float horizontal;
   public final float vertical;

   public FloatPair(float horizontal, float vertical) {
      this.horizontal = horizontal;
      this.vertical = vertical;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once, before the type check and the float comparisons.
      if(this == other) {
         return true;
      } else if(!(other instanceof FloatPair)) {
         return false;
      } else {
         FloatPair that = (FloatPair)other;
         if(!FloatMath.equalTo(0.0F, 0.0F)) {
            return false;
         } else if(!FloatMath.equalTo(0.0F, 0.0F)) {
            return false;
         } else if(!FloatMath.equalTo(0.0F, 0.0F)) {
            return false;
         } else if(!FloatMath.equalTo(this.horizontal, that.horizontal)) {
            return false;
         } else {
            return FloatMath.equalTo(this.vertical, that.vertical);
         }
      }
   }

   @Override
   public final int hashCode() {
      int base = ProtoBuilders.combineHash(0.0F, ProtoBuilders.combineHash(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
      // Folds horizontal into the seed built from constants, using multiplier 31. The return then
      // adds a constant hash on top.
      int withHorizontal = ProtoBuilders.combineHash(this.horizontal, base, 31);
      return Float.hashCode(0.0F) + withHorizontal;
   }
}
