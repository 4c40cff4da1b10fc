package unnamed

import android.media.AudioManager

/**
 * The focus-change listener of AudioController's transient, ducking focus request. The app's
 * speech is short and is ended by the speaking code itself (abandonFocus), so a focus change
 * needs no action here; Android requires a listener on a request that may be ducked.
 */
class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {}
}
