package unnamed

import android.graphics.Bitmap

/**
 * The identification of what a photo shows, asked of the AI from the reading screens ("Explicar com
 * IA"). Its steps and its result are here; the identification itself comes with the objects issue.
 */
class Identification {
    /** A step of the identification, with what the screen says while it runs. */
    enum class Stage(@JvmField val label: String) {
        IDENTIFYING("Identificando o que aparece na foto…"),
    }

    /**
     * What the identification found: the photo it looked at ([bitmap]), what it says of it
     * ([details]) and, once the user kept it, the saved note's id ([savedEntry]).
     */
    class Result(
        @JvmField val bitmap: Bitmap?,
        @JvmField val details: Details,
        @JvmField val savedEntry: Long?,
    )

    /**
     * What the reading screen reads of an identified object: its [name], a [summary] and the
     * questions and answers about it ([items]). (The object's full record is ObjectRecord, which
     * the objects issue brings in; these are the fields the screen reads of it.)
     */
    class Details(
        @JvmField val name: String,
        @JvmField val summary: String,
        @JvmField val items: List<Any>,
    )
}
