package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.speech.RecognitionService
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.UtteranceProgressListener
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import br.com.ixlavo.meescuta.MainActivity
import br.com.ixlavo.meescuta.MeEscutaApp
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Objects explained from photos: a photo picked on "Ensinar um objeto" goes to the AI
 * (IdentifyObjectCoroutine, the stand-in AiServer answering), its explanation is said and kept in
 * Guardados with the photo; a question about the photo goes to the AI with it (askPendingAnswer); on
 * the kept object's screen a question goes to the AI with the photo
 * (AskGuideSuspendLambda) and its answer is said and kept; a kept object still waiting for its full
 * explanation gets it (retryExplainCoroutine, ExplainNoteCoroutine); a kept answer can be corrected by voice
 * (fixAnswerByVoice) or deleted (DeleteResponseAction).
 */
@RunWith(RobolectricTestRunner::class)
class ObjectsTest {
    private val guide = """
        Nome: Controle da TV Hisense
        Categoria: Aparelho
        Marca: Hisense
        Modelo: não confirmado
        Resumo: É o controle remoto da televisão. Serve para ligar a TV e mudar de canal.
        Pergunta: Como liga a TV?
        Resposta: Aperte o botão vermelho redondo no alto do controle.
        Onde: foto 1 [125, 437, 187, 562] certeza alta
    """.trimIndent()

    private var server: AiServer? = null

    @After
    fun close() {
        Screen.closeAll()
        server?.stop()
        ShadowAudioRecord.clearSource()
    }

    /** A returning user with the AI on (a key saved, the stand-in answering [answer]) and a phone on the internet. */
    private fun launch(answer: String): MainActivity {
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val container = MeEscutaApp.ContainerAccessor.from(app)
        server = AiServer(answer).start()
        container.localAi.prefs.edit().putString("servidorIa", server!!.url).commit()
        container.aiProviders.prefs.edit().putString("keyEnc", container.aiProviders.cipher.encrypt("chave-de-teste")).commit()
        container.settings.prefs.edit().putBoolean("aiEnabled", true).commit()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The phone's speech recognition service.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } })
        return Screen.launchOnboarded()
    }

