/*
 * Inserts one new place built from a title and a coordinate string, and returns the Long that
 * placeDao.insert yields.
 */
package unnamed

class PlaceNameSearchCoroutine(
    val viewModel: MainViewModel,
    val title: String,
    val coordinates: String
) {
            suspend operator fun invoke(): Long {
                return viewModel.database.placeDao.insert(
                    Place(
                        0L,
                        title,
                        coordinates,
                        listOf("minha $title", "meu $title", title.lowercase())
                    )
                )
            }
        }
