/*
 * Wraps a cancellation cause. Two shared null-cause instances are created at class load only when
 * kotlinx.coroutines debug assertions are off; with assertions on, both fields stay null.
 */
package unnamed;

import kotlinx.coroutines.DebugKt;

import java.util.concurrent.CancellationException;

public final class CompletionState {
  public static CompletionState state;
  public static CompletionState errored;
  public final Throwable cause;

  static {
    if (DebugKt.getASSERTIONS_ENABLED()) {
      state = null;
      errored = null;
    } else {
      state = new CompletionState(null);
      errored = new CompletionState(null);
    }
  }

  public CompletionState(CancellationException cause) {
    this.cause = cause;
  }
}
