/*
 * Adds no members; all list behaviour comes from AbstractListBase.
 */
package unnamed;

import java.util.List;

public final class ObjectList extends AbstractListBase implements List<Object>, o92 {
}
