/*
 * Single callback class whose tag chooses one of three behaviours. Tag 0 wraps the receiver view
 * model in a ConversationDisposeEffect and returns it. Tag 1 runs the receiver as a Function0. Any
 * other tag casts the argument to Boolean and hands a BooleanToggleEvent to the receiver as a
 * Function1. The receiver's type must match the tag, or a cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Shared lambda body; the tag selects which behaviour runs.
public final class TaggedLambda implements Function1 {
   public final byte tag;
   public final Object receiver;

   public TaggedLambda(Object receiver, byte tag) {
      this.tag = tag;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object o) {
      byte tag = this.tag;
      Object receiver = this.receiver;
      switch (tag) {
         case 0: {
            MainViewModel viewModel = (MainViewModel) receiver;
            return new ConversationDisposeEffect(viewModel);
         }
         case 1: {
            Function0 callback = (Function0) receiver;
            callback.invoke();
            return Unit.INSTANCE;
         }
         default: {
            Function1 reference = (Function1) receiver;
            boolean checked = (Boolean) o;
            ((Function1) reference).invoke(new BooleanToggleEvent(checked));
            return Unit.INSTANCE;
         }
      }
   }
}
