package unnamed

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import br.com.ixlavo.meescuta.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** Received voice notes: found in WhatsApp's media folder (chosen once) by the message's time, and played. */
@RunWith(RobolectricTestRunner::class)
class VoiceNotePlayTest {
    @After
    fun closeActivities() = Screen.closeAll()

    /** The app, with the settings' folder picker answered: the user picks the WhatsApp folder [tree]. */
    private fun withTheWhatsAppFolderChosen(tree: android.net.Uri): MainActivity {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val tts = shadowOf(vm.container.tts.tts)
        vm.openRoute(AppRoute.Settings2.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Áudios, fotos e PDFs do WhatsApp")
        Screen.tap(activity, "Escolher a pasta do WhatsApp")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        Screen.until { tts.lastSpokenText.orEmpty().startsWith("Pronto.") }
        // Opened again and cancelled, the picker leaves the folder chosen.
        Screen.tap(activity, "Escolher a pasta do WhatsApp")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertEquals(tree, vm.container.voiceNotes.getTreeUri())
        return activity
    }

    @Test
    fun ouvirMensagensPlaysTheVoiceNoteItReads() {
        val base = kotlin.io.path.createTempDirectory("notas").toFile()
        val note = FileTreeProvider.file(base, "WhatsApp/Media/Voice Notes/202651", "PTT-20261215-WA0001.opus", System.currentTimeMillis() + 20_000)
        val activity = withTheWhatsAppFolderChosen(FileTreeProvider.install(base, "WhatsApp"))
        val vm = activity.getViewModel()
        Screen.notify("com.whatsapp", "Ana", "🎤 Mensagem de voz (0:12)")
        vm.runPrimaryQuickAction()
        Screen.until { vm.container.voiceNotes.player?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
        assertEquals(note.name, shadowOf(vm.container.voiceNotes.player!!).sourceUri.lastPathSegment!!.substringAfterLast('/'))

        // A text read next stops it, not said over it, and plays no voice note again.
        val played = MediaFile(shadowOf(vm.container.voiceNotes.player!!).sourceUri, 0L, note.name)
        val tts = shadowOf(vm.container.tts.tts)
        Screen.notify("com.whatsapp", "João", "Me liga")
        vm.runPrimaryQuickAction()
        Screen.until { tts.lastSpokenText.orEmpty().contains("Me liga") }
        (1..20).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
        Screen.pass(1_000)
        assertEquals(null, vm.container.voiceNotes.player)
        // "Conversar" stops it too, to listen to the user and not to the note.
        vm.container.voiceNotes.play("m1", played) {}
        Screen.until { vm.container.voiceNotes.player?.isPlaying == true }
        vm.startConversation()
        assertEquals(null, vm.container.voiceNotes.player)
        // So does a shared text; on its screen a note playing has "Pausar", and "Parar" stops it.
        vm.container.voiceNotes.play("m1", played) {}
        Screen.until { vm.container.voiceNotes.player?.isPlaying == true }
        vm.handleText("Comprar pão e leite.")
        assertEquals(null, vm.container.voiceNotes.player)
        (21..40).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
        Screen.pass(1_000)
        vm.container.voiceNotes.play("m1", played) {}
        Screen.until { "Pausar" in Screen.texts(activity) }
        assertTrue("Pausar" in Screen.texts(activity))
        // A reminder marked done meanwhile stops what the app says, not the note.
        activity.sendBroadcast(Intent(activity, br.com.ixlavo.meescuta.routine.ReminderReceiver::class.java)
            .setAction("br.com.ixlavo.meescuta.reminder.DONE").putExtra("id", 1L))
        Screen.pass(500)
        assertTrue(vm.container.voiceNotes.player != null)
        Screen.tap(activity, "Parar")
        assertEquals(null, vm.container.voiceNotes.player)
    }

    @Test
    fun aVoiceNoteReadFromTheListPlaysItsFileAndWithoutOneTheAppSaysSo() {
        val base = kotlin.io.path.createTempDirectory("notas").toFile()
        val note = FileTreeProvider.file(base, "WhatsApp/Media/Voice Notes/202651", "PTT-20261215-WA0001.opus", System.currentTimeMillis() + 20_000)
        val tree = FileTreeProvider.install(base, "WhatsApp")
        val activity = withTheWhatsAppFolderChosen(tree)
        val vm = activity.getViewModel()
        val tts = shadowOf(vm.container.tts.tts)

        // Ana's voice note is read from the messages list, then its file plays.
        Screen.notify("com.whatsapp", "Ana", "🎤 Mensagem de voz (0:12)")
        vm.openRoute(AppRoute.Messages.INSTANCE)
        Screen.until { "Ana" in Screen.texts(activity) }
        Screen.tap(activity, "Ana")
        Screen.until { vm.container.voiceNotes.player != null }
        val player: MediaPlayer = vm.container.voiceNotes.player!!
        Screen.until { shadowOf(player).state == ShadowMediaPlayer.State.STARTED }
        assertEquals(note.name, shadowOf(player).sourceUri.lastPathSegment!!.substringAfterLast('/'))
        // The tap opened Ana's conversation: back to the list.
        activity.onBackPressedDispatcher.onBackPressed()

        // The only file is from yesterday: Beto's voice note has none, and WhatsApp is not on this phone.
        note.setLastModified(System.currentTimeMillis() - 86_400_000)
        // It arrives while Ana's plays: the announcer waits, not speaking over it.
        activity.getSharedPreferences("meescuta_settings", 0).edit().putBoolean("quietEnabled", false).commit()
        Screen.notify("com.whatsapp", "Beto", "🎤 Mensagem de voz (0:07)")
        Screen.pass(3000)
        assertEquals(false, tts.lastSpokenText.orEmpty().startsWith("Chegou"))
        Screen.until { "Beto" in Screen.texts(activity) }
        Screen.tap(activity, "Beto")
        Screen.until { tts.lastSpokenText == "Não achei o WhatsApp neste celular." }
        // Beto's message was not said over Ana's voice note, which stopped.
        assertEquals(null, vm.container.voiceNotes.player)
        assertEquals("Não achei o WhatsApp neste celular.", tts.lastSpokenText)
        activity.onBackPressedDispatcher.onBackPressed()
        // Carla's, from WhatsApp Business, opens in it.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName("com.whatsapp.w4b", "com.whatsapp.Main"))
        shadowOf(app.packageManager).addIntentFilterForActivity(android.content.ComponentName("com.whatsapp.w4b", "com.whatsapp.Main"),
            android.content.IntentFilter(android.content.Intent.ACTION_MAIN).apply { addCategory(android.content.Intent.CATEGORY_LAUNCHER) })
        Screen.notify("com.whatsapp.w4b", "Carla", "🎤 Mensagem de voz (0:05)")
        Screen.until { "Carla" in Screen.texts(activity) }
        shadowOf(app).clearNextStartedActivities()
        Screen.tap(activity, "Carla")
        Screen.until { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("com.whatsapp.w4b", shadowOf(app).nextStartedActivity?.component?.packageName)
    }

    @Test
    fun aVoiceNotesBubbleInItsConversationPlaysItWithItsProgressAndStopsIt() {
        val base = kotlin.io.path.createTempDirectory("notas").toFile()
        FileTreeProvider.file(base, "WhatsApp/Media/Voice Notes/202651", "PTT-20261215-WA0001.opus", System.currentTimeMillis() + 20_000)
        val activity = withTheWhatsAppFolderChosen(FileTreeProvider.install(base, "WhatsApp"))
        val vm = activity.getViewModel()
        Screen.notify("com.whatsapp", "Ana", "🎤 Mensagem de voz (0:12)")
        vm.openRoute(AppRoute.Chat("Ana", "Ana"))
        Screen.until { "Mensagem de voz" in Screen.texts(activity) }
        Screen.tap(activity, "Mensagem de voz")
        Screen.until { Screen.texts(activity).any { it.endsWith("de 0:12") } && "Parar · " in Screen.texts(activity).joinToString() }
        Screen.tap(activity, "Mensagem de voz")
        Screen.until { vm.container.voiceNotes.player == null }
    }

    @Test
    fun twoPeoplesVoiceNotesCloseInTimeAreToldApartByTheirLengthAndAPhotoIsLeftOut() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val repo = ChatRepository(app as br.com.ixlavo.meescuta.MeEscutaApp)
        val t = 1_800_000_000_000L
        fun voiceNote(who: String, at: Long, length: String) = HistoryEntry(who, "com.whatsapp", who, who, who,
            "🎤 Mensagem de voz ($length)", false, at, MessageKind.MEDIA, MediaType.AUDIO, false)
        fun file(name: String, at: Long, ms: Int) = MediaFile(android.net.Uri.parse("content://notas/$name"), at, name).also {
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(
                org.robolectric.shadows.util.DataSource.toDataSource(app, it.uri), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())
        }
        val ana = voiceNote("Ana", t, "0:12")
        val beto = voiceNote("Beto", t + 30_000, "0:30")
        val files = listOf(file("PTT-2.opus", t + 35_000, 30_200), file("PTT-1.opus", t + 5_000, 11_900))

        // By time alone both files fit both messages (ambiguous); the lengths pair them.
        assertEquals(LookupResult.Found(files[0]), repo.resolveNoteMatch(beto, arrayListOf(ana, beto), files))
        assertEquals(LookupResult.Found(files[1]), repo.resolveNoteMatch(ana, arrayListOf(ana, beto), files))
        // Carla's photo, close in time, is no voice note: Ana's file stays hers.
        val photo = HistoryEntry("Carla", "com.whatsapp", "Carla", "Carla", "Carla", "📷 Foto", false, t - 20_000, MessageKind.MEDIA, MediaType.PHOTO, false)
        assertEquals(LookupResult.Found(files[1]), repo.resolveNoteMatch(ana, arrayListOf(photo, ana), files.subList(1, 2)))
        // A file written a minute before its message is still in its window.
        val early = file("PTT-0.opus", t - 60_000, 11_900)
        assertEquals(LookupResult.Found(early), repo.resolveNoteMatch(ana, arrayListOf(ana), listOf(early)))
    }
}
