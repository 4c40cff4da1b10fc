/*
 * Kind 0 flips a boolean Compose state, and any other kind forces that state to true. Either way
 * it returns Unit, so it fits a no-argument callback slot.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanFlipAction implements Function0 {
  public final byte kind;
  public final MutableState flagBinding;

  public BooleanFlipAction(final MutableState flagBinding, final byte kind) {
    this.kind = kind;
    this.flagBinding = flagBinding;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        final MutableState flagBinding = this.flagBinding;
        // The state must hold a non-null Boolean, because the value is unboxed before it is
        // negated.
        flagBinding.setValue(!(Boolean)flagBinding.getValue());
        return Unit.INSTANCE;
      default:
        final MutableState flagBinding2 = this.flagBinding;
        flagBinding2.setValue(true);
        return Unit.INSTANCE;
    }
  }
}
