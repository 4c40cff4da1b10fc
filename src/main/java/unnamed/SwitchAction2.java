package unnamed;

import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Library residue. Kind 0 is foundation's BasicText keeping its placeholders' measured positions;
 * the other is foundation's mouse selection extending the selection as the pointer drags.
 */
public final class SwitchAction2 implements Function1 {
  public final byte indexFlagBinding;
  public final Object presenter;

  public SwitchAction2(final Object presenter, final byte indexFlagBinding) {
    this.indexFlagBinding = indexFlagBinding;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(final Object listOfSelectedIds) {
    final byte index = this.indexFlagBinding;
    final Object presenter = this.presenter;
    switch (index) {
      case 0:
        final MutableState flag = (MutableState) presenter;
        final List list = (List) listOfSelectedIds;
        if (flag != null) flag.setValue(list);
        return Unit.INSTANCE;
      default:
        final MouseSelectionObserver presenter2 = (MouseSelectionObserver)presenter;
        final PointerInputChange eventToSend = (PointerInputChange)listOfSelectedIds;
        if (MouseSelectionCalls.onExtendDrag(presenter2, PointerShadowCalls.positionOf(eventToSend))) eventToSend.consume();
        return Unit.INSTANCE;
    }
  }
}
