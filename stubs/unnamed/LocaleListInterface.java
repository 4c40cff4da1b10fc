// Stands in for androidx.core.os.LocaleListInterface, which is package-private in androidx.core.
package unnamed;

import android.os.LocaleList;

public interface LocaleListInterface {
    LocaleList getLocaleList();
}
