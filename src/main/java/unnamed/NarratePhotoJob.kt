/*
 * Describes a just-taken photo aloud and may open a voice turn afterwards. It builds one spoken
 * prompt from the photo's guide and silences earlier speech first. When the conditions allow, it
 * records audio while the prompt plays, so the user can talk over it; `userSpoke` is handed to the
 * recorder callback. After speech and recording end, the function listens once and forwards
 * recognized text, but only when that flag is set, no listen is running and the photo is still
 * current.
 */
package unnamed

import android.app.Application
import kotlin.jvm.internal.Ref

internal suspend fun NarratePhotoJob(
    photo: ObjectsController.PendingPhoto,
    viewModel: MainViewModel
) {
    val audioRecorderLazy = viewModel.audioRecorder
    val guide = photo.guide
    // A LOW confidence adds a hedging opening phrase to the prompt.
    val lowConfidence = guide.confidence == UrgencyLevel.LOW
    val photoTip = guide.photoTip
    val tip = if (StringUtils.isBlank(photoTip)) null else photoTip
    // Trailing dots are trimmed before one is added back. For example, the tip "Aponte para a
    // luz." becomes " Para eu ver melhor: Aponte para a luz."
    val hint = tip?.let { " Para eu ver melhor: ${StringUtils.trimEnd(it, '.')}." } ?: ""
    // A photo with a saved id already has a draft, so the save instruction is left out.
    val hasDraft = photo.savedId != null
    
    // Stops any speech still playing, so the new prompt doesn't queue behind it.
    viewModel.stopSpeaking()
    
    val prompt = listOf(
        if (lowConfidence) "Não tenho certeza, mas parece isto: " else "",
        guide.summarize(),
        hint,
        if (!hasDraft) " Para guardar, toque em Guardar." else ""
    ).joinToString("")

    val userSpoke = Ref.BooleanRef()
    val container = viewModel.container
    val settings = container.settings.current()
    val app: Application = viewModel.getApplication()
    
    // The microphone is used only with record permission and no explicit listen mode. Barge-in
    // then decides: OFF never records, ACOUSTIC records only with headphones connected, and any
    // other mode records.
    val micGranted = IntentHelper.hasPermission(app, "android.permission.RECORD_AUDIO") && 
            !settings.hasExplicitListenMode() && when (settings.bargeIn) {
                BargeInMode.OFF -> false
                BargeInMode.ACOUSTIC -> container.phoneState.hasHeadphonesConnected()
                else -> true
            }

    if (micGranted) {
        (audioRecorderLazy.value as AudioRecorder).start(ActionRunnable(userSpoke, viewModel) as () -> Unit)
    }
    
    // Suspends until the whole prompt has been spoken, so recording spans exactly the speech.
    viewModel.container.tts.speakAndWait(prompt)
    
    if (micGranted) {
        (audioRecorderLazy.value as AudioRecorder).stop()
    }
    
    // Listening starts only if userSpoke was set, no listen is active, and the same photo is still
    // current.
    if (userSpoke.element && !(viewModel.isListening.value as Boolean)) {
        val current = viewModel.currentPhoto()
        if (current?.photoId == photo.photoId) {
            val result = viewModel.listenOnce()
            if (result is RecognitionResult.PartialResult) {
                viewModel.onVoiceInput(result.text)
            }
        }
    }
}
