/*
 * Robolectric tests drive MainActivity's settings screen through its Compose semantics tree and
 * check each choice in two places: what SettingsRepository reads back from storage, and what the
 * shadowed TextToSpeech, AudioManager, AlarmManager, NotificationManager or started activities
 * show. Most tests begin with openSettingsAt, which launches an onboarded activity, routes to
 * AppRoute.Settings2 and expands one section by its title. Most taps go through the Screen
 * helpers. Steps that post work are followed by idling the main looper or by Screen.until, so the
 * assertions see their effects. Compose dialogs live in their own window, so tapInDialog searches
 * the latest dialog's tree instead of the activity's.
 */
package unnamed

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.ixlavo.meescuta.MainActivity
import br.com.ixlavo.meescuta.MeEscutaApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.Shadows.shadowOf

/** The settings screen (AppRoute.Settings2): each change is kept and takes effect; clearing data. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Runs after every test so activities launched by one test do not stay open into the next.
     */
    @After
    fun closeActivities() = Screen.closeAll()

    /**
     * Builds a fresh repository on each call and loads from storage, so assertions check what was
     * persisted rather than what a view model holds in memory.
     */
    private fun keptSettings(): AppSettings =
        SettingsRepository(RuntimeEnvironment.getApplication() as MeEscutaApp).loadSettings()

    /** A returning user's settings, opened at [section]. */
    private fun openSettingsAt(section: String): MainActivity {
        // The activity starts past onboarding, so the route change below lands on settings rather
        // than the guided setup.
        val activity = Screen.launchOnboarded()
        activity.getViewModel().openRoute(AppRoute.Settings2.INSTANCE)
        // Lets the route change recompose before the tap, otherwise the section title may not be
        // in the tree yet.
        ShadowLooper.idleMainLooper()
        // Tapping the section's title expands it, so its controls are visible to the caller.
        Screen.tap(activity, section)
        return activity
    }

    @Test
    fun aNewSpeedIsSaidAtOnceAndKeptForTheNextStart() {
        // No onInit is fired here, yet the test still expects the confirmation to be spoken
        // through the shadow engine.
        val activity = openSettingsAt("Voz e volume")
        val vm = activity.getViewModel()
        Screen.tap(activity, "Rápido")

        // The "Rápido" choice is expected to persist as the rate 1.15.
        assertEquals(1.15f, keptSettings().speechRate)
        assertEquals("Vou falar assim.", shadowOf(vm.container.tts.tts).lastSpokenText)
    }

    @Test
    fun theVoicePickerKeepsTheGenderListensToAVoiceAndChoosesIt() {
        // Registers a Brazilian Portuguese voice that needs no network on the shadow engine before
        // launch, so the picker has an entry to offer.
        ShadowTextToSpeech.addVoice(android.speech.tts.Voice("pt-br-x-afs-local", java.util.Locale("pt", "BR"), 400, 300, false, emptySet()))
        val activity = openSettingsAt("Voz e volume")
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        // The shadow engine does not call its init listener by itself; firing SUCCESS marks the
        // engine as ready, which the voice picker waits for.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        Screen.tap(activity, "Escolher a voz")
        Screen.tap(activity, "Samira\nvoz feminina")
        assertEquals("F", keptSettings().voiceGender)
        Screen.tap(activity, "Ouvir")
        // Listening plays the sample but must not choose the voice, so the kept voiceName is still
        // null at this point.
        assertEquals("Olá! Esta é a minha voz." to null, tts.lastSpokenText to keptSettings().voiceName)
        Screen.tap(activity, "Escolher")
        // Only "Escolher" stores a voice name, and the picker then marks that voice "Escolhida".
        assertTrue(keptSettings().voiceName != null && Screen.texts(activity).contains("Escolhida"))
    }

    @Test
    fun withNoVoiceThePickerOpensTheAppsDetailsInAndroidsSettings() {
        // Unlike the picker test, no voice is added here, so the picker finds none and shows the
        // tip with the store and settings buttons.
        val activity = openSettingsAt("Voz e volume")
        shadowOf(activity.getViewModel().container.tts.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        Screen.tap(activity, "Escolher a voz")
        // Another engine than Google's speaks: the tip's button opens Google's voices in the store (VoiceTipAction).
        Screen.tap(activity, "Instalar as vozes do Google")
        // nextStartedActivity removes the intent it returns from the queue, so the call below sees
        // the settings intent and not this one again.
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals("market://details?id=com.google.android.tts", "${store.data}")
        Screen.tap(activity, "Abrir configurações")
        val started = shadowOf(activity.application).nextStartedActivity
        // Action and data are joined into one string so a single assertion checks both.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:br.com.ixlavo.meescuta", "${started.action} ${started.data}")
    }

    @Test
    fun theNaturalVoicesCardSaysTheCreditsAndOpensTheAiSettings() {
        val activity = openSettingsAt("Voz da Samira com IA e créditos")
        // No account on this phone (VoiceSettingsAction kind 2).
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Nenhum código ativado. Sem créditos, o aplicativo funciona com a voz do celular."))
        Screen.tap(activity, "Ligar a voz natural")
        // The card's button changes the route rather than toggling anything in place.
        assertEquals(AppRoute.AiSettings.INSTANCE, activity.getViewModel().currentScreen)
    }

    @Test
    fun theNameTheAssistantCallsTheUserIsKept() {
        val activity = openSettingsAt("Voz da Samira com IA e créditos")
        assertTrue(Screen.texts(activity).contains("Como o assistente deve falar (ex.: Tuca)"))
        // Takes the first node that accepts SetText, which assumes the name field is the only
        // editable field in the expanded section.
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Invokes the SetText action directly instead of typing, replacing the field's whole
        // content with "Tuca".
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Tuca"))
        // Idling lets the change be saved before keptSettings reads storage.
        ShadowLooper.idleMainLooper()
        assertEquals("Tuca", keptSettings().aiUserName)
    }

    @Test
    fun theVoiceIsTestedAndMessagesReadAtTheMinimumVolumeChosen() {
        val activity = openSettingsAt("Voz e volume")
        val audio = activity.getSystemService(android.media.AudioManager::class.java)!!
        val max = audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC)
        // Drops the music stream to 1 with no UI flags, so a raise to the maximum is observable.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 1, 0)
        // "Máximo" sets the minimum volume for speech to the top of the stream.
        Screen.tap(activity, "Máximo")
        Screen.tap(activity, "Testar a voz")
        // The voice test alone must bring the stream from 1 up to max.
        assertEquals(max, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC))
        // So are the new messages, when asked for ("Ouvir mensagens").
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 1, 0)
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        // Starting to listen reads the notified message, which must raise the volume again after
        // it was reset to 1.
        activity.getViewModel().startListening()
        ShadowLooper.idleMainLooper()
        assertEquals(max, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC))
        // And from the messages list.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 1, 0)
        activity.getViewModel().openRoute(AppRoute.Messages.INSTANCE)
        // Waits until the notified sender appears in the list before tapping its button.
        Screen.until { "Maria" in Screen.texts(activity) }
        // Its "Ouvir" (a tap on the name opens the conversation, and reads only what is still new).
        Screen.tap(activity, "Ouvir")
        // Reading from the list is asynchronous, so the test polls for the raise before asserting
        // it.
        Screen.until { audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) == max }
        assertEquals(max, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC))
        // And a paper read (a shared picture).
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 1, 0)
        // A PNG rendering one line of text, standing in for a photographed paper.
        val paper = TestDocuments.png(listOf("Tomar o remédio às oito horas."))
        // Delivers the share straight to handleIntent, as another app's ACTION_SEND with a file
        // URI would.
        activity.handleIntent(android.content.Intent(android.content.Intent.ACTION_SEND).setType("image/png").putExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri.fromFile(paper)))
        // The recognised text being spoken marks the end of reading; only then is the volume
        // checked.
        Screen.until { shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText.orEmpty().contains("remédio") }
        assertEquals(max, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC))
    }

    @Test
    fun theVoiceTestSaysItsSampleAndCanBeHeardAgain() {
        val activity = openSettingsAt("Voz e volume")
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        Screen.tap(activity, "Testar a voz")
        // Exactly one utterance, the panel's sample, must have been said.
        Screen.until { tts.spokenTextList == listOf(VoiceTestPanel.SAMPLE) }
        // Once said, the test is over: the next tap says it again (a tap while it is said stops it).
        Screen.until { "Testar a voz" in Screen.texts(activity) }
        Screen.tap(activity, "Testar a voz")
        Screen.until { tts.spokenTextList.size == 2 }
        // Two identical entries show the sample was said again, not resumed or cut short.
        assertEquals(listOf(VoiceTestPanel.SAMPLE, VoiceTestPanel.SAMPLE), tts.spokenTextList)
    }

    @Test
    fun theMicrophoneIsAskedForFromThePhonesPermissions() {
        val activity = openSettingsAt("Permissões do celular")
        // The "Ativar" of the row "✖ Microfone".
        val rows = Screen.nodes(activity).map { n -> n to n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Skips the nodes before the one holding "✖ Microfone", then takes the first "Ativar" from
        // there on, relying on the order Screen.nodes gives them.
        val ativar = rows.dropWhile { "✖ Microfone" !in it.second }.first { "Ativar" in it.second }.first
        // Climbs from the label to its nearest clickable ancestor; if none is found before the
        // root, first throws and the test fails.
        generateSequence(ativar) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // The shadow activity records the last permission request, which must be exactly
        // RECORD_AUDIO.
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun holdToTalkIsChosenUnderTheNameTheTourGivesIt() {
        // The tour: "Em Ajustes, escolha Segurar para falar".
        val activity = openSettingsAt("Microfone e conversa")
        Screen.tap(activity, "Segurar para falar")
        Screen.tap(activity, "Muita")
        // "Muita" patience is expected to persist as 3000 ms alongside the HOLD mode.
        assertEquals(ListenMode.HOLD to 3000, keptSettings().run { listenMode to listenPatienceMs })
    }

    @Test
    fun theMediaAndMicrophoneRowsOpenAndCloseTheirSections() {
        // EmergencyActions' "midia" and PayloadThunk's "conversa": a row opens its section, tapped again closes it.
        val activity = openSettingsAt("Áudios, fotos e PDFs do WhatsApp")
        // openSettingsAt already expanded this section, so its folder button is visible before the
        // first tap.
        assertTrue("Escolher a pasta do WhatsApp" in Screen.texts(activity))
        Screen.tap(activity, "Áudios, fotos e PDFs do WhatsApp")
        // Collapsing may take recomposition, so the test waits before asserting the content is
        // gone.
        Screen.until { "Escolher a pasta do WhatsApp" !in Screen.texts(activity) }
        assertFalse("Escolher a pasta do WhatsApp" in Screen.texts(activity))
        Screen.tap(activity, "Microfone e conversa")
        Screen.until { "Segurar para falar" in Screen.texts(activity) }
        assertTrue("Segurar para falar" in Screen.texts(activity))
        Screen.tap(activity, "Microfone e conversa")
        Screen.until { "Segurar para falar" !in Screen.texts(activity) }
        assertFalse("Segurar para falar" in Screen.texts(activity))
    }

    @Test
    fun theLockTurnedOnFromTheSettingsLeavesThemOpen() {
        val activity = openSettingsAt("Trava e privacidade")
        Screen.tap(activity, "Ligada")
        assertTrue(keptSettings().settingsLock)
        // Turning the lock on from inside the settings must not push the user out to the protected
        // gate.
        assertFalse(Screen.texts(activity).contains("Ajustes protegidos"))
        assertTrue(Screen.texts(activity).any { it.startsWith("Ligada: para abrir os ajustes") })
        // The section's policy link, and the policy's summary aloud.
        Screen.tap(activity, "Política de privacidade")
        Screen.tap(activity, "Ouvir resumo")
        assertTrue(shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText.orEmpty().startsWith("Resumo da privacidade."))
        // Returns from the privacy policy to the settings so the remaining sections can be tapped.
        activity.getViewModel().goBack()
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Tela e botões")
        Screen.tap(activity, "Mudar para a tela completa")
        assertEquals("Modo completo.", shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
        Screen.tapSwitch(activity, "Mostrar na tela o que é falado (legenda)")
        // After switching to the full screen and toggling captions once, both flags are expected
        // to be false.
        assertEquals(false to false, keptSettings().run { superSimple to showCaptions })
        assertTrue(Screen.texts(activity).contains("Mudar para a tela simples (botões grandes)"))
        Screen.tap(activity, "Voz da Samira com IA e créditos")
        Screen.tapSwitch(activity, "Usar a voz natural da Samira")
        // Turned on, it asks "Usar a voz natural em tudo?": "Sim, em tudo".
        ShadowLooper.idleMainLooper()
        // Idling above lets the confirmation dialog appear before tapInDialog looks for the latest
        // one.
        tapInDialog("Sim, em tudo")
        // The switch's content description is expected to mention the everywhere choice once the
        // dialog's answer is applied.
        Screen.until { Screen.nodes(activity).any { "Usar a voz natural em tudo" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        Screen.tap(activity, "Área técnica")
        Screen.tap(activity, "Inteligente")
        // One Triple checks the AI switch, the everywhere answer and the operation mode together.
        assertEquals(Triple(true, true, OperationMode.INTELIGENTE), keptSettings().run { Triple(aiEnabled, aiEverywhere, operationMode) })
    }

    @Test
    fun quietHoursChosenInTheSettingsAreTheWindowThatSilencesAnnouncements() {
        val activity = openSettingsAt("Avisos das mensagens")
        Screen.tap(activity, "23h")
        Screen.tap(activity, "6h")

        // The window is built from the kept settings, as the live config would use it; the double
        // bang fails the test if no window was set.
        val quiet = keptSettings().buildLiveConfig().quietHours!!
        // Times are minutes from midnight, so 23h and 6h become 1380 and 360.
        assertEquals(QuietHours(23 * 60, 6 * 60), quiet)
        // 120 (02:00) is inside because the window wraps past midnight from 1380 to 360.
        assertTrue(quiet.contains(2 * 60))
        // 360 itself is outside, so the window ends just before 06:00.
        assertFalse(quiet.contains(6 * 60))
        assertTrue(Screen.texts(activity).contains("Modo noturno (silêncio de 23:00 às 06:00)"))
        // The section's switches, tapped, are kept.
        listOf("Modo silencioso (não falar nada sozinho)", "Modo privado (não falar nomes nem mensagens)", "Só avisar com fone de ouvido", "Só contatos da família", "Avisar sobre possíveis golpes")
            .forEach { Screen.tapSwitch(activity, it) }
        // After one tap each, the first four switches are expected on and fraud alerts off.
        assertEquals(listOf(true, true, true, true, false), keptSettings().run { listOf(silent, privateMode, onlyWithHeadphones, favoritesOnly, fraudAlerts) })
        // And its choices: when to announce, how long "Lembrar depois" waits.
        Screen.tap(activity, "Só quando eu pedir")
        Screen.tap(activity, "30 min")
        // The announce choice and the snooze wait in minutes are read back together.
        assertEquals(AnnounceMode.ON_REQUEST to 30, keptSettings().run { announceMode to snoozeMinutes })
        // Its row, tapped again, closes the section (QuirkOrPermissionAction's "avisos").
        Screen.tap(activity, "Avisos das mensagens")
        // Waits for the section's choices to leave the tree before checking another of them is
        // gone too.
        Screen.until { "30 min" !in Screen.texts(activity) }
        assertFalse("Só quando eu pedir" in Screen.texts(activity))
    }

    @Test
    fun authorizedAppsOpensItsScreen() {
        val activity = openSettingsAt("Avisos das mensagens")
        // KindedAction kind 2.
        Screen.tap(activity, "Aplicativos autorizados")
        // The row is expected to change the route to the apps screen.
        assertEquals(AppRoute.Apps.INSTANCE, activity.getViewModel().currentScreen)
    }

    @Test
    fun clearingEverythingWipesTheDataAndOpensTheGuidedSetup() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val c = vm.container
        // Reads TextToSpeech's private params bundle through reflection, since the engine exposes
        // no getter for the rate it was given.
        val params = TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }
        // TextToSpeech keeps the rate scaled by 100, so a rate of 0.9 reads back as 90.
        fun rate() = (params.get(c.tts.tts) as Bundle).getInt(TextToSpeech.Engine.KEY_PARAM_RATE)
        // Once the engine is ready, the start's voice setup (on the IO dispatcher) gives it the kept rate.
        shadowOf(c.tts.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Polls at most 100 times, 20 ms apart (about 2 s), because the rate is applied off the
        // main thread.
        for (i in 1..100) if (rate() != 90) Thread.sleep(20)
        // Every kind of data below is first made non-default or non-empty, so each check after the
        // wipe has something to find missing.
        vm.setSpeechRate(1.15f)
        c.settings.updateSettings { it.with(minVoiceVolume = 1.0f) }
        TestKeyStore.install()
        // Needs the test key store installed just above, or the key cannot be stored.
        c.saveAiKey(AiProvider.GEMINI, "chave-de-teste")
        AssistantDatabase.storeMemory(c.wordStore, MemoryKind.NOTE, "remédio", "às oito")
        c.vocabStore.save(ContactRecord(0L, "Ana", "Ana", emptyList(), "11999990000", null, ContactKind.FEMININE, false, false, 0, "Ana", false, null))
        val note = NoteStore.`addNote$default`(c.documentStore, "Controle da TV", "Aperte o botão vermelho.", NoteSource.MANUAL, null, null, 24)
        c.documentStore.savePhoto(note, android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888), 1)
        // Confirms the photo file exists before the wipe, so the later emptiness check means
        // something.
        assertFalse(c.documentStore.photoDir.listFiles().isNullOrEmpty())
        val reminderPhoto = java.io.File(saveReminderPhoto(activity, android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888))!!)
        val reminder = c.reminderStore.save(Reminder(0L, "Losartana", ReminderCategory.MEDICINE, "", null, null, listOf(java.time.LocalTime.of(8, 0)),
            Recurrence.Daily.INSTANCE, java.time.LocalDate.now(), null, 0, true, false, true, true, emptySet(), 0L, null))
        // Schedules the reminder's next alarm, which the wipe must cancel.
        br.com.ixlavo.meescuta.routine.ReminderScheduler.scheduleNext(c.routineManager(), c.reminderStore.findById(reminder)!!)
        val alarms = shadowOf(activity.getSystemService(android.app.AlarmManager::class.java))
        c.cityRepository.prefs.edit().putString("city_name", "Recife").commit()
        // Checked before the wipe so an empty list afterwards shows the alarm was cancelled.
        assertFalse(alarms.scheduledAlarms.isEmpty())
        val recorded = java.io.File(activity.cacheDir, "voice_notes").apply { mkdirs() }.resolve("audio-1.m4a").apply { writeBytes(ByteArray(10)) }
        // Its alert's notification (id 3000 + the reminder's), as the alarm left it.
        val nm = activity.getSystemService(android.app.NotificationManager::class.java)!!
        // Posts the reminder's notification under 3000 plus its id, converted to Int, the id the
        // wipe is expected to cancel.
        nm.notify((3000L + reminder).toInt(), android.app.Notification.Builder(activity, "lembretes").setSmallIcon(android.R.drawable.sym_def_app_icon).build())
        // A lesson suggestion set on Home, which the wipe must clear.
        vm.currentSuggestion.value = SuggestionFactory.buildTutorialSuggestion("whatsapp_audio", "mandar áudio no WhatsApp", 2, 5, emptySet<String>())
        vm.openRoute(AppRoute.Memory.INSTANCE)
        ShadowLooper.idleMainLooper()
        // The stored memory must be visible on the memory screen before the wipe.
        assertTrue(Screen.texts(activity).any { it.contains("remédio: às oito") })

        Screen.tap(activity, "Apagar tudo (mensagens, contatos e ajustes)")
        // The first tap only asks for confirmation; the dialog's "Apagar" starts the wipe.
        tapInDialog("Apagar")

        assertEquals(AppRoute.Onboarding.INSTANCE, vm.currentScreen)
        assertTrue(Screen.texts(activity).contains("Configuração guiada"))
        assertFalse(keptSettings().onboardingDone)
        // 0.9 is the expected default rate, replacing the 1.15 set before the wipe.
        assertEquals(0.9f, keptSettings().speechRate)
        // What the voice uses is the default again too, not only what is kept.
        ShadowLooper.idleMainLooper()
        // Idling above lets the reset reach the live voice state, whose volume is expected back at
        // 0.7.
        assertEquals(0.7f, c.phoneState.volume)
        assertEquals(90, rate())
        assertTrue(c.memory.learned.value.isEmpty())
        // The family goes from the table too, not only from the list shown ("Mensagens, contatos e ajustes").
        assertTrue(c.vocabStore.reload().isEmpty())
        // Nor is the city chosen for the weather kept.
        assertTrue(c.cityRepository.prefs.all.isEmpty())
        // Nor an audio recorded in "Mandar áudio".
        assertFalse(recorded.exists())
        // No alarm goes on ringing for a reminder that is gone.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // The notification posted under 3000 plus the reminder's id must have been cancelled.
        assertEquals(null, shadowOf(nm).getNotification((3000L + reminder).toInt()))
        // Guardados is empty at once, and the notes' photos are gone from the phone.
        assertTrue(c.documentStore.notes.value.isEmpty())
        assertTrue(c.documentStore.photoDir.listFiles().isNullOrEmpty())
        // Nor a reminder's photo.
        assertFalse(reminderPhoto.exists())
        // Nor does Home go on offering to continue a lesson whose progress is gone.
        assertEquals(null, vm.currentSuggestion.value)
        // Back, then "Começar a usar": Home, not the settings screens the wipe was asked from.
        vm.goBack()
        // completeOnboarding after goBack must land on Home and not back on the memory or settings
        // screens.
        vm.completeOnboarding()
        assertEquals(AppRoute.Home.INSTANCE, vm.currentScreen)
        // The key is gone, so Home no longer offers "Conversar com IA" (the providers with a key).
        assertEquals(emptySet<AiProvider>(), c.aiProviders.usageFlow.value)
    }

    @Test
    fun theMemoryScreenForgetsAnEntryThenAllItLearntThenTheMessages() {
        val activity = Screen.launchOnboarded()
        val c = activity.getViewModel().container
        AssistantDatabase.storeMemory(c.wordStore, MemoryKind.NOTE, "remédio", "às oito")
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        // Opened from the settings' "Trava e privacidade".
        activity.getViewModel().openRoute(AppRoute.Settings2.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Trava e privacidade")
        Screen.tap(activity, "O que o assistente sabe")
        // The one notified message from Ana must show as unheard before the test starts erasing.
        Screen.until { Screen.texts(activity).any { it.startsWith("1 ainda não ouvidas") } }
        // A row's "Apagar" forgets that entry.
        Screen.tap(activity, "Apagar")
        Screen.until { c.memory.learned.value.isEmpty() }
        assertTrue(c.memory.learned.value.isEmpty())
        // "Apagar a memória do assistente", confirmed, forgets what is left.
        AssistantDatabase.storeMemory(c.wordStore, MemoryKind.NOTE, "óculos", "na gaveta")
        // Waits until the new entry is visible, so the erase below has something to forget.
        Screen.until { c.memory.learned.value.isNotEmpty() }
        Screen.tap(activity, "Apagar a memória do assistente")
        tapInDialog("Apagar")
        Screen.until { c.memory.learned.value.isEmpty() }
        assertTrue(c.memory.learned.value.isEmpty())
        // "Apagar histórico de mensagens": the messages go.
        Screen.tap(activity, "Apagar histórico de mensagens")
        // The unheard count dropping to zero shows the history was erased.
        Screen.until { Screen.texts(activity).any { it.startsWith("0 ainda não ouvidas") } }
        assertTrue(Screen.texts(activity).any { it.startsWith("0 ainda não ouvidas") })
        Screen.tap(activity, "3 dias")
        Screen.tapSwitch(activity, "Memória ligada")
        // "3 dias" is kept as 72 hours, and one tap on the switch turns memory off.
        assertEquals(72 to false, keptSettings().run { retentionHours to memoryEnabled })
    }

    /** Taps [label] in the dialog on top (a Compose dialog has its own window). */
    private fun tapInDialog(label: String) {
        // Descends depth first and returns the first Compose host view found, or null when the
        // subtree has none.
        fun find(v: View): RootForTest? = when {
            v is RootForTest -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Takes the most recently shown dialog; the double bangs fail the test when there is no
        // window or no Compose root.
        val root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        // Uses the unmerged tree so each text node can be matched on its own.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        // Matches the label exactly against the node's Text values; first throws if no node
        // carries it.
        var node: SemanticsNode? = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // Climbs to the nearest ancestor with a click action; the double bang fails the test if
        // the root is passed without one.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted before the caller asserts on it.
        ShadowLooper.idleMainLooper()
    }
}
