/*
 * Robolectric tests that drive the announcer end to end. Each test writes settings straight into
 * the "meescuta_settings" preferences before launching an onboarded activity, posts fake
 * notifications with Screen.notify, and then checks what the shadowed TextToSpeech said and which
 * notifications NotificationManager holds. Speech comes only after a delay, on coroutines, so the
 * shared announced helper spends both looper time and wall-clock time until something is spoken.
 * Preferences are committed before launch so the container reads them at start; changes made
 * mid-test go through container.settings.updateSettings instead.
 */
package unnamed

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.media.AudioManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech

/** The Announcer: a message that arrives is read aloud once the messages stop coming. */
@RunWith(RobolectricTestRunner::class)
class AnnouncerTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun aWhatsAppMessageIsAnnouncedWithItsSenderAfterAQuietSpell() {
        val app = RuntimeEnvironment.getApplication()
        // Quiet hours (22:00 to 07:00 by default) off, so the test speaks at any hour.
        app.getSharedPreferences("meescuta_settings", 0).edit().putBoolean("quietEnabled", false).commit()
        // The assertions below read a posted notification, so the runtime notification permission
        // is granted before the app starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The shadow records what the container's TextToSpeech speaks; lastSpokenText stays null
        // until the first utterance.
        val tts = shadowOf(Screen.launchOnboarded().getViewModel().container.tts.tts)

        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        // One second of looper time is shorter than the quiet spell the announcer waits for, so
        // nothing may have been spoken yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(tts.lastSpokenText)
        // In the default announce mode only the sender is named; the message's text is not read.
        assertEquals("Chegou uma mensagem de Maria.", announced(tts))
        val note = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("novas_mensagens" to "Uma mensagem nova", note.channelId to note.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Ouvir", "Conversar"), note.actions.map { it.title.toString() })

        // Marked heard from the list, one of two: the notification counts the one left; then nothing is left unheard, and it goes.
        Screen.notify("com.whatsapp", "Beto", "Me liga")
        // The title changes to the two-message form on the same notification: singleOrNull would
        // yield null if a second notification had been posted beside the first.
        Screen.until { notes().singleOrNull()?.extras?.getString(Notification.EXTRA_TITLE) == "Duas mensagens novas" }
        // A second activity is launched; its Messages route lists each unheard conversation with a
        // "Marcar como ouvida" button, and the first tap marks one of the two.
        val activity = Screen.launchOnboarded()
        activity.getViewModel().openRoute(AppRoute.Messages.INSTANCE)
        Screen.until { "Marcar como ouvida" in Screen.texts(activity) }
        Screen.tap(activity, "Marcar como ouvida")
        Screen.until { notes().singleOrNull()?.extras?.getString(Notification.EXTRA_TITLE) == "Uma mensagem nova" }
        assertEquals("Uma mensagem nova", notes().single().extras.getString(Notification.EXTRA_TITLE))
        // Updated without a sound: a message heard does not chime.
        assertEquals(Notification.FLAG_ONLY_ALERT_ONCE, notes().single().flags and Notification.FLAG_ONLY_ALERT_ONCE)
        // The list shows the one conversation left unheard (read again after the first was marked).
        Screen.until { Screen.texts(activity).count { it == "Marcar como ouvida" } == 1 }
        // Marking the last unheard conversation makes the notification go away entirely rather
        // than show a count of zero.
        Screen.tap(activity, "Marcar como ouvida")
        Screen.until { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty() }
        assertEquals(emptyList<Notification>(), shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications)
    }

    private fun notes() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun withReadAuthorizedOnlyContactsSetToBeReadAutomaticallyAreReadAloud() {
        // In READ_AUTHORIZED mode, a contact marked for automatic reading has the text read aloud;
        // any other sender is only announced by name.
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit()
            .putBoolean("quietEnabled", false).putString("announceMode", AnnounceMode.READ_AUTHORIZED.name).commit()
        val vm = Screen.launchOnboarded().getViewModel()
        // Ana's messages are to be read automatically; Beto is only a favourite.
        vm.container.vocabStore.save(ContactRecord(0L, "Ana", "Ana", emptyList(), "11999990000", null, ContactKind.FEMININE,
            false, true, 0, null, false, null))
        vm.container.vocabStore.save(ContactRecord(0L, "Beto", "Beto", emptyList(), "11988887777", null, ContactKind.MASCULINE,
            false, false, 0, null, true, null))

        Screen.notify("com.whatsapp", "Ana", "Oi, vou passar aí amanhã")
        Screen.notify("com.whatsapp", "Beto", "Me liga")
        // Both messages arrive within one quiet spell, so a single announcement covers them in
        // arrival order: the authorized contact's text in full, then the other sender by name
        // alone. The article follows each record's ContactKind: "da" for FEMININE, "do" for
        // MASCULINE.
        assertEquals("Mensagem da Ana: Oi, vou passar aí amanhã Chegou uma mensagem do Beto.",
            announced(shadowOf(vm.container.tts.tts)))
    }

    @Test
    fun aFamilyMemberImportedFromThePhoneBookIsKnownByThePhoneBooksName() {
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit()
            .putBoolean("quietEnabled", false).putString("announceMode", AnnounceMode.READ_AUTHORIZED.name).commit()
        // The phone book is seeded before launch. The reload and the wait make the contact list
        // ready, so its key can be stored in the family record below.
        PhoneBook.fill(listOf("Maria Silva" to "11999990000"))
        val vm = Screen.launchOnboarded().getViewModel()
        vm.container.contacts.reload()
        Screen.until { vm.container.contacts.contacts.value.isNotEmpty() }
        // Imported as "Mãe", to be read automatically; WhatsApp shows the phone book's name.
        vm.container.vocabStore.save(ContactRecord(0L, "Mãe", "minha mãe", emptyList(), "11999990000", null, ContactKind.FEMININE,
            false, true, 0, null, false, vm.container.contacts.contacts.value.single().key))
        Screen.notify("com.whatsapp", "Maria Silva", "Oi, vou passar aí amanhã")
        assertEquals("Mensagem da sua mãe: Oi, vou passar aí amanhã", announced(shadowOf(vm.container.tts.tts)))
    }

