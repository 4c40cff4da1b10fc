package unnamed

/** The saved places' table (AssistantDatabase "places"), as PlaceNameSearchCoroutine writes to it. */
class PlaceDao(private val store: AssistantDatabase) {
    /** Stores [place] (a new row when its id is 0) and republishes the list; returns its id. */
    fun insert(place: Place): Long = store.savePlace(place)
}
