package unnamed

/** A saved place, as the place savers and deleters (SavePhraseCoroutine, DeletePlaceCoroutine) name it. */
typealias PlaceEntity = StatusItem

/** A saved place, as PlaceNameSearchCoroutine names it: Place(id, name, address, aliases). */
typealias Place = StatusItem
