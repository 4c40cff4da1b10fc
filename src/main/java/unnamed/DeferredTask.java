/*
 * Function0 that runs one of three deferred actions, chosen by the tag byte. The receiver and
 * argument fields change type with the tag and are cast inside invoke.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class DeferredTask implements Function0 {
  public final Object $nl;
  public final Object $unitCardObject;
  public final byte $tag;

  @Override
  public final Object invoke() {

    // Tag 0 attaches a node to a host, tag 1 stores recognized text, and any other tag takes the
    // default branch.
    switch ($tag) {
      case 0:
        ((NodeHost) $nl).attach((Modifier.Node) $unitCardObject);
        return Unit.INSTANCE;
      case 1: {
        MainViewModel viewModel = (MainViewModel) $nl;
        ImageInput.Done input = (ImageInput.Done) $unitCardObject;
        // The label joins the fixed prefix with the current day and month in dd/MM form.
        MainViewModel.addEntry(viewModel, input.result.getText(),
            "Texto lido em " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM")), input.bitmap,
            476);
        return Unit.INSTANCE;
      }
      default:
        ((Ref.ObjectRef) $nl).element = SnapshotStateKt.mutableStateOf($unitCardObject, SnapshotStateKt.structuralEqualityPolicy());
        return Unit.INSTANCE;
    }
  }

  public DeferredTask(Object receiver, Object argument, byte tag) {
    $tag = tag;
    $nl = receiver;
    $unitCardObject = argument;
  }
}
