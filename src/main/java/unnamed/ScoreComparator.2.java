package unnamed;

import java.util.Comparator;
import android.util.Pair;
import kotlin.comparisons.ComparisonsKt;

final class ScoreComparator<T> implements Comparator {

   @Override
   public final int compare(Object a, Object b) {
      // The arguments are swapped so that sorting puts the highest score first.
      return ComparisonsKt.compareValues((Double) ((Pair) b).first, (Double) ((Pair) a).first);
   }
}
