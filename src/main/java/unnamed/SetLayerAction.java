/*
 * Compose restart lambda that calls LoadingPhotoIndicator again for the captured process stage on
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLayerAction implements Function2 {

   public final ObjectsController.ProcessStage owner;

   public SetLayerAction(ObjectsController.ProcessStage owner, int flags) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The flags come from a fixed value run through updateChangedFlags, not from changedArg.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      ObjectScreensKt.LoadingPhotoIndicator(this.owner, composer, changed);
      return Unit.INSTANCE;
   }
}
