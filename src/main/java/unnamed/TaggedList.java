/*
 * A List that can also hand back an underlying object through unwrap.
 */
package unnamed;

import java.util.List;

public interface TaggedList extends List {
    Object unwrap();
}