    private fun photo(): Bitmap = Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }

    private fun spoken(activity: MainActivity): String? = shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText

    @Test
    fun aPhotoIsExplainedSaidAndKept() {
        val activity = launch(guide)
        val vm = activity.getViewModel()
        Screen.tap(activity, "Guardados")
        Screen.tap(activity, "Ensinar um objeto")
        Screen.until { Screen.texts(activity).contains("Escolher foto") }
        Screen.tap(activity, "Escolher foto")
        // The phone's picker answers with a photo file, larger than a phone draws whole.
        val file = File.createTempFile("controle", ".png").also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(3000, 1500, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screen.until { spoken(activity)?.startsWith("É o controle remoto") == true }
        assertEquals("É o controle remoto da televisão. Serve para ligar a TV e mudar de canal. Marca Hisense. " +
            "Para guardar, toque em Guardar.", spoken(activity))
        Screen.until { Screen.texts(activity).contains("Controle da TV Hisense") }
        // Halved to at most 2048 pixels a side: a phone draws no bitmap over 100 MB.
        assertEquals(1500, vm.container.objects.pendingPhoto.value!!.bitmap.width)
        // The AI was sent the photo with the question.
        val parts = server!!.asked.single().getJSONArray("contents").getJSONObject(0).getJSONArray("parts")
        assertTrue(parts.getJSONObject(1).getJSONObject("inline_data").getString("data").isNotEmpty())
        // A question about the photo, before it is kept (askPendingAnswer): answered and added to its guide.
        ask(activity, "como liga?")
        Screen.until { spoken(activity) == "Aperte o botão vermelho redondo no alto do controle." }
        assertEquals("Aperte o botão vermelho redondo no alto do controle.", spoken(activity))
        assertEquals("Como liga a TV?", vm.container.objects.pendingPhoto.value!!.guide.items.single().question)

        Screen.tap(activity, "Guardar")
        Screen.until { spoken(activity) == "Guardei. Você encontra em Guardados." }
        val store = vm.container.documentStore
        val note = store.loadNotes().filterIsInstance<Note>().single()
        assertEquals("Controle da TV Hisense", note.title)
        assertTrue(note.text, note.text.startsWith("Nome: Controle da TV Hisense\n"))
        assertTrue(note.text, "Resumo: É o controle remoto da televisão." in note.text)
        assertTrue(note.text, "Pergunta: Como liga a TV?" in note.text)
        assertTrue(note.text, "Onde: foto 1 [125, 437, 187, 562] certeza alta" in note.text)
        assertTrue(store.getPhotoFile(1, note.id) != null)
        Screen.until { Screen.texts(activity).contains("Abrir o guardado") }
        Screen.tap(activity, "Abrir o guardado")
        Screen.until { Screen.texts(activity).contains("Perguntar falando") }
        assertEquals(AppRoute.SavedObject(note.id), vm.currentScreen)

        // Deleted as Guardados' "Apagar" deletes it: the photo still held can be kept again.
        store.deleteNote(note.id)
        vm.noteDeleted(note.id)
        vm.openRoute(AppRoute.ObjectTeach.INSTANCE)
        Screen.until { Screen.texts(activity).contains("Guardar") }
        Screen.tap(activity, "Guardar")
        Screen.until { store.loadNotes().isNotEmpty() }
        assertEquals("Controle da TV Hisense", store.loadNotes().filterIsInstance<Note>().single().title)
    }

    /** A kept object (as "Guardar" keeps it: its guide as the note's text, its photo) on its own screen. */
    @Test
    fun aPhotoLeftWhileTheAiLooksIsNotSaidOverTheNextScreen() {
        val activity = launch(guide)
        val vm = activity.getViewModel()
        // A service that has taken the request and not answered yet; closed, the request fails.
        val service = java.net.ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress())
        vm.container.localAi.prefs.edit().putString("servidorIa", "http://127.0.0.1:${service.localPort}").commit()
        vm.openRoute(AppRoute.ObjectTeach.INSTANCE)
        Screen.until { Screen.texts(activity).contains("Escolher foto") }
        Screen.tap(activity, "Escolher foto")
        val file = File.createTempFile("controle", ".png").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(60, 120, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Looked at, not kept: the screen shows its name and does not say it is kept.
        Screen.until { "Olhando a foto…" in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).toString(), "Olhando a foto…" in Screen.texts(activity) && "Foto guardada." !in Screen.texts(activity)
            && Screen.texts(activity).any { it.startsWith("Foto de ") })
        vm.goBack()
        val said = spoken(activity)
        service.close()
        Screen.pass(2000)
        assertEquals(said, spoken(activity))
    }

    private fun openKept(activity: MainActivity): Long {
        val vm = activity.getViewModel()
        val store = vm.container.documentStore
        val id = store.addNote("Controle da TV Hisense", RemoteCommandParser.parseNote(guide.substringBefore("Pergunta:"))!!.toDisplayText(), NoteSource.MANUAL)
        store.savePhoto(id, photo(), 1)
        vm.openNote(store.findNote(id)!!)
        Screen.until { Screen.texts(activity).contains("Perguntar falando") }
        return id
    }

    private fun ask(activity: MainActivity, question: String) {
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(question))
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Perguntar")
    }

    @Test
    fun aQuestionAboutAKeptObjectIsAnsweredKeptAndCanBeDeleted() {
        val activity = launch(guide)
        val id = openKept(activity)
        val store = activity.getViewModel().container.documentStore
        // Renamed by voice ("muda o nome do controle para controle da sala"), its screen shows the new name alone.
        NoteStore.updateNoteDefaults(store, id, "Controle da sala", null, null, 12)
        Screen.until { "Controle da TV Hisense" !in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).toString(), "Controle da sala" in Screen.texts(activity) && "Controle da TV Hisense" !in Screen.texts(activity))
        ask(activity, "como eu ligo a tv?")
        Screen.until { spoken(activity) == "Aperte o botão vermelho redondo no alto do controle." }
        assertEquals("Aperte o botão vermelho redondo no alto do controle.", spoken(activity))
        // The AI looked at the kept photo again, with the question and what is kept.
        val prompt = server!!.asked.single().getJSONArray("contents").getJSONObject(0).getJSONArray("parts")
        assertTrue(prompt.getJSONObject(0).getString("text").contains("Agora ela perguntou: \"como eu ligo a tv?\""))
        assertTrue(prompt.getJSONObject(1).has("inline_data"))
        assertTrue(store.findNote(id)!!.text, store.findNote(id)!!.text.contains(
            "Pergunta: Como liga a TV?\nResposta: Aperte o botão vermelho redondo no alto do controle.\n"))

        Screen.until { Screen.texts(activity).contains("Como liga a TV?") }
        Screen.tap(activity, "Como liga a TV?")
        Screen.tap(activity, "Apagar resposta")
        Screen.until { spoken(activity) == "Apaguei essa resposta." }
        Screen.until { !store.findNote(id)!!.text.contains("Pergunta:") }
        assertTrue(store.findNote(id)!!.text, store.findNote(id)!!.text.contains("Apagada: Como liga a TV?"))
        Screen.until { !Screen.texts(activity).contains("Como liga a TV?") }
        assertTrue(!Screen.texts(activity).contains("Como liga a TV?"))
    }

    @Test
    fun aPhotoTheAiIsUnsureOfIsSaidSoWithItsTipAndWhatIsSaidOverItIsHeard() {
        // The microphone is allowed and hears the person talk (NarratePhotoJob's barge-in).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val lastRead = java.util.concurrent.atomic.AtomicLong()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                lastRead.set(System.nanoTime())
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (i % 2 == 0) 4000 else -4000
                return sizeInShorts
            }
        })
        val activity = launch(guide.replace("Modelo: não confirmado", "Modelo: não confirmado\nCerteza: baixa\nDica da foto: tire mais perto."))
        val vm = activity.getViewModel()
        // The narration lasts until the test ends it.
        val tts = vm.container.tts.tts
        val engine = shadowOf(tts).utteranceProgressListener
        var utterance: String? = null
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) { utterance = id; engine.onStart(id) }
            override fun onDone(id: String?) {}
            override fun onError(id: String?) {}
        })
        vm.openRoute(AppRoute.ObjectTeach.INSTANCE)
        ShadowLooper.idleMainLooper()
        vm.teachPhoto(photo())
        Screen.until { spoken(activity)?.startsWith("Não tenho certeza") == true }
        assertEquals("Não tenho certeza, mas parece isto: É o controle remoto da televisão. Serve para ligar a TV e mudar de canal. " +
            "Marca Hisense. Para eu ver melhor: tire mais perto. Para guardar, toque em Guardar.", spoken(activity))
        // The recorder stops reading once it heard the person; then the narration ends and what they say is heard: a name keeps the photo.
        Screen.until { lastRead.get() != 0L && System.nanoTime() - lastRead.get() > 300_000_000L }
        engine.onDone(utterance)
        answer(activity, "isso é o controle da sala")
        Screen.until { vm.container.documentStore.loadNotes().isNotEmpty() }
        assertEquals("Controle da sala", vm.container.documentStore.loadNotes().map { it as Note }.single().title)
    }

    /** [text] answered to the app's own listening (not a voice session's). */
    private fun answer(activity: MainActivity, text: String) {
        Screen.until { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
        ShadowLooper.idleMainLooper()
    }

    /** A photo picked on "Ensinar um objeto", kept under the name "controle da sala" said aloud, and "sim". */
    private fun keepAsControleDaSala(activity: MainActivity) {
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.ObjectTeach.INSTANCE)
        ShadowLooper.idleMainLooper()
        vm.teachPhoto(photo())
        Screen.until { Screen.texts(activity).contains("Guardar com um nome") }
        Screen.tap(activity, "Guardar com um nome")
        Screen.until { spoken(activity)?.startsWith("Vou guardar isso.") == true }
        answer(activity, "controle da sala")
        Screen.until { spoken(activity) == "Vou guardar como: Controle da sala. Posso guardar? Diga sim ou não." }
        answer(activity, "sim")
    }

    @Test
    fun aPhotoIsKeptUnderANameSaidAloud() {
        val activity = launch(guide)
        val vm = activity.getViewModel()
        keepAsControleDaSala(activity)
        Screen.until { Screen.texts(activity).contains("Abrir o guardado") }
        assertEquals("Pronto, guardei como Controle da sala. Quando quiser ouvir de novo, é só me perguntar: " +
            "o que você guardou sobre Controle da sala?", spoken(activity))
        assertEquals("Controle da sala", vm.container.documentStore.loadNotes().map { it as Note }.single().title)
    }

    @Test
    fun aPhotoWhoseTextSpeaksOfAPasswordIsNotKept() {
        val activity = launch(guide.replace("Serve para ligar", "A senha do wifi está atrás. Serve para ligar"))
        val vm = activity.getViewModel()
        keepAsControleDaSala(activity)
        Screen.until { spoken(activity)?.startsWith("Vou guardar como") == false }
        assertEquals("Esse texto fala de senha, código ou cartão. Por segurança, eu não guardo.", spoken(activity))
        assertTrue(vm.container.documentStore.loadNotes().isEmpty())
    }

    @Test
    fun aTapOnTheKeptPhotoMarksTheAnswersPlace() {
        val activity = launch(guide)
        val id = openKept(activity)
        val store = activity.getViewModel().container.documentStore
        NoteStore.updateNoteDefaults(store, id, null, store.findNote(id)!!.text + "\nPergunta: Onde muda o canal?\nResposta: Nas setas do meio.", null, 10)
        Screen.until { Screen.texts(activity).contains("Onde muda o canal?") }
        Screen.tap(activity, "Onde muda o canal?")
        Screen.until { spoken(activity) == "Nas setas do meio." }
        Screen.tap(activity, "Marcar na foto")
        Screen.until { spoken(activity) == "Toque na foto, em cima do botão certo." }
        // The question being marked shows as the screen's message too (announceQuestion).
        assertEquals(2, Screen.texts(activity).count { it == "Onde muda o canal?" })
        Screen.press(activity, "Foto", 20)
        Screen.until { spoken(activity) == "Pronto, marquei. Agora eu mostro esse lugar." }
        // A box around the tap on photo 1, sure (the person showed it).
        val marked = Regex("Resposta: Nas setas do meio.\nOnde: foto 1 \\[\\d+, \\d+, \\d+, \\d+] certeza alta")
        Screen.until { marked in store.findNote(id)!!.text }
        assertTrue(store.findNote(id)!!.text, marked in store.findNote(id)!!.text)
        // Its answer now has a place: the answer's button says it shows it on the photo.
        val described = { Screen.nodes(activity).count { "Mostra na foto" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        Screen.until { described() == 1 }
        assertEquals(1, described())
    }

    @Test
    fun aKeptObjectTakesPhotosTwoToSixAndLearnsFromEach() {
        val activity = launch(guide)
        val id = openKept(activity)
        val store = activity.getViewModel().container.documentStore
        for (slot in 2..7) {
            Screen.tap(activity, "Adicionar foto")
            val file = File.createTempFile("foto$slot", ".png").also {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(60, 120, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
            }
            val asked = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            val said = if (slot <= 6) "Guardei a foto $slot. Aprendi 1 resposta com ela." else "Esse guardado já tem o máximo de fotos."
            Screen.until { said in Screen.texts(activity) }
            assertTrue(Screen.texts(activity).toString(), said in Screen.texts(activity))
        }
        // The AI was asked about photo 2; the answer is placed on the last photo that showed it.
        assertTrue(server!!.asked.first().toString().contains("Esta é a foto 2 de um objeto que ela guardou"))
        assertTrue(store.photoFile(6, id).isFile)
        assertTrue(store.findNote(id)!!.text, store.findNote(id)!!.text.contains("Onde: foto 6 "))
    }

    /** [text] heard in the voice session ("Conversar"), which [activity] starts when none runs. */
    private fun hear(activity: MainActivity, text: String) {
        if (!activity.getViewModel().container.conversation.state.value.active) activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        Screen.until { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun inTheSessionAKeptObjectIsAskedAboutAndAHeldPhotoIsNamedAndKept() {
        val activity = launch(guide)
        val vm = activity.getViewModel()
        val store = vm.container.documentStore
        val id = store.addNote("Controle da TV Hisense", RemoteCommandParser.parseNote(guide.substringBefore("Pergunta:"))!!.toDisplayText(), NoteSource.MANUAL)
        store.savePhoto(id, photo(), 1)
        // Its guide has no answer: the AI looks at its photo (Command.AskAboutNote).
        hear(activity, "como eu ligo o controle da tv hisense?")
        Screen.until { spoken(activity) == "Aperte o botão vermelho redondo no alto do controle." }
        assertEquals("Aperte o botão vermelho redondo no alto do controle.", spoken(activity))
        // A photo just taken waits for its name (Command.SavePendingPhoto).
        vm.container.objects.createPending(photo(), "")
        vm.container.objects.savePending()
        hear(activity, "isso é o carregador do celular")
        Screen.until { spoken(activity) == "Guardei. Você encontra em Guardados." }
        // Kept before it was named ("Guardar" first): the kept object takes the name.
        val kept = store.loadNotes().filterIsInstance<Note>().single { it.id == vm.container.objects.pendingPhoto.value!!.savedId }
        assertEquals("Carregador do celular", kept.title)
        assertTrue(kept.text, kept.text.startsWith("Nome: Carregador do celular"))
        // "guarda" alone, as Home's news card says it, keeps the next photo with the name it has.
        vm.container.objects.createPending(photo(), "Controle do portão")
        hear(activity, "guarda")
        Screen.until { store.loadNotes().filterIsInstance<Note>().any { it.title == "Controle do portão" } }
        assertTrue(store.loadNotes().filterIsInstance<Note>().any { it.title == "Controle do portão" })
    }

    @Test
    fun inTheSessionAnAnswersButtonIsShownOnThePhoto() {
        val activity = launch(guide)
        val store = activity.getViewModel().container.documentStore
        val id = store.addNote("Controle da TV Hisense", guide, NoteSource.MANUAL)
        store.savePhoto(id, photo(), 1)
        hear(activity, "como liga a tv no controle da tv hisense")
        Screen.until { "O lugar está marcado em amarelo na foto." in Screen.texts(activity) }
        assertEquals("Aperte o botão vermelho redondo no alto do controle.", spoken(activity))
        assertTrue(Screen.texts(activity).toString(), "O lugar está marcado em amarelo na foto." in Screen.texts(activity))
        assertTrue(Screen.texts(activity).toString(), "É aqui" in Screen.texts(activity))
        // "Onde: foto 1 [125, 437, 187, 562]" is [ymin, xmin, ymax, xmax], as the prompts ask: the red button at the top.
        assertEquals(ItemBounds(1, 0.437f, 0.125f, 0.562f, 0.187f, UrgencyLevel.HIGH),
            activity.getViewModel().container.conversation.state.value.highlight!!.item.region)
        // The session listens on for what is said of the answer: "onde fica" says it again, not the AI.
        val asked = server!!.asked.size
        hear(activity, "onde fica")
        Screen.pass(2500)
        assertEquals("Aperte o botão vermelho redondo no alto do controle.", spoken(activity))
        assertEquals(asked, server!!.asked.size)
        // Asked with "onde fica", the kept answer answers it too.
        hear(activity, "onde fica o botão que liga a tv no controle da tv hisense")
        Screen.pass(2500)
        assertEquals(asked, server!!.asked.size)
        hear(activity, "tá errado")
        Screen.until { spoken(activity)?.startsWith("Tudo bem. Me fala como é o certo") == true }
        assertEquals("Tudo bem. Me fala como é o certo, que eu guardo e passo a usar. Ou diga cancelar.", spoken(activity))
    }

    @Test
    fun inTheSessionAKeptAnswerIsTaughtStepByStep() {
        val activity = launch(guide)
        val store = activity.getViewModel().container.documentStore
        store.addNote("Controle da TV Hisense", guide.replace("Resposta: ", "Resposta: Pegue o controle com os botões para cima. "), NoteSource.MANUAL)
        hear(activity, "me ensina passo a passo como liga a tv no controle da tv hisense")
        Screen.until { spoken(activity)?.startsWith("Vamos fazer isso passo a passo") == true }
        assertEquals("Vamos fazer isso passo a passo, com calma. Passo 1 de 2. Pegue o controle com os botões para cima. " +
            "Passo 2 de 2. Aperte o botão vermelho redondo no alto do controle.", spoken(activity))
    }

    @Test
    fun inTheSessionAKeptObjectIsChosenByTappingItsPhoto() {
        val activity = launch(guide)
        val store = activity.getViewModel().container.documentStore
        store.savePhoto(store.addNote("Controle da TV Hisense", guide, NoteSource.MANUAL), photo(), 1)
        store.savePhoto(store.addNote("Controle do portão", guide.replace("da TV Hisense", "do portão").replace("Hisense", "PPA"), NoteSource.MANUAL), photo(), 1)
        hear(activity, "como liga o controle")
        Screen.until { spoken(activity)?.endsWith("Qual deles? Pode falar o nome ou tocar na foto.") == true }
        // An answer that names neither: the example is a name, not a whole kept guide.
        hear(activity, "o azul")
        Screen.until { spoken(activity)?.startsWith("Não entendi qual.") == true }
        assertEquals("Não entendi qual. Fale o nome, por exemplo: Controle do portão. Ou toque na foto.", spoken(activity))
        Screen.tap(activity, "Controle do portão")
        Screen.until { spoken(activity) == "Aperte o botão vermelho redondo no alto do controle." }
        val state = activity.getViewModel().container.conversation.state.value
        assertEquals("Controle do portão", state.highlight!!.note.title)
        // The tap is the user's turn (ReportSelectionAction): the object's name, not its kept guide.
        assertTrue(state.bubbles.toString(), state.bubbles.any { it.fromUser && it.text == "Controle do portão" })
        assertEquals(emptyList<Choice>(), state.choices)
    }

    @Test
    fun aKeptObjectIsAskedAboutByVoice() {
        val activity = launch(guide)
        openKept(activity)
        // "Perguntar falando": the question heard is asked about the kept object.
        Screen.tap(activity, "Perguntar falando")
        Screen.until { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("como eu ligo a tv?")) })
        Screen.until { spoken(activity) == "Aperte o botão vermelho redondo no alto do controle." }
        assertEquals("Aperte o botão vermelho redondo no alto do controle.", spoken(activity))
    }

    @Test
    fun anAnswerIsCorrectedByVoice() {
        val activity = launch(guide)
        val vm = activity.getViewModel()
        val store = vm.container.documentStore
        val id = store.addNote("Controle da TV Hisense", RemoteCommandParser.parseNote(guide)!!.toDisplayText(), NoteSource.MANUAL)
        vm.openNote(store.findNote(id)!!)
        Screen.until { Screen.texts(activity).contains("Como liga a TV?") }
        Screen.tap(activity, "Como liga a TV?")
        Screen.tap(activity, "Corrigir falando")
        Screen.until { spoken(activity) == "Me fala como é o certo." }
        // The engine finishes the prompt, then the recogniser hears the right answer.
        val tts = shadowOf(vm.container.tts.tts)
        (1..20).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
        Screen.until { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("aperte o botão de cima")) })
        Screen.until { spoken(activity)?.startsWith("Pronto") == true }
        assertEquals("Pronto, corrigi. Agora eu respondo assim: Aperte o botão de cima.", spoken(activity))
        assertTrue(store.findNote(id)!!.text, store.findNote(id)!!.text.contains(
            "Pergunta: Como liga a TV?\nResposta: Aperte o botão de cima.\n"))
        assertTrue(store.findNote(id)!!.text.contains("Origem: corrigida por você"))
        // Corrected again, then left: the correction ends with the screen, nothing heard is kept.
        Screen.tap(activity, "Como liga a TV?")
        Screen.tap(activity, "Corrigir falando")
        Screen.until { spoken(activity) == "Me fala como é o certo." }
        (1..40).forEach { tts.utteranceProgressListener.onDone("fala-$it") }
        Screen.pass(100)
        vm.goBack()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("senta aqui")) })
        Screen.pass(500)
        assertTrue(store.findNote(id)!!.text.contains("Resposta: Aperte o botão de cima.\n"))
    }

    @Test
    fun aKeptObjectWaitingForItsExplanationIsExplainedInFull() {
        val activity = launch(guide)
        val vm = activity.getViewModel()
        // Asked of the service the user chose, OpenAI here, with only its key saved.
        vm.container.aiProviders.prefs.edit().remove("keyEnc").putString("keyEnc_openai", vm.container.aiProviders.cipher.encrypt("chave-de-teste")).commit()
        vm.container.settings.updateSettings { it.with(aiProvider = AiProvider.OPENAI) }
        val store = vm.container.documentStore
        // Kept right after it was identified: "Explicação: pendente".
        val waiting = RemoteCommandParser.parseNote(guide.substringBefore("Pergunta:"))!!.copy(pending = true)
        val id = store.addNote("Controle da TV Hisense", waiting.toDisplayText(), NoteSource.MANUAL)
        store.savePhoto(id, photo(), 1)
        vm.openNote(store.findNote(id)!!)
        Screen.until { Screen.texts(activity).contains("Explicar agora") }
        Screen.tap(activity, "Explicar agora")
        // The kept object's greeting is said to the end (ExplainNoteCoroutine's speakPhoto), then the job's reply.
        val tts = shadowOf(vm.container.tts.tts)
        Screen.until {
            (1..40).forEach { tts.utteranceProgressListener?.onDone("fala-$it") }
            spoken(activity)?.startsWith("Pronto") == true
        }
        assertEquals("Pronto, a explicação completa está guardada.", spoken(activity))
        val text = store.findNote(id)!!.text
        assertTrue(text, "Pergunta: Como liga a TV?" in text && "pendente" !in text)
        assertTrue(server!!.asked.single().toString().contains("as dúvidas mais comuns"))
        Screen.until { Screen.texts(activity).contains("Como liga a TV?") }
        assertTrue(Screen.texts(activity).contains("Como liga a TV?"))
    }

    @Test
    fun withTheAiOnButNoKeyAPhotoIsToldTheKeyIsMissing() {
        val activity = launch(guide)
        activity.getViewModel().container.aiProviders.prefs.edit().remove("keyEnc").commit()
        activity.getViewModel().openRoute(AppRoute.ObjectTeach.INSTANCE)
        Screen.until { Screen.texts(activity).contains("Escolher foto") }
        Screen.tap(activity, "Escolher foto")
        val file = File.createTempFile("controle", ".png").also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(300, 150, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screen.until { spoken(activity)?.startsWith("Não consegui") == true }
        // The switch the settings show on: the missing key is said, as "Conversar com IA" says it.
        assertEquals("Não consegui olhar a foto agora. Ainda não tem a chave da inteligência artificial. Peça para alguém da família colocar nos ajustes. " +
            "Você já pode guardar a foto: eu explico depois.", spoken(activity))
    }

    @Test
    fun withTheAiOffTheAppSaysWhatItKnows() {
        val activity = launch(guide)
        val container = activity.getViewModel().container
        container.settings.prefs.edit().putBoolean("aiEnabled", false).commit()
        container.settings.state.value = container.settings.loadSettings()
        openKept(activity)
        ask(activity, "como eu ligo a tv?")
        Screen.until { spoken(activity)?.startsWith("De ") == true }
        // The object has no answers kept yet: the app says it only has the photo.
        assertEquals("De Controle da TV Hisense eu só tenho a foto guardada, sem explicação. " +
            "Com a inteligência artificial ligada, eu olho a foto de novo e aprendo.", spoken(activity))
        assertTrue(server!!.asked.isEmpty())
        // Made again (the font size changed), the screen keeps the answer.
        assertTrue(Screen.texts(Screen.recreate()).any { it.startsWith("De Controle da TV Hisense eu só tenho a foto guardada") })
    }

    @Test
    fun aKeptGuideKeepsItsModelAndPhotoTip() {
        // What the AI wrote, read, kept as the note's text and read again (RemoteCommandParser.parseNote).
        val answer = guide.replace("Modelo: não confirmado", "Modelo: EN2A27 (não confirmado)") +
            "\nDica da foto: tire mais perto\nP: Como muda de canal?\nR: Use as setas do meio."
        val kept = RemoteCommandParser.parseNote(RemoteCommandParser.parseNote(answer)!!.toDisplayText())!!
        assertEquals("EN2A27", kept.model)
        assertTrue(!kept.modelConfirmed)
        assertEquals("tire mais perto", kept.photoTip)
        assertEquals(listOf("Como liga a TV?", "Como muda de canal?"), kept.items.map { it.question })
        // "boa" is no tip, and a model the AI could not read is no model.
        val plain = RemoteCommandParser.parseNote(guide + "\nDica da foto: boa")!!
        assertEquals("" to "", plain.model to plain.photoTip)
    }
}
