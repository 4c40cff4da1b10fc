package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * $tag selects the action: 0 attaches a node, 1 records scanned text, and any other tag replaces
 * the holder's state.
 */
public final class DeferredTask implements NullaryFunction {
  public final Object $nl;
  public final Object $unitCardObject;
  public final byte $tag;

  @Override
  public final Object invoke() {

    switch ($tag) {
      case 0:
        ((NodeHost) $nl).attach((Modifier2.ModifierNode) $unitCardObject);
        return UnitValue.INSTANCE;
      case 1: {
        MainViewModel viewModel = (MainViewModel) $nl;
        TextScanner.ImageInput input = (TextScanner.ImageInput) $unitCardObject;
        // The label uses the device's current date formatted as day/month.
        MainViewModel.addEntry(viewModel, input.result.getText(),
            StringJoin.join("Texto lido em ", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM"))), input.image,
            476);
        return UnitValue.INSTANCE;
      }
      default:
        ((ErrorHolder) $nl).state = StateFactory.create((StateInput) $unitCardObject, ActionPolicy.DEFAULT);
        return UnitValue.INSTANCE;
    }
  }

  public DeferredTask(Object receiver, Object argument, byte tag) {
    $tag = tag;
    $nl = receiver;
    $unitCardObject = argument;
  }
}
