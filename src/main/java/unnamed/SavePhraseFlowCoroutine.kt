/*
 * Saves the phrase on the IO dispatcher, clears both input fields, then hands a confirmation to
 * sayThen.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.savePhraseFlowCoroutine(
    phrase: String,
    label: String,
    phraseState: MutableState<String>,
    labelState: MutableState<String>,
) {
    withContext(Dispatchers.IO) { savePhraseCoroutine(phrase, label) }
    // Fields are cleared only after the save returns; if it throws, they keep their text.
    phraseState.value = ""
    labelState.value = ""
    sayThen("Pronto, salvei $phrase. Fica só neste celular.")
}
