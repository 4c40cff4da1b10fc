package unnamed;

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
      // Tag 0 builds the conversation dispose effect and tag 1 runs the callback. Any other tag
      // expects a callback reference and a Boolean argument, wrapped in a ToggleEvent.
      switch (tag) {
         case 0: {
            MainViewModel viewModel = (MainViewModel) receiver;
            return new ScreenEffects.ConversationDisposeEffect(viewModel);
         }
         case 1: {
            Callback callback = (Callback) receiver;
            callback.invoke();
            return Unit.INSTANCE;
         }
         default: {
            CallbackReference reference = (CallbackReference) receiver;
            boolean checked = (Boolean) o;
            ((Function1) reference).invoke(new ToggleEvent(checked));
            return Unit.INSTANCE;
         }
      }
   }
}
