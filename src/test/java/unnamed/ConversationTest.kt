package unnamed

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.media.AudioManager
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.UtteranceProgressListener
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.ixlavo.meescuta.MainActivity
import br.com.ixlavo.meescuta.notifications.VoiceSessionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer

/** "Conversar": the CONVERSE action opens the voice session, which answers what it hears aloud. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    @After
    fun closeActivities() { Screen.closeAll(); ShadowAudioRecord.clearSource() }

    private fun converse(): MainActivity {
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launchOnboarded()
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun say(text: String) {
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun converseOpensTheSessionAndTheTimeAndDateAreAnswered() {
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit().putInt("listenPatienceMs", 4000).commit()
        val activity = converse()
        assertTrue(Screen.texts(activity).contains("Conversando por voz"))
        assertTrue(activity.getViewModel().container.conversation.state.value.active)
        // It waits as long in silence as the settings' "Paciência para ouvir" says; "Econômico" (the default) asks for the phone's own recognition.
        val listening = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent
        assertEquals(4000L, listening.getLongExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 0L))
        assertTrue(listening.getBooleanExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, false))
        say("Samuca, que horas são?")
        val spoken = shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText
        assertTrue(spoken, spoken.startsWith("Agora "))
        assertTrue(Screen.texts(activity).contains(spoken))
        // Said at the settings' minimum volume at least ("Alto", 70% by default).
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) >= (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.7f).toInt())
        Screen.until { activity.getViewModel().container.conversation.state.value.orb == OrbState.LISTENING }
        // "Repete": the time again.
        say("repete")
        assertEquals(spoken, shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
        Screen.until { activity.getViewModel().container.conversation.state.value.orb == OrbState.LISTENING }
        say("que dia é hoje")
        assertTrue(shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText.startsWith("Hoje é "))
        // The button "Repetir" (as the screen reading messages shows it): pressed while the session works out an answer, the request is still answered.
        val vm = activity.getViewModel()
        Screen.until { vm.container.conversation.state.value.orb == OrbState.LISTENING }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("vai chover hoje?")) })
        vm.container.conversation.replayLastAI()
        Screen.until { vm.container.conversation.state.value.bubbles.last().text.startsWith("Ainda não sei a sua cidade") }
        assertTrue(vm.container.conversation.state.value.bubbles.last().text.startsWith("Ainda não sei a sua cidade"))
        // While it listens, it does not listen as it says it again (here the engine never says it is done).
        val tts = vm.container.tts.tts
        val heard = shadowOf(tts).utteranceProgressListener
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) = heard.onStart(id)
            override fun onDone(id: String?) {}
            override fun onError(id: String?) {}
        })
        Screen.until { vm.container.conversation.state.value.orb == OrbState.LISTENING }
        vm.container.conversation.replayLastAI()
        Screen.pass(300)
        assertEquals(OrbState.SPEAKING, vm.container.conversation.state.value.orb)
    }

    @Test
    fun withHoldToTalkItListensOnlyWhileTheButtonIsHeld() {
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit().putString("listenMode", ListenMode.HOLD.name).commit()
        val activity = converse()
        assertEquals(null, ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it).lastRecognizerIntent })
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        Screen.press(activity, "Segure e fale", 600) { ms -> Screen.pass(ms / 2); say("que horas são"); Screen.pass(ms / 2) }
        Screen.until { tts.lastSpokenText?.startsWith("Agora ") == true }
        assertTrue(tts.lastSpokenText, tts.lastSpokenText.startsWith("Agora "))
        // A press while the answer is said cuts it short: the microphone hears the user, not the app.
        assertFalse(tts.isStopped)
        Screen.press(activity, "Segure e fale", 400) { ms -> Screen.pass(ms); activity.getViewModel().container.conversation.cancelHolding() }
        assertTrue(tts.isStopped)
        // Then it waits for the next press at rest, not "Falando".
        (1..20).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
        Screen.until { activity.getViewModel().container.conversation.state.value.orb == OrbState.IDLE }
        assertFalse(Screen.texts(activity).contains("Falando"))
        // A press cancelled (the finger slid off) leaves it at rest, not "Ouvindo" with nothing listening.
        Screen.press(activity, "Segure e fale", 400) { ms -> Screen.pass(ms); activity.getViewModel().container.conversation.cancelHolding() }
        assertEquals(OrbState.IDLE, activity.getViewModel().container.conversation.state.value.orb)
        assertFalse(Screen.texts(activity).toString(), Screen.texts(activity).any { it.startsWith("Ouvindo") })
        // So does a press that heard nothing: the session goes on for the next press.
        Screen.press(activity, "Segure e fale", 600)
        Screen.pass(5000)
        assertTrue(activity.getViewModel().container.conversation.state.value.active)
    }

    @Test
    fun holdToTalkChosenDuringTheSessionTakesEffectAfterTheRequestHeard() {
        val activity = converse()
        val container = activity.getViewModel().container
        container.settings.updateSettings { it.with(listenMode = ListenMode.HOLD) }
        say("que horas são")
        val tts = shadowOf(container.tts.tts)
        Screen.until { tts.lastSpokenText?.startsWith("Agora ") == true }
        (1..20).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
        Screen.until { container.conversation.state.value.orb == OrbState.IDLE }
        assertEquals(OrbState.IDLE, container.conversation.state.value.orb)
    }

    @Test
    fun aToolOpenedByVoiceOpensOverHome() {
        val activity = converse()
        say("abre a lupa")
        Screen.until { activity.getViewModel().currentScreen == AppRoute.Magnifier.INSTANCE }
        assertEquals(AppRoute.Magnifier.INSTANCE, activity.getViewModel().currentScreen)
        activity.getViewModel().goBack()
        ShadowLooper.idleMainLooper()
        assertEquals(AppRoute.Home.INSTANCE, activity.getViewModel().currentScreen)
    }

    @Test
    fun aReplyThatEndsTheSessionLeavesItsScreenAtRest() {
        val activity = converse()
        say("tem mensagem nova?")
        Screen.until { !activity.getViewModel().container.conversation.state.value.active }
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Não tem mensagem nova." in texts && "Falando" !in texts)
        // The other apps' sound, lowered while the app spoke, is given back.
        assertEquals(null, activity.getViewModel().container.phoneState.focusRequest)
        // The full layout (captions off) keeps its "Responder" at rest: it starts the session again, answering it.
        activity.getViewModel().container.settings.updateSettings { it.with(showCaptions = false) }
        Screen.pass(300)
        Screen.tap(activity, "Responder")
        assertTrue(activity.getViewModel().container.conversation.state.value.active)
        assertEquals("Para quem você quer mandar a mensagem?", shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
    }

    @Test
    fun tappingTheSessionsNotificationBringsItBackAsItWas() {
        val activity = converse()
        say("me lembra de ligar pro médico amanhã às 10")
        // The notification's tap (CONVERSE) while the reminder waits for "sim".
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        say("sim")
        Screen.until { activity.getViewModel().container.reminderStore.listAll().isNotEmpty() }
        assertEquals(1, activity.getViewModel().container.reminderStore.listAll().size)

        // "Não" to a voice note offered has no answer of its own: the session listens on.
        Screen.notify("com.whatsapp", "Ana", "🎤 Mensagem de voz (0:12)")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        for (text in listOf("tem mensagem nova?", "sim", "não")) { say(text); Screen.pass(300) }
        say("que horas são")
        Screen.until { shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText.orEmpty().startsWith("Agora") }
        assertTrue(shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText.orEmpty().startsWith("Agora"))
    }

    @Test
    fun aReminderRenamedBySayingItsNameTeachesTheAssistantTheCorrectedName() {
        val activity = converse()
        val c = activity.getViewModel().container
        say("me lembra de ligar pro médico amanhã às 10")
        say("o nome é ligar para o doutor Paulo")
        // Kept in the assistant's memory ("O que o assistente sabe"), the name heard with the one meant.
        Screen.until { c.memory.learned.value.isNotEmpty() }
        assertEquals(Triple(MemoryKind.LEARNED_WORD, "Ligar pro medico", "Ligar para o doutor Paulo"), c.memory.learned.value.single().let { Triple(it.type, it.title, it.body) })
        // And used the next time: the same request, in a new turn, is made under the name meant.
        say("sim")
        Screen.until { c.reminderStore.listAll().isNotEmpty() }
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        say("me lembra de ligar pro médico amanhã às 10")
        Screen.until { shadowOf(c.tts.tts).lastSpokenText.orEmpty().startsWith("Vou criar") }
        assertTrue(shadowOf(c.tts.tts).lastSpokenText, shadowOf(c.tts.tts).lastSpokenText.startsWith("Vou criar: Ligar para o doutor Paulo,"))
    }

    @Test
    fun withTheMicrophoneRefusedTheSessionSaysSoAndEnds() {
        val activity = converse()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        Screen.until { !activity.getViewModel().container.conversation.state.value.active }
        assertFalse(activity.getViewModel().container.conversation.state.value.active)
        assertEquals("Preciso da permissão do microfone. Peça para alguém liberar nos ajustes.", shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
    }

    @Test
    fun theSessionShowsItsNotificationUntilItsStopAction() {
        val activity = converse()
        val app = RuntimeEnvironment.getApplication()
        val started = shadowOf(app).nextStartedService
        assertEquals(VoiceSessionService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(VoiceSessionService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val note = notifications.allNotifications.single { it.channelId == "sessao_voz" }
        val stop = note.actions.single { it.title == "Parar" }.actionIntent
        // Its "Parar" while the app answers: the answer stops too.
        say("que horas são")
        assertFalse(shadowOf(activity.getViewModel().container.tts.tts).isStopped)
        service.withIntent(shadowOf(stop).savedIntent).startCommand(0, 2)
        assertTrue(shadowOf(activity.getViewModel().container.tts.tts).isStopped)
        assertTrue(notifications.allNotifications.none { it.channelId == "sessao_voz" })
        assertFalse(activity.getViewModel().container.conversation.state.value.active)
        assertEquals(VoiceSessionService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun theScreensPararAndVoltarStopTheAnswerBeingSaid() {
        val activity = converse()
        val tts = activity.getViewModel().container.tts.tts
        // A long answer: the engine never says it is done.
        val heard = shadowOf(tts).utteranceProgressListener
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) = heard.onStart(id)
            override fun onDone(id: String?) {}
            override fun onError(id: String?) {}
        })
        for (button in listOf("Parar", "Voltar")) {
            activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
            ShadowLooper.idleMainLooper()
            say("que horas são")
            Screen.pass(300)
            assertFalse(shadowOf(tts).isStopped)
            Screen.tap(activity, button)
            assertTrue(button, shadowOf(tts).isStopped)
        }
    }

    @Test
    fun closingTheAppEndsTheSessionThatNoLongerListens() {
        val activity = converse()
        Screen.closeAll()
        assertFalse(activity.getViewModel().container.conversation.state.value.active)
        assertEquals(VoiceSessionService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService?.component?.className)
    }

    @Test
    fun conversarStopsWhatTheAppIsReadingAndASharedTextEndsTheSession() {
        val activity = converse()
        val vm = activity.getViewModel()
        // A text shared while it listens: the session ends, so it does not take the reading for what was said.
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Oi, mãe. Chego às oito."))
        ShadowLooper.idleMainLooper()
        assertFalse(vm.container.conversation.state.value.active)
        // "Conversar" (the widget's, a notification's) while it is read: the reading stops before the session listens.
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(vm.container.tts.tts).isStopped)
        assertTrue(vm.container.conversation.state.value.active)
        // "Ouvir" (the widget's, the messages notification's) while it listens: the session ends too, and the message is read.
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.LISTEN"))
        ShadowLooper.idleMainLooper()
        assertFalse(vm.container.conversation.state.value.active)
        assertTrue(shadowOf(vm.container.tts.tts).lastSpokenText.orEmpty().startsWith("Mensagem de Ana: Oi, tudo bem?"))
    }

    @Test
    fun tapToTalkListensFromTapToTapAndTheCaptionFollowsTheWordSaid() {
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit()
            .putString("listenMode", ListenMode.TAP.name).putBoolean("showCaptions", true).commit()
        val activity = converse()
        val container = activity.getViewModel().container
        assertTrue(Screen.texts(activity).containsAll(listOf("Toque e fale", "Eu só escuto depois do toque")))
        Screen.tap(activity, "Toque e fale")
        assertTrue(Screen.texts(activity).containsAll(listOf("Estou ouvindo. Pode falar.", "Terminei de falar", "Toque quando terminar")))
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("que horas são")) })
        // The answer is said: the caption follows the engine's word (here the engine never says it is done).
        val tts = container.tts.tts
        val heard = shadowOf(tts).utteranceProgressListener
        var id: String? = null
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utterance: String?) { id = utterance; heard.onStart(utterance) }
            override fun onDone(utterance: String?) {}
            override fun onError(utterance: String?) {}
        })
        Screen.tap(activity, "Terminei de falar")
        Screen.until { shadowOf(tts).lastSpokenText?.startsWith("Agora ") == true }
        val said = shadowOf(tts).lastSpokenText
        heard.onRangeStart(id, 6, 9, 0)
        assertEquals(SpeechProgress(said, 6, 9), container.spokenProgress.value)
        assertFalse(Screen.texts(activity).contains("Estou ouvindo. Pode falar."))
    }

    @Test
    fun theTalkButtonTellsAScreenReaderWhatItsTapDoes() {
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit().putString("listenMode", ListenMode.TAP.name).commit()
        val activity = converse()
        fun button(description: String) = Screen.nodes(activity).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // At rest: a button described "Falar com o assistente", whose click is labelled "falar".
        assertEquals(Role.Button, button("Falar com o assistente").config[SemanticsProperties.Role])
        assertEquals("falar", button("Falar com o assistente").config[SemanticsActions.OnClick].label)
        // The screen reader's activation listens, as a tap does; then the button says how to end.
        Screen.tap(activity, "Falar com o assistente")
        assertTrue(Screen.texts(activity).contains("Estou ouvindo. Pode falar."))
        assertEquals("terminar", button("Ouvindo. Toque para terminar.").config[SemanticsActions.OnClick].label)
    }

    @Test
    fun talkingOverTheReplyStopsItAndTheSessionListens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        var amplitude: Short = 200
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (i % 2 == 0) amplitude else (-amplitude).toShort()
                return sizeInShorts
            }
        })
        val activity = converse()
        val tts = activity.getViewModel().container.tts.tts
        // A long answer: the engine never says it is done.
        val heard = shadowOf(tts).utteranceProgressListener
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) = heard.onStart(id)
            override fun onDone(id: String?) {}
            override fun onError(id: String?) {}
        })
        say("que horas são")
        Screen.pass(400)
        assertFalse(shadowOf(tts).isStopped)
        // The user talks over it: the voice stops, and the session listens to what is said.
        amplitude = 4000
        Screen.until { shadowOf(tts).isStopped }
        assertTrue(shadowOf(tts).isStopped)
        Screen.until { activity.getViewModel().container.conversation.state.value.orb == OrbState.LISTENING }
        assertEquals(OrbState.LISTENING, activity.getViewModel().container.conversation.state.value.orb)
    }
}
