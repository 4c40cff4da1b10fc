/*
 * Abstract base holding a public function that combines two Integer values into one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class Combiner {
   public final Function2<Integer, Integer, Integer> combiner;

   public Combiner(Function2<? super Integer, ? super Integer, Integer> combiner) {
      this.combiner = (Function2<Integer, Integer, Integer>)combiner;
   }
}
