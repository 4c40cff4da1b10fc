/*
 * One-argument callback whose kind chooses between storing a list into an optional Compose state
 * and forwarding a pointer change to a mouse selection observer. The target and argument must have
 * the types their kind casts to.
 */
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
  public final byte kind;
  public final Object target;

  public SwitchAction2(final Object target, final byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(final Object listOfSelectedIds) {
    final byte index = this.kind;
    final Object target = this.target;
    switch (index) {
      case 0:
        final MutableState flag = (MutableState) target;
        final List list = (List) listOfSelectedIds;
        // If the state is null, the list is dropped without error.
        if (flag != null) flag.setValue(list);
        return Unit.INSTANCE;
      default:
        final MouseSelectionObserver selectionObserver = (MouseSelectionObserver)target;
        final PointerInputChange eventToSend = (PointerInputChange)listOfSelectedIds;
        // The pointer position goes to onExtendDrag, and the change is consumed only when that
        // returns true. Otherwise the event is left unconsumed for other handlers.
        if (MouseSelectionCalls.onExtendDrag(selectionObserver, PointerShadowCalls.positionOf(eventToSend))) eventToSend.consume();
        return Unit.INSTANCE;
    }
  }
}
