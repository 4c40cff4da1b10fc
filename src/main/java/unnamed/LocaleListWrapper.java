/*
 * Adapts a platform LocaleList to LocaleListInterface and hands equality, hashing and text form to
 * the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // The argument must be a LocaleListInterface. Two wrappers around equal lists compare
        // equal, which keeps equals consistent with hashCode.
        LocaleList OverlayView = ((LocaleListInterface) obj).getLocaleList();
        return localeList.equals(OverlayView);
    }

    @Override
    public final LocaleList getLocaleList() {
        return localeList;
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }
}
