/*
 * Deletes this place's row from the places table by id, then notifies place listeners.
 */
package unnamed

fun MainViewModel.deletePlaceCoroutine(place: PlaceEntity) {
    val store = services.wordStore
    val writableDatabase = store.openHelper.writableDatabase
    writableDatabase.delete("places", "id = ?", arrayOf(place.id.toString()))
    store.notifyPlacesChanged()
}
