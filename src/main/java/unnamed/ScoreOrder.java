package unnamed;

import android.util.Pair;
import java.util.Comparator;

/**
 * Orders (candidate, score) pairs, the score a Double in {@code second}, highest score
 * first, as the call step picks the contact a spoken name is closest to.
 */
final class ScoreOrder<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Double.compare((Double) ((Pair) b).second, (Double) ((Pair) a).second);
    }
}
