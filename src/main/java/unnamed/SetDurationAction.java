/*
 * Compose restart lambda that calls SavedObjectScreen again with the captured view model and long
 * value when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SetDurationAction implements Function2 {

   public final MainViewModel owner;
   /**
    * Passed through unchanged as the second argument of SavedObjectScreen.
    */
   public final long duration;

   public SetDurationAction(MainViewModel owner, long duration, int flags) {
      this.owner = owner;
      this.duration = duration;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed flags come from a fixed value run through updateChangedFlags, not from
      // changedArg.
      int changed = RecomposeScopeImplKt.updateChangedFlags(9);
      ObjectScreensKt.SavedObjectScreen(this.owner, this.duration, composer, changed);
      return Unit.INSTANCE;
   }
}
