/*
 * Runs one speech recognition for a form field, writes the recognized text into the name or the
 * address state, and reads the value aloud. Any fieldName other than "name" is treated as the
 * address. listenState is set back to null on every normal return, including a timeout or a miss.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ListenFieldCoroutine(
    private val viewModel: MainViewModel,
    private val fieldName: String,
    private val nameState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val listenState: MutableState<String?>
) {

    suspend fun invokeSuspend() {
        when (val result = viewModel.recognizeSpeech()) {
            is RecognitionResult.PartialResult -> {
                if (fieldName == "name") {
                    // A null from extractName falls back to the trimmed raw text.
                    nameState.value = ExplanationStore.extractName(result.text) ?: result.text.trim()
                    MainViewModel.announce(viewModel, "Nome: ${nameState.value}.")
                } else {
                    addressState.value = result.text.trim()
                    MainViewModel.announce(viewModel, "Endereço: ${addressState.value}.")
                }
            }
            // A timeout says nothing, but it still clears listenState below.
            RecognitionResult.Timeout -> Unit
            else -> MainViewModel.announce(viewModel, "Não ouvi. Toque no microfone e fale de novo.")
        }
        listenState.value = null
    }
}
