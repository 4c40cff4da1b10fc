package unnamed;

public final class LazyIndexHolder implements IndexProvider {
   public final MutableState2 state;

   /**
    * The index is kept in state wrapped in IndexBox; holder is not stored.
    */
   public LazyIndexHolder(int index, ViewHelperHolder holder) {
      this.state = StateFactory.create(new IndexBox(index));
   }

   @Override
   public final int getIndex() {
      return ((IndexBox) this.state.getValue()).value;
   }
}
