package unnamed

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Mandar áudio": a voice note recorded for a family contact is handed to WhatsApp's share intent. */
@RunWith(RobolectricTestRunner::class)
class VoiceNoteTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun aRecordedNoteIsSentThroughWhatsAppsShareIntent() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        vm.container.vocabStore.save(
            ContactRecord(0L, "Maria", "minha filha", emptyList(), "11 99999-0000", null, ContactKind.FEMININE,
                false, false, 0, "minha filha", false, null),
        )
        vm.openRoute(AppRoute.Family.INSTANCE)
        Screen.until { "minha filha" in Screen.texts(activity) }
        Screen.tap(activity, "minha filha")
        Screen.tap(activity, "Mandar áudio")
        Screen.until { "Gravar" in Screen.texts(activity) }

        Screen.tap(activity, "Gravar")
        assertTrue(Screen.texts(activity).contains("Terminar gravação"))
        // MediaRecorder's shadow writes nothing: here the device's encoder fills the file for a second.
        val file = vm.voiceNote.value.voiceNoteFile!!
        file.writeBytes(ByteArray(4000))
        Screen.pass(800)
        Screen.tap(activity, "Terminar gravação")
        assertTrue(Screen.texts(activity).contains("Ouvir o áudio"))
        Screen.tap(activity, "Enviar pelo WhatsApp")

        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        val uri = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://br.com.ixlavo.meescuta.fileprovider/voice_notes/${file.name}", uri.toString())
        // Without WhatsApp, the phone offers the apps that take it, and that is what is said.
        shadowOf(app.packageManager).deletePackage("com.whatsapp")
        Screen.tap(activity, "Enviar pelo WhatsApp")
        assertEquals(null, shadowOf(app).nextStartedActivity.`package`)
        assertEquals("Não achei o WhatsApp. Escolha o aplicativo para mandar o áudio para minha filha.", shadowOf(vm.container.tts.tts).lastSpokenText)
        // Kept for WhatsApp to read, it goes after 24 hours (the start job that trims the caches).
        vm.container.trimVoiceCaches()
        assertTrue(file.exists())
        file.setLastModified(System.currentTimeMillis() - 25 * 3_600_000L)
        vm.container.trimVoiceCaches()
        assertFalse(file.exists())
    }

    @Test
    fun aNoteTooShortIsNotKept() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.AudioNote(null, null))
        Screen.until { "Gravar" in Screen.texts(activity) }
        // A received voice note still playing (read from the messages) stops: it is not recorded into this one.
        val received = android.net.Uri.fromFile(java.io.File.createTempFile("PTT-", ".opus"))
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(app, received),
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 50))
        vm.container.voiceNotes.play("m1", MediaFile(received, 0L, "PTT-1.opus")) {}
        Screen.until { vm.container.voiceNotes.player?.isPlaying == true }
        // An audio recorded more than 24 hours ago, the app open since, goes with the new recording.
        val old = java.io.File(app.cacheDir, "voice_notes").apply { mkdirs() }.resolve("audio-1.m4a").apply { writeBytes(ByteArray(10)); setLastModified(System.currentTimeMillis() - 25 * 3_600_000L) }
        Screen.tap(activity, "Gravar")
        assertFalse(old.exists())
        Screen.until { vm.container.voiceNotes.player == null }
        assertEquals(null, vm.container.voiceNotes.player)
        Screen.tap(activity, "Terminar gravação")
        assertEquals("Não deu para gravar. Tente de novo, falando um pouco mais.", shadowOf(vm.container.tts.tts).lastSpokenText)
        assertTrue(Screen.texts(activity).contains("Gravar") && vm.voiceNote.value.voiceNoteFile == null)
        // Without the microphone permission nothing is recorded.
        shadowOf(app).denyPermissions(android.Manifest.permission.RECORD_AUDIO)
        Screen.tap(activity, "Gravar")
        assertEquals("Preciso da permissão do microfone. Peça para alguém liberar nos ajustes.", shadowOf(vm.container.tts.tts).lastSpokenText)
        assertTrue(Screen.texts(activity).contains("Gravar"))
    }
}
