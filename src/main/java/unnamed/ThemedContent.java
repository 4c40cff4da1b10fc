/*
 * Composable wrapper that runs a three-argument content lambda with a fixed
 * AnimatedVisibilityScopeImpl as its scope. When the changed bits masked with 3 equal 2, the body
 * is skipped and the previous output is kept. Otherwise the content is invoked with the constant
 * flag 6 rather than the caller's bits.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.AnimatedVisibilityScopeImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThemedContent implements Function2 {
   public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> content;
   public final AnimatedVisibilityScopeImpl state;

   public ThemedContent(Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> content, AnimatedVisibilityScopeImpl state) {
      this.content = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) content;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         this.content.invoke(this.state, composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
