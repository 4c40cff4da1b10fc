package unnamed

/**
 * Who a spoken request is about (a message's recipient or sender), as MessageCommandParser.toRecipient
 * reads it: a name said aloud, or a pronoun ("ela", "ele") standing for the person just talked about.
 */
sealed class Payload {
    /** A name or group as said ("Maria", "grupo da família"). */
    data class TextPayload(@JvmField val text: String) : Payload()

    /**
     * A pronoun: [female] is true for "ela/dela", false for "ele/dele". AssistantFlow reads it under two
     * more names, [CurrentTarget] (a reply's recipient) and [Other] (a call's): the conversation's own person.
     */
    data class GenderPayload(@JvmField val female: Boolean?) : Payload(), CurrentTarget, Other

    /** [GenderPayload], as sendMessage and resolveRecipient test for it. */
    interface CurrentTarget

    /** [GenderPayload], as a call's request tests for it. */
    interface Other
}
