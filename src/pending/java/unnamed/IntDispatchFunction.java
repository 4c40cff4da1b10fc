package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the dispatcher with fixed changed flags; the int constructor argument is not stored.
 */
public final class IntDispatchFunction implements Function2 {
   public final ComposableContent _dispatcher;

   public IntDispatchFunction(ComposableContent dispatcher, int i) {
      this._dispatcher = dispatcher;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The incoming changed argument is ignored and ChangedFlags.update(1) is always passed.
      this._dispatcher.render((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