    @Test
    fun aMessageReadAutomaticallyWithSignsOfAScamStaysUnheardForItsWarningUnlessTheWarningsAreOff() {
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit()
            .putBoolean("quietEnabled", false).putString("announceMode", AnnounceMode.READ_AUTHORIZED.name).commit()
        val container = Screen.launchOnboarded().getViewModel().container
        container.vocabStore.save(ContactRecord(0L, "Ana", "Ana", emptyList(), "11999990000", null, ContactKind.FEMININE,
            false, true, 0, null, false, null))
        val tts = shadowOf(container.tts.tts)
        // Clears the last spoken text, posts a message and waits for its announcement. It then
        // reports utterances fala-1 to fala-20 as done, so the reading counts as finished, and
        // lets a second pass before returning what was said.
        fun readAndHeard(text: String): String? {
            tts.clearLastSpokenText()
            Screen.notify("com.whatsapp", "Ana", text)
            val said = announced(tts)
            (1..20).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
            Screen.pass(1_000)
            return said
        }
        val scam = "Oi mãe, troquei de número, me faz um pix urgente"
        // contains on a null result gives null, so the assertion fails when nothing was said as
        // well as when the warning is absent.
        assertEquals(true, readAndHeard(scam)?.contains("Cuidado: tem uma mensagem com sinais de golpe."))
        // Although it was read in full, the message carrying the warning stays counted as unheard.
        assertEquals(1, container.messages.unheardCount.value)

        container.settings.updateSettings { it.with(fraudAlerts = false) }
        assertEquals(false, readAndHeard(scam)?.contains("Cuidado"))
        assertEquals(1, container.messages.unheardCount.value)
    }

    @Test
    fun inTheQuietHoursOrDuringACallAMessageIsNotAnnounced() {
        // Quiet hours from an hour ago to an hour from now.
        val now = java.time.LocalTime.now().let { it.hour * 60 + it.minute }
        // Worked example: at 00:30, now is 30, so quietStart is (30 + 1380) % 1440 = 1410 (23:30)
        // and quietEnd is 90 (01:30). The spell crosses midnight and still holds the current
        // minute.
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit()
            .putInt("quietStart", (now + 1380) % 1440).putInt("quietEnd", (now + 60) % 1440).commit()
        val container = Screen.launchOnboarded().getViewModel().container
        val tts = shadowOf(container.tts.tts)
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        // Three seconds is past the quiet spell, so a null here means the message was held back,
        // not that it is still waiting.
        Screen.pass(3_000)
        assertNull(tts.lastSpokenText)
        // Quiet hours off, and a call going on.
        container.settings.updateSettings { it.with(quietEnabled = false) }
        // Setting the shadow AudioManager's mode simulates a call in progress. Quiet hours are off
        // by now, so only the call can keep this message silent.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!.mode = AudioManager.MODE_IN_CALL
        Screen.notify("com.whatsapp", "Beto", "Me liga")
        Screen.pass(3_000)
        assertNull(tts.lastSpokenText)
        assertEquals(2, container.messages.unheardCount.value)
    }

    @Test
    fun inPrivateModeOnlyHowManyMessagesCameIsSaid() {
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit()
            .putBoolean("quietEnabled", false).putBoolean("privateMode", true).commit()
        val vm = Screen.launchOnboarded().getViewModel()
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        assertEquals("Chegou uma mensagem nova.", announced(shadowOf(vm.container.tts.tts)))
    }

    @Test
    fun aMessageHeardWhileTheAnnouncementWaitsIsNotAnnounced() {
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit().putBoolean("quietEnabled", false).commit()
        val activity = Screen.launchOnboarded()
        val container = activity.getViewModel().container
        val tts = shadowOf(container.tts.tts)
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        // Read from the list at once and said to the end: heard before the quiet spell is over.
        activity.getViewModel().openRoute(AppRoute.Messages.INSTANCE)
        Screen.until { "Maria" in Screen.texts(activity) }
        // Tapping the conversation in the list reads it aloud at once, before the pending
        // announcement is due.
        Screen.tap(activity, "Maria")
        Screen.until { tts.lastSpokenText != null }
        (1..20).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
        // Reporting every utterance done is what marks the message heard; the count reaching zero
        // confirms it.
        Screen.until { container.messages.unheardCount.value == 0 }
        // Passing three seconds lets the pending announcement's moment go by. The spoken list then
        // holds only the reading, which shows the announcement was dropped.
        Screen.pass(3_000)
        assertEquals(listOf("Mensagem de Maria: Oi, vou passar aí amanhã"), tts.spokenTextList)
    }

    /** What is said once the messages stop coming: after 2.5 s without new ones (on the container's scope). */
    private fun announced(tts: ShadowTextToSpeech): String? {
        // Polls against a 10 s wall-clock deadline, idling 500 ms of looper time per round and
        // sleeping 50 ms so coroutines on other threads can run. Returns null if nothing was
        // spoken in time.
        val until = System.currentTimeMillis() + 10_000
        while (tts.lastSpokenText == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return tts.lastSpokenText
    }
}
