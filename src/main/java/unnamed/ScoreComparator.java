/*
 * Orders ConversationStat objects by total, largest first, by comparing the second argument's
 * total with the first's.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator
{
    @Override
    public final int compare(Object obj1, Object obj2)
    {
        return Integer.valueOf(((ConversationStats.ConversationStat)obj2).total).compareTo(((ConversationStats.ConversationStat)obj1).total);
    }
}
