package unnamed

/**
 * A saved note written as an object's guide (ObjectRecord.toDisplayText: "Nome: ...",
 * "Resumo: ...", "Pergunta: ..." lines): its [name] and its [caption] (the summary), which the
 * saved list shows instead of the raw text.
 */
class NoteText(val name: String, val caption: String?) {
    companion object {
        private val line = Regex("^(Nome|Resumo): (.*)$", RegexOption.MULTILINE)

        /** The guide in [text], or null when the note is plain text (its first line is not "Nome: ..."). */
        fun parse(text: String): NoteText? {
            if (!text.trimStart().startsWith("Nome: ")) return null
            val fields = line.findAll(text).associate { it.groupValues[1] to it.groupValues[2].trim() }
            val name = fields["Nome"]?.takeIf { it.isNotEmpty() } ?: return null
            return NoteText(name, fields["Resumo"])
        }
    }
}
