package unnamed;

import java.util.Comparator;
import android.util.Pair;
import kotlin.comparisons.ComparisonsKt;

// Named DescendingScoreComparator, as the first commit's public ScoreComparator (ScoreComparator.java) keeps its file's name.
final class DescendingScoreComparator<T> implements Comparator {

   @Override
   public final int compare(Object a, Object b) {
      // The arguments are swapped so that sorting puts the highest score first.
      return ComparisonsKt.compareValues((Double) ((Pair) b).first, (Double) ((Pair) a).first);
   }
}
