/*
 * Runs one of several stored actions, chosen by the kind byte, on the target object and returns
 * the result. Kind 0 and any kind above 3 compute lazy camera adapter values, kind 1 attaches or
 * detaches a ripple child node, kind 2 clears a view model's search and then refreshes it, and
 * kind 3 clamps a produced fraction.
 */
package unnamed;

import androidx.camera.camera2.adapter.CameraInfoAdapter;
import androidx.camera.camera2.adapter.SessionConfigAdapter;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleDefaults;
import androidx.compose.material3.RippleKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
   /**
    * Selects the branch in invoke; any value other than 0 to 3 falls through to the default
    * branch.
    */
   public final byte kind;
   /**
    * Cast in invoke to the type its kind expects, so a mismatched pair fails with a
    * ClassCastException only when invoke runs.
    */
   public final Object target;

   public ActionRunner(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return CameraInfoAdapter.computeLazy((CameraInfoAdapter)this.target);
         case 1: {
            // Attaches a ripple child node while a ripple configuration is provided, detaches it otherwise.
            RippleHostNode host = (RippleHostNode)this.target;
            RippleConfiguration config = (RippleConfiguration)CompositionLocalConsumerModifierNodeKt.currentValueOf(host, RippleKt.getLocalRippleConfiguration());
            // The stored child node is what lets a later call undelegate it when the configuration
            // goes away.
            DelegatableNode current = host.rippleNode;
            if (config == null) {
               if (current != null) {
                  host.undelegateUnprotected$ui_release(current);
               }
               host.rippleNode = null;
            } else if (current == null) {
               RippleColorProvider colorProvider = new RippleColorProvider(host);
               RippleAlphaProvider alphaProvider = new RippleAlphaProvider(host, (byte)0);
               InteractionSource interactionSource = host.interactionSource;
               boolean bounded = host.bounded;
               float radius = host.radius;
               RippleAlpha alphaState = RippleDefaults.INSTANCE.getRippleAlpha();
               DelegatableNode created = RippleCalls.createRippleModifierNode(interactionSource, bounded, radius, colorProvider, alphaProvider);
               host.delegateUnprotected$ui_release(created);
               host.rippleNode = created;
            }
            return Unit.INSTANCE;
         }
         case 2: {
            MainViewModel viewModel = (MainViewModel)this.target;
            viewModel.clearSearch();
            viewModel.refresh();
            return Unit.INSTANCE;
         }
         case 3: {
            // Clamps the produced fraction to the range 0..1.
            float fraction = ((Number)((Function0)this.target).invoke()).floatValue();
            if (fraction < 0.0F) {
               fraction = 0.0F;
            }
            return fraction > 1.0F ? 1.0F : fraction;
         }
         // Reached by kind 4 and by every other value not handled above.
         default:
            return SessionConfigAdapter.computeLazy((SessionConfigAdapter)this.target);
      }
   }
}
