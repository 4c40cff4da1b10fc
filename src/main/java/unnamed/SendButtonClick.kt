package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider

/**
 * "Enviar pelo WhatsApp": hands the recorded note to WhatsApp (or WhatsApp Business, else any app
 * that takes audio) through a share intent (ACTION_SEND, audio/mp4, the file as a content Uri of
 * the app's FileProvider, with [audioMessage] as text when given); the user then picks [who] there.
 */
class SendButtonClick(
    private val voiceNote: VoiceNote,
    private val vm: MainViewModel,
    private val audioMessage: String?,
    private val who: String,
    private val playing: MutableState<Boolean>,
    private val hasRecording: MutableState<Boolean>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        voiceNote.stopPlayback()
        playing.value = false
        val file = voiceNote.voiceNoteFile
        if (file == null || !file.isFile) {
            hasRecording.value = false
            MainViewModel.speak(vm, "Não encontrei o áudio. Grave de novo.")
            return
        }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("audio/mp4")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        send.clipData = ClipData.newRawUri(file.name, uri)
        if (audioMessage != null) send.putExtra(Intent.EXTRA_TEXT, audioMessage)
        IntentHelper.findWhatsAppPackage(context)?.let { send.setPackage(it) }
        if (context !is Activity) send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(send)
        } catch (e: ActivityNotFoundException) {
            MainViewModel.speak(vm, "Não encontrei o WhatsApp neste celular.")
            return
        }
        // Without WhatsApp, the phone offers the apps that take the audio.
        if (send.`package` == null) return MainViewModel.speak(vm, "Não achei o WhatsApp. Escolha o aplicativo para mandar o áudio para $who.")
        MainViewModel.speak(vm, "Abri o WhatsApp com o áudio. Escolha $who e toque em enviar.")
    }
}
