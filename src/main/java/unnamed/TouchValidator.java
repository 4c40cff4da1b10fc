package unnamed;

import android.view.MotionEvent;

public final class TouchValidator {
  public static final TouchValidator INSTANCE = new TouchValidator();

  // A coordinate is finite when its exponent bits are not all set.
  public final boolean isFiniteTouch(final MotionEvent event, final int pointerIndex) {
    // Both infinities mask to exactly 2139095040 and fail the strict less-than, as NaN does.
    return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & 2147483647) < 2139095040
      && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & 2147483647) < 2139095040;
  }
}
