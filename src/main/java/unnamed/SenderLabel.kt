package unnamed

/** How a message's sender is said in the spoken summaries (NotificationTextBuilder.buildSummary). */
interface SenderLabel {
    /** As the subject that opens a sentence: "Maria mandou três mensagens." */
    fun asSubject(): String

    /** After "mensagem" or "ligação": "Chegou uma mensagem da Maria." */
    fun asComplement(): String
}
