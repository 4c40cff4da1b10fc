package unnamed

import android.media.MediaRecorder
import android.os.Build
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * "Gravar" / "Gravar de novo" / "Terminar gravação": while recording, ends it
 * (VoiceNoteRecorder.finishRecording); otherwise stops the playback and records a new note from
 * the microphone into a new file (MPEG-4/AAC) in the cache's voice_notes folder, dropping the
 * earlier one.
 */
class RecordButtonClick(
    private val vm: MainViewModel,
    private val voiceNote: VoiceNote,
    private val recording: MutableState<Boolean>,
    private val hasRecording: MutableState<Boolean>,
    private val playing: MutableState<Boolean>,
    private val elapsedSeconds: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        if (recording.value) {
            VoiceNoteRecorder.finishRecording(voiceNote, vm, recording, hasRecording)
            return
        }
        voiceNote.stopPlayback()
        playing.value = false
        voiceNote.voiceNoteFile?.delete()
        voiceNote.voiceNoteFile = null
        hasRecording.value = false
        val context = vm.getApplication<android.app.Application>()
        // Without the microphone permission nothing is recorded, and that is what is said (as the voice session says it).
        if (context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != android.content.pm.PackageManager.PERMISSION_GRANTED)
            return MainViewModel.speak(vm, "Preciso da permissão do microfone. Peça para alguém liberar nos ajustes.")
        vm.container.dropOldVoiceNotes()
        val folder = File(context.cacheDir, "voice_notes").apply { mkdirs() }
        val file = File(folder, "audio-${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val recorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioSamplingRate(44100)
            recorder.setAudioEncodingBitRate(64000)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            // The microphone is busy.
            runCatching { recorder.release() }
            file.delete()
            MainViewModel.speak(vm, "Não consegui usar o microfone agora. Feche outros aplicativos que usam o microfone e tente de novo.")
            return
        }
        voiceNote.mediaRecorder = recorder
        voiceNote.voiceNoteFile = file
        voiceNote.recordStartMs = System.currentTimeMillis()
        elapsedSeconds.intValue = 0
        recording.value = true
    }
}
