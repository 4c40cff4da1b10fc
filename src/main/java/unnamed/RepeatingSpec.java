/*
 * Turns a source animation into an endlessly repeating vectorized spec. Each value or velocity
 * request first maps the elapsed time into one cycle through wrapTime and picks the velocity
 * through pickValue, then asks the source for the result at that point in the cycle.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.AnimationVector;

public final class RepeatingSpec<V extends AnimationVector> implements androidx.compose.animation.core.VectorizedAnimationSpec<V> {
   public final ScoredItem<V> source;
   public final RepeatMode repeatMode;
   public final long cycleLength;
   public final long offset;

   public RepeatingSpec(ScoredItem<V> source, RepeatMode repeatMode) {
      this.source = source;
      this.repeatMode = repeatMode;
      // The sum of priority and weight is scaled by 1,000,000, so a sum of 300 gives a cycle of
      // 300,000,000.
      this.cycleLength = (long)((this.source.priority() + this.source.weight()) * 1000000L);
      this.offset = 0L;
   }

   // Maps the play time into the current cycle; in reverse mode odd cycles run backwards.
   public final long wrapTime(long playTime) {
      // With a cycle of 300, time 700 is in cycle 2 and maps to 100; time 400 is in cycle 1, which
      // maps to 100 on Restart but to 2 * 300 - 400 = 200 when reversing.
      long t = this.offset + playTime;
      if (t <= 0L) {
         return 0L;
      } else {
         long cycle = t / this.cycleLength;
         return this.repeatMode != RepeatMode.Restart && cycle % 2L != 0L
            ? (cycle + 1L) * this.cycleLength - t
            : t - cycle * this.cycleLength;
      }
   }

   // After the first cycle, uses the source's velocity at the end of a cycle instead of the given one.
   public final V pickValue(long playTime, V initialValue, V targetValue, V initialVelocity) {
      return playTime + this.offset > this.cycleLength ? this.source.getVelocityFromNanos(this.cycleLength - this.offset, initialValue, initialVelocity, targetValue) : targetValue;
   }

   @Override
   public final boolean isInfinite() {
      // The repetition has no end, which is also why the duration is reported as Long.MAX_VALUE.
      return true;
   }

   @Override
   public final long getDurationNanos(V initialValue, V targetValue, V initialVelocity) {
      return Long.MAX_VALUE;
   }

   @Override
   public final V getValueFromNanos(long playTime, V initialValue, V targetValue, V initialVelocity) {
      long t = this.wrapTime(playTime);
      // The initial velocity is passed in pickValue's third position, so during the first cycle
      // the caller's velocity goes to the source and later cycles use the source's velocity at the
      // cycle end.
      V sourceTarget = this.pickValue(playTime, initialValue, initialVelocity, targetValue);
      return this.source.getValueFromNanos(t, initialValue, targetValue, sourceTarget);
   }

   @Override
   public final V getVelocityFromNanos(long playTime, V initialValue, V targetValue, V initialVelocity) {
      long t = this.wrapTime(playTime);
      V sourceTarget = this.pickValue(playTime, initialValue, initialVelocity, targetValue);
      return this.source.getVelocityFromNanos(t, initialValue, targetValue, sourceTarget);
   }
}
