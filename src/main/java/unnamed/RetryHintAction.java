/*
 * Handles a failed tutorial attempt by raising a shared attempt counter. From the second attempt
 * on, it relaunches the tutorial step through MoreScreensKt and speaks a fallback message. Before
 * that, it speaks a hint for the current step. The counter is never reset here, so every call
 * after the threshold takes the relaunch path again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RetryHintAction implements Function0 {
  public final MainViewModel screen;
  public final TutorialStep step;
  public final MutableState attemptCounter;
  public final Tutorial target;
  public final int flags;
  public final MutableState hintState;

  public RetryHintAction(
    final MainViewModel screen,
    final TutorialStep step,
    final MutableState attemptCounter,
    final Tutorial target,
    final int flags,
    final MutableState hintState
  ) {
    this.screen = screen;
    this.step = step;
    this.attemptCounter = attemptCounter;
    this.target = target;
    this.flags = flags;
    this.hintState = hintState;
  }

  @Override
  public final Object invoke() {
    final MutableState attemptCounter = this.attemptCounter;
    final TutorialStep step = this.step;
    final Tutorial target = this.target;
    final int flags = this.flags;
    final MutableState hintState = this.hintState;
    final MainViewModel screen = this.screen;
    // The counter is raised before the check. The first call therefore sees 1 and gives a hint,
    // and the second sees 2 and relaunches.
    attemptCounter.setValue(((Number)attemptCounter.getValue()).intValue() + 1);
    if (((Number)attemptCounter.getValue()).intValue() >= 2) {
      MoreScreensKt.launchTutorialStep(screen, target, flags, hintState, 16);
      MainViewModel.say(screen, "Tudo bem. A tela pode ter mudado. Peça ajuda a alguém da família. Eu marquei este passo para revisar.");
    } else {
      // Hints are tried in order: the first entry of step.hints with "Tente assim: " in front,
      // then step.hint with "Procure: ", then a generic try-again line.
      final String firstHint = CollectionsKt.firstOrNull(step.hints);
      final String s;
      if (firstHint != null) {
        s = "Tente assim: ".concat(firstHint);
      } else {
        final String hint = step.hint;
        s = hint != null ? "Procure: ".concat(hint) : "Tente de novo com calma.";
      }
      MainViewModel.say(screen, s);
    }
    return Unit.INSTANCE;
  }
}
