package unnamed

/** A caption word's place in what is said: said, being said, still to come, or shown without progress. */
enum class WordState { SPOKEN, CURRENT, UPCOMING, PLAIN }
