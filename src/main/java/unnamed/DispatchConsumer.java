/*
 * Function1 with two behaviours picked by the tag. Tag 0 appends a text field's current layout
 * result to a list the caller supplies. Any other tag starts an asynchronous text job on a view
 * model for the given string.
 */
package unnamed;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchConsumer implements Function1 {
  public final byte $tag;
  public final Object $dispatchController;

  public DispatchConsumer(Object dispatchController, byte tag) {
    $tag = tag;
    $dispatchController = dispatchController;
  }

  @Override
  public final Object invoke(Object obj) {

    switch ($tag) {
      case 0: {
        CoreTextFieldSemanticsModifierNode node = (CoreTextFieldSemanticsModifierNode) $dispatchController;
        List list = (List) obj;
        boolean added;
        // When no layout has been computed yet, the list is left untouched and false is returned,
        // so the caller learns whether a result was added.
        if (node.getState().getLayoutResult() != null) {
          TextLayoutResultProxy layout = node.getState().getLayoutResult();
          list.add(layout.getValue());
          added = true;
        } else {
          added = false;
        }
        return added;
      }
      default: {
        MainViewModel viewModel = (MainViewModel) $dispatchController;
        String text = (String) obj;
        // launch returns at once and invoke does not wait for the job; the job runs in the view
        // model's scope, which is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainViewModel.TextJob(viewModel, text, null));
        return Unit.INSTANCE;
      }
    }
  }
}
