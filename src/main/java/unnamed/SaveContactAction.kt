package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The editor's "Salvar": stores what the fields hold at the time of the tap (a new contact, or
 * [existing] changed), then goes back. A blank name is not saved (the app says so); a blank
 * spoken name takes the name; a blank phone is kept as none. "Importante" keeps an existing
 * positive priority, else gives 1; off gives 0.
 */
class SaveContactAction(
    private val viewModel: MainViewModel,
    private val existing: ContactRecord?,
    private val name: MutableState<String>,
    private val spokenName: MutableState<String>,
    private val nicknames: MutableState<List<String>>,
    private val phone: MutableState<String>,
    private val photoPath: MutableState<String?>,
    private val kind: MutableState<ContactKind>,
    private val trusted: MutableState<Boolean>,
    private val autoRead: MutableState<Boolean>,
    private val important: MutableState<Boolean>,
    private val kinship: MutableState<String?>,
    private val favorite: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val cleanName = name.value.trim()
        if (cleanName.isEmpty()) {
            viewModel.speak("Escreva o nome da pessoa.")
            return
        }
        // A spoken name that only repeated the old name follows the new one.
        if (existing != null && spokenName.value.trim() == existing.name && existing.spokenName == existing.name) spokenName.value = cleanName
        val priority = if (important.value) (existing?.priority?.takeIf { it > 0 } ?: 1) else 0
        val record = ContactRecord(
            existing?.id ?: 0L,
            cleanName,
            spokenName.value.trim().ifEmpty { cleanName },
            nicknames.value,
            phone.value.trim().ifEmpty { null },
            photoPath.value,
            kind.value,
            trusted.value,
            autoRead.value,
            priority,
            kinship.value,
            favorite.value,
            existing?.importedKey,
        )
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) { viewModel.container.vocabStore.save(record) }
            viewModel.speak("Pronto, salvei ${record.spokenName}.")
            viewModel.goBack()
        }
    }
}
