/*
 * Controls the Media audio stream for spoken output. It raises the Media volume toward a
 * configured fraction of its maximum, requests transient audio focus that other apps may duck
 * under, plays a short beep, and reports whether a headset-type output is active.
 * adjustVolumeAndRequestFocus stores the request it builds so that abandonFocus can release that
 * same request. A second call before abandonFocus replaces the stored request. Errors from the
 * volume calls, the tone generator and the device queries are caught and ignored inside their try
 * blocks.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

public final class AudioController {
    public final AudioManager audioManager;
    public final ToneGenerator toneGenerator;

    // Fração do volume máximo do canal de Mídia aplicada antes de pedir o foco
    public volatile float volume = 0.7f;
    /**
     * Set by adjustVolumeAndRequestFocus and cleared by abandonFocus; null means no request is
     * held.
     */
    public AudioFocusRequest focusRequest;

    public AudioController(MeEscutaApp app) {
        Object systemService = app.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = (AudioManager) systemService;
        ToneGenerator generator;
        try {
            // The generator plays on the Media stream at volume 70 on a 0 to 100 scale. If
            // creation throws, the field stays null and playBeep does nothing.
            generator = new ToneGenerator(AudioManager.STREAM_MUSIC, 70);
        } catch (Throwable e) {
            generator = null;
        }
        this.toneGenerator = generator;
    }

    public final void adjustVolumeAndRequestFocus() {
        float level = this.volume;

        // A level of zero or below skips the volume change, but focus is still requested below.
        if (!(level <= 0.0f)) {
            try {
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Clamping the maximum to at least 1 keeps the range 1..maxVolume from being
                // empty.
                if (maxVolume < 1) {
                    maxVolume = 1;
                }
                // Rounds up, then clamps. With a maximum of 15 and a level of 0.7, 15 * 0.7 = 10.5
                // rounds up to 11. A level above 1 is clamped back to 15.
                int targetVolume = RangesKt.coerceIn((int) (float) Math.ceil(maxVolume * level), 1, maxVolume);
                // Only raises the volume; a louder setting chosen by the user is left alone. Flags
                // 0 means no volume UI is shown.
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < targetVolume) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
                }
            } catch (Throwable e) {
            }
        }

        // Transient focus that allows ducking, with attributes marking speech content on the Media
        // usage.
        AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build()
                )
                .setOnAudioFocusChangeListener(new AudioFocusListener())
                .build();
        this.focusRequest = focusRequest;
        // The result of the request is not checked, so the request is stored whether or not focus
        // was granted.
        this.audioManager.requestAudioFocus(focusRequest);
    }

    public final void abandonFocus() {
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        if (audioFocusRequest != null) {
            // Releases exactly the request stored by adjustVolumeAndRequestFocus; when none is
            // held, the audio service is not called.
            this.audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }
        this.focusRequest = null;
    }

    public final void playBeep() {
        try {
            ToneGenerator toneGenerator = this.toneGenerator;
            if (toneGenerator != null) {
                // Plays a 120 ms proportional beep and does not wait for it to finish.
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 120);
            }
        } catch (Throwable e) {
        }
    }

    public final boolean hasHeadphonesConnected() {
        // Headset-like output types. The BLE headset type is added only on API 31 and above, where
        // that constant exists.
        Set<Integer> headsetTypes = SetsKt.plus(ArraysKt.toSet(new Integer[]{AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_USB_HEADSET}), (Iterable) (Build.VERSION.SDK_INT >= 31 ? SetsKt.setOf(Integer.valueOf(AudioDeviceInfo.TYPE_BLE_HEADSET)) : EmptySet.INSTANCE));

        // On API 33 and above, asks which devices Media-usage audio is routed to now. A failure or
        // an empty list falls through to the older checks below.
        if (Build.VERSION.SDK_INT >= 33) {
            List devicesForAttributes;
            try {
                devicesForAttributes = audioManager.getAudioDevicesForAttributes(
                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
                );
            } catch (Throwable e) {
                devicesForAttributes = null;
            }
            if (devicesForAttributes != null && !devicesForAttributes.isEmpty()) {
                if (devicesForAttributes.isEmpty()) return false;
                Iterator it = devicesForAttributes.iterator();
                while (it.hasNext()) {
                    // Returns true as soon as any routed device has a headset type. A list holding
                    // only the built-in speaker returns false.
                    if (headsetTypes.contains(((AudioDeviceInfo) it.next()).getType())) {
                        return true;
                    }
                }
                return false;
            }
        }
        // Sem a lista de dispositivos, recorre às verificações antigas do AudioManager
        try {
            return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn();
        } catch (Throwable e) {
            // If the older checks throw, no headphones are reported.
            return false;
        }
    }
}
