package unnamed

import androidx.compose.runtime.MutableState

/**
 * The editor's "Adicionar": adds the typed nickname (trimmed) to [nicknames] unless it is blank
 * or already there (ignoring case and accents), then empties the field.
 */
class AddNicknameAction(
    private val newNickname: MutableState<String>,
    private val nicknames: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        val nickname = newNickname.value.trim()
        if (nickname.isEmpty()) return
        val key = TextSimilarity.normalizeText(nickname)
        if (nicknames.value.none { TextSimilarity.normalizeText(it) == key }) {
            nicknames.value = nicknames.value + nickname
        }
        newNickname.value = ""
    }
}
