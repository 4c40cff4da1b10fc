package unnamed

/**
 * Who a spoken request is about (a message's recipient or sender), as MessageCommandParser.toRecipient
 * reads it: a name said aloud, or a pronoun ("ela", "ele") standing for the person just talked about.
 */
sealed class Payload {
    /** A name or group as said ("Maria", "grupo da família"). */
    data class TextPayload(@JvmField val text: String) : Payload()

    /** A pronoun: [female] is true for "ela/dela", false for "ele/dele". */
    data class GenderPayload(@JvmField val female: Boolean?) : Payload()

    /** The conversation being read or answered right now. */
    object CurrentTarget : Payload()

    /** Someone other than the person just talked about ("outra pessoa"). */
    object Other : Payload()
}
