package unnamed;

public final class SetLayerAction implements Function2 {

   public final LoadingState owner;

   public SetLayerAction(LoadingState owner, int flags) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming changed value is discarded. Flags come from a fixed value before
      // LoadingPhotoIndicator recomposes.
      int changed = ChangedFlags.update(1);
      ObjectScreensKt.LoadingPhotoIndicator(this.owner, composer, changed);
      return Unit.INSTANCE;
   }
}
