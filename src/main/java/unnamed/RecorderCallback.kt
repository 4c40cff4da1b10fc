package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The "Mandar áudio" screen's disposal: when it leaves, the voice note's recording and playback
 * stop (VoiceNote.release). [kind]: R8's group index (1 here).
 */
class RecorderCallback(
    private val voiceNote: VoiceNote,
    @Suppress("unused") private val vm: MainViewModel,
    @Suppress("unused") private val kind: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                voiceNote.release()
            }
        }
}
