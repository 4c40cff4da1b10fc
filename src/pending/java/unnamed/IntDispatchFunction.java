/*
 * A two-argument function that renders its ComposableContent with the given composer. It passes
 * ChangedFlags.update(1) instead of the changed argument and returns VoidResult.INSTANCE.
 */
package unnamed;

public final class IntDispatchFunction implements BinaryFunction {
   public final ComposableContent _dispatcher;

   public IntDispatchFunction(ComposableContent dispatcher, int i) {
      this._dispatcher = dispatcher;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this._dispatcher.render((ComposerHandle) composer, ChangedFlags.update(1));
      return VoidResult.INSTANCE;
   }
}
