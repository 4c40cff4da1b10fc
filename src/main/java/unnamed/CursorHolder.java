package unnamed;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;

    // Not meant to be called
    public CursorHolder() {
        throw null;
    }

    /**
     * Leaves cursor null; the int argument is ignored.
     */
    public CursorHolder(int i) {
    }
}
