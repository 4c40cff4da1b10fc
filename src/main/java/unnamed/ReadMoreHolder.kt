package unnamed

/** The question about the whole message history the voice session answers itself. */
object ReadMoreHolder {
    /** "quem mais me manda mensagem?", "quem é que mais fala comigo?" (normalized text). */
    @JvmField
    val topSendersPattern = Regex("\\bquem\\b.*\\b(manda|mandam|mandou|escreve|escrevem|fala|falam|conversa|conversam)\\b")
}
