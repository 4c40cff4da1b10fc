package unnamed

import android.database.sqlite.SQLiteOpenHelper

/** The store's SQLite helper, as DeletePlaceCoroutine opens it. */
val AssistantDatabase.openHelper: SQLiteOpenHelper get() = database

/** After a place row changed outside savePlace: the published place list is read again. */
fun AssistantDatabase.notifyPlacesChanged() = refreshCaches()
