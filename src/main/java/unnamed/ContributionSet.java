/*
 * Collects non-null contributions in a list that starts with a capacity of nine; a null
 * contribution goes to NullChecks.fail instead of being added.
 */
package unnamed;

import java.util.ArrayList;

public final class ContributionSet<T> {
    public final ArrayList items = new ArrayList<>(9);

    public final void add(Object contribution) {
        if (contribution != null) {
            items.add(contribution);
            return;
        }
        NullChecks.fail("Set contributions cannot be null");
    }
}
