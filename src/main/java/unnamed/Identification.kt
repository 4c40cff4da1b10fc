package unnamed

import android.graphics.Bitmap

/**
 * The identification of what a photo shows, asked of the AI from the reading screens ("Explicar com
 * IA"). Its steps and its result are here; what it found is an ObjectRecord, as the objects kept from photos are.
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
        @JvmField val details: ObjectRecord,
        @JvmField val savedEntry: Long?,
    )
}
