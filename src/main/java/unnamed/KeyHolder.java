/*
 * Api.ApiOptions implementation with no fields, so it carries no option values.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class KeyHolder implements Api.ApiOptions {
   public final boolean equals(Object other) {
      throw null;
   }

   public final int hashCode() {
      throw null;
   }
}
