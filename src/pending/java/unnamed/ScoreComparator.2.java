package unnamed;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {

   @Override
   public final int compare(Object a, Object b) {
      // The arguments are swapped so that sorting puts the highest score first.
      return Comparisons.compare((Double) ((ValuePair) b).first, (Double) ((ValuePair) a).first);
   }
}
