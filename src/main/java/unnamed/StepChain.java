/*
 * Composite edit command that applies each wrapped command to the same buffer in array order.
 * Later steps therefore see the changes made by earlier ones.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class StepChain implements EditCommand {
  public final EditCommand[] steps;

  public StepChain(final EditCommand[] steps) {
    this.steps = steps;
  }

  @Override
  public final void applyTo(final EditingBuffer buffer) {
    for (final EditCommand step : this.steps) {
      step.applyTo(buffer);
    }
  }
}
