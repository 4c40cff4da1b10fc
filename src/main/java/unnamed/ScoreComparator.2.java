package unnamed;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

final class ScoreComparator<T> implements Comparator {

   @Override
   public final int compare(Object a, Object b) {
      // The arguments are swapped so that sorting puts the highest score first.
      return ComparisonsKt.compareValues((Double) ((Pair) b).getFirst(), (Double) ((Pair) a).getFirst());
   }
}
