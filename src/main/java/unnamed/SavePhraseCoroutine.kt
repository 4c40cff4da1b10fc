/*
 * Stores a phrase as a new place, with the label as address and two possessive aliases, and
 * returns savePlace's result.
 */
package unnamed

fun MainViewModel.savePhraseCoroutine(phrase: String, label: String): Long =
    services.wordStore.savePlace(
        PlaceEntity(
            id = 0L,
            name = phrase,
            address = label,
            aliases = listOf("minha $phrase", "meu $phrase"),
        ),
    )
