/*
 * Wraps a fresh copy of the map in a read-only view detached from the argument.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMaps {
   public static Map copyUnmodifiable(HashMap map) {
      return Collections.unmodifiableMap(new HashMap<>(map));
   }
}
