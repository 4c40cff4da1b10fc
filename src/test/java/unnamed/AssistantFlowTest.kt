/*
 * Robolectric tests of the voice session. Each test opens the session through converse, which
 * registers a speech recognition service and sends the CONVERSE intent to an onboarded
 * MainActivity. The test then plays the user's side: it feeds recognition results (say) or a
 * speech timeout (silence) to the latest shadow SpeechRecognizer and reads back what the shadow
 * TextToSpeech said last. Contacts, notes, places and notifications are seeded beforehand, through
 * the container's stores or through PhoneBook and Screen.notify. Outcomes are also checked on
 * started activities, alarms, broadcasts, the clipboard and the view model's back stack. Many
 * answers are produced off the main thread, so steps wait with Screen.until or polling loops.
 */
package unnamed

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import br.com.ixlavo.meescuta.MainActivity
import br.com.ixlavo.meescuta.routine.ReminderReceiver
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The voice session's dialog (AssistantFlow): new messages and reminders by voice. */
@RunWith(RobolectricTestRunner::class)
class AssistantFlowTest {
    @After
    fun closeActivities() = Screen.closeAll()

    /**
     * Registers a resolvable RecognitionService on the shadow package manager so the app finds a
     * speech recogniser. It then launches an onboarded activity and starts the session with the
     * CONVERSE intent; idling the looper lets the session open before say or silence is called.
     */
    private fun converse(): MainActivity {
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launchOnboarded()
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Maria in Minha Família, with her phone number. */
    private fun saveMaria(activity: MainActivity) {
        // The number is stored with a space and a hyphen; aCallAskedForIsDialledAfterYes expects
        // it dialled as tel:11999990000, digits only.
        activity.getViewModel().container.vocabStore.save(
            ContactRecord(0L, "Maria", "Maria", emptyList(), "11 99999-0000", null, ContactKind.FEMININE,
                false, false, 0, "Maria", false, null),
        )
    }

    /** What was said after [text] reached the listening recogniser. */
    private fun say(activity: MainActivity, text: String): String? {
        // The last answer is spoken to its end before the session listens again.
        repeat(10) { Thread.sleep(30); ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS) }
        // The answer spoken before this turn is kept so the wait below can tell a new answer from
        // the old one.
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        val before = tts.lastSpokenText
        // Results go to the latest recogniser, the one the session created for this turn.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
        // An answer looked up off the main thread (the weather's city) comes a moment later.
        val end = System.nanoTime() + 1_000_000_000L
        // Stops when the spoken text changes or after one second. An answer identical to the
        // previous one, such as a question asked again, is returned only once that second has run
        // out.
        do { ShadowLooper.idleMainLooper(); Thread.sleep(10) } while (tts.lastSpokenText == before && System.nanoTime() < end)
        return tts.lastSpokenText
    }

    /** What was said after the session's next listening recogniser heard nothing. */
    private fun silence(activity: MainActivity): String? {
        // The session creates a new recogniser for each listening turn. Waiting for it to replace
        // the one that heard the last answer sends the timeout to the recogniser now listening.
        val heard = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        Screen.until { ShadowSpeechRecognizer.getLatestSpeechRecognizer() !== heard }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
        ShadowLooper.idleMainLooper()
        return shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText
    }

    @Test
    fun aSpeedOrRepeatWordAtAQuestionIsDoneAndTheQuestionAskedAgain() {
        val activity = converse()
        say(activity, "me lembra de pagar a conta às oito")
        // "mais devagar" at the question lowers the speech rate and asks the same question again,
        // instead of being taken as its answer.
        assertEquals("É só uma vez, todo dia, ou em alguns dias da semana?", say(activity, "mais devagar"))
        assertTrue(activity.getViewModel().container.settings.getSettings().speechRate < 0.9f)
        assertEquals("Vou criar: Pagar a conta, todo dia, às 8 horas. Posso salvar?", say(activity, "todo dia"))
        // At "Posso salvar?" too; "repete" says the whole of it.
        assertEquals("Vou criar: Pagar a conta, todo dia, às 8 horas. Posso salvar?", say(activity, "repete"))
        // And when the person a message goes to is asked: "repete" is no name.
        say(activity, "não")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        assertEquals("Para quem você quer mandar a mensagem?", say(activity, "quero mandar uma mensagem"))
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        // Both takeLast entries equal the question: "repete" made it be said again and was not
        // taken as the recipient's name.
        say(activity, "repete")
        assertEquals(List(2) { "Para quem você quer mandar a mensagem?" }, tts.spokenTextList.takeLast(2))
    }

    @Test
    fun silenceGetsTheQuestionOnceMoreThenTheSessionLetsGo() {
        val activity = converse()
        assertEquals("É só uma vez, todo dia, ou em alguns dias da semana?", say(activity, "me lembra de pagar a conta às oito"))
        // The first timeout repeats the question; the second gives up, says the reminder was not
        // saved and ends the session.
        assertEquals("É só uma vez, todo dia, ou em alguns dias da semana?", silence(activity))
        assertEquals("Não salvei o lembrete. Dá para criar depois, em Lembretes.", silence(activity))
        assertEquals(false, activity.getViewModel().container.conversation.state.value.active)
    }

    @Test
    fun newMessagesAreToldBySender() {
        // A real 8×8 PNG is written so the phone-book photo decodes. With invalid data disallowed
        // below, anything that is not an image decodes to nothing.
        val photo = java.io.File.createTempFile("ana", ".png").also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }
        PhoneBook.fill(listOf("Ana" to "11999990000"), photo = photo)
        // What is no image decodes to none, as on a phone.
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false)
        val activity = converse()
        activity.getViewModel().container.loadContacts()
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        assertEquals("Tem sim. Chegou uma mensagem de Ana. Quer ouvir?", say(activity, "tem mensagem nova?"))
        // Read, its sender shows on the session's screen with the reply button (Command.Focus).
        assertEquals(true, say(activity, "sim")!!.startsWith("Mensagem de Ana: Oi, tudo bem?"))
        Screen.until { "Responder" in Screen.texts(activity) }
        assertEquals(true, "Mensagem de Ana" in Screen.texts(activity))
        // Her phone-book photo shows on it, not her initial.
        assertEquals(false, "A" in Screen.texts(activity))
        // "Responder" asks what to say, as "responder" said does.
        Screen.tap(activity, "Responder")
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        Screen.until { tts.lastSpokenText == "O que você quer dizer para Ana?" }
        assertEquals("O que você quer dizer para Ana?", tts.lastSpokenText)
    }

    @Test
    fun theNotificationsPictureShowsForSomeoneNotInThePhoneBook() {
        val activity = converse()
        // The notification carries its own bitmap, which the screen shows for a sender absent from
        // the phone book.
        Screen.notify("com.whatsapp", "Beto", "Chego amanhã", picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888))
        say(activity, "tem mensagem nova?")
        say(activity, "sim")
        Screen.until { "Mensagem de Beto" in Screen.texts(activity) }
        assertEquals(true, "Mensagem de Beto" in Screen.texts(activity))
        // His picture, not his initial.
        assertEquals(false, "B" in Screen.texts(activity))
    }

    @Test
    fun theMessagesOfThePersonNamedAreRead() {
        val activity = converse()
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        Screen.notify("com.whatsapp", "Beto", "Vou chegar tarde")
        // The example the list of who wrote gives: "Para ouvir, diga, por exemplo: o que Beto falou hoje."
        assertEquals(true, say(activity, "quem falou comigo hoje")!!.endsWith("o que Beto falou hoje."))
        // The sender named in the request selects that conversation, so the second sender's
        // message is read even though the first one's arrived earlier.
        assertEquals(true, say(activity, "o que Beto falou hoje")!!.startsWith("Mensagem de Beto: Vou chegar tarde"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    fun theNextButtonReadsTheNextMessage() {
        val activity = converse()
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        Screen.notify("com.whatsapp", "Beto", "Chego amanhã")
        say(activity, "tem mensagem nova?")
        assertEquals(true, say(activity, "sim")!!.startsWith("Mensagem de Ana: Oi, tudo bem?"))
        Screen.until { "Próxima" in Screen.texts(activity) }
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        // Held, it says its name and reads nothing.
        Screen.press(activity, "Próxima", 3_300)
        // A press held for 3.3 s only speaks the button's label; the plain tap next is what reads
        // the following message.
        assertEquals("Próxima.", tts.lastSpokenText)
        Screen.tap(activity, "Próxima")
        Screen.until { tts.lastSpokenText.orEmpty().startsWith("Mensagem de Beto") }
        assertEquals(true, tts.lastSpokenText!!.startsWith("Mensagem de Beto: Chego amanhã"))
    }

    @Test
    fun aReplyGoesOutThroughTheMessagesNotification() {
        val activity = converse()
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        // Worked example: from "responde pra Ana que eu chego às oito" the reply becomes "Chego às
        // oito.", with "eu" dropped, the first letter capitalised and a full stop added.
        assertEquals("Vou mandar para Ana: Chego às oito. Posso mandar?", say(activity, "responde pra Ana que eu chego às oito"))
        // Left unanswered, the session ends and points to the card, which stays.
        assertEquals("Posso mandar? Diga sim ou não.", silence(activity))
        assertEquals("Não mandei. Se quiser mandar, toque no botão Enviar.", silence(activity))
        assertEquals(false, activity.getViewModel().container.conversation.state.value.active)
        // The draft card's "Enviar" answers the question as "sim" does.
        Screen.until { "Enviar" in Screen.texts(activity) }
        Screen.tap(activity, "Enviar")
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        Screen.until { tts.lastSpokenText == "Pronto, a resposta foi enviada." }
        // Sending removes the draft card from the screen.
        assertEquals(false, "Enviar" in Screen.texts(activity))
        // With an inline reply action available, sending is a broadcast whose RemoteInput results
        // hold the text under the key "reply".
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals("Chego às oito.", android.app.RemoteInput.getResultsFromIntent(sent)!!.getCharSequence("reply").toString())
        // A conversation whose reply action is gone: WhatsApp opens with the message, and the app says it did not send it.
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        say(activity, "responde pra Ana que eu chego às nove")
        Screen.until { "Enviar" in Screen.texts(activity) }
        // Emptying ActionRegistry removes the conversation's reply action, which leaves opening
        // WhatsApp as the only way to send.
        ActionRegistry.entries.clear()
        Screen.tap(activity, "Enviar")
        Screen.until { tts.lastSpokenText?.startsWith("Não consegui mandar por aqui") == true }
        assertEquals("Não consegui mandar por aqui. Vou abrir o WhatsApp com a mensagem.", tts.lastSpokenText)
    }

    @Test
    fun toolAndWeatherWordsInAReminderOrADictatedReplyAreNotTakenForARequest() {
        val activity = converse()
        // "apagar a luz" and "guarda-chuva" stay part of the reminder's title, with the hyphen
        // turned into a space, instead of being taken as a tool or weather request.
        assertEquals(true, say(activity, "me lembra de apagar a luz e levar o guarda-chuva amanhã às 8")!!.startsWith("Vou criar: Apagar a luz e levar o guarda chuva"))
        say(activity, "não")
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        assertEquals("O que você quer dizer para Ana?", say(activity, "responde pra Ana"))
        // A sentence dictated as the reply is kept whole, punctuation included, even though it
        // contains weather words.
        assertEquals("Vou mandar para Ana: Vai chover, traz o guarda-chuva. Posso mandar?", say(activity, "vai chover, traz o guarda-chuva"))
        // Nor a question dictated as the reply.
        say(activity, "cancela")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        assertEquals("O que você quer dizer para Ana?", say(activity, "responde pra Ana"))
        assertEquals("Vou mandar para Ana: Quando você chega? Posso mandar?", say(activity, "quando você chega?"))
        // Nor the weather words of a reply asked for in one go.
        say(activity, "cancela")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        val told = say(activity, "responde pra Ana que amanhã vai chover")!!
        // told is the assertion message, so a failure prints what the session actually said.
        assertTrue(told, told.startsWith("Vou mandar para Ana"))
        // While a request to tell the weather is the weather's.
        say(activity, "cancela")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        say(activity, "fala a previsão do tempo")
        // Answered once the city kept is read (on the IO dispatcher).
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        // The weather answer is not ready when say returns, so Screen.until waits for the spoken
        // text to move on from the previous "cancela" answer.
        Screen.until { tts.lastSpokenText != "Tudo bem, não mandei." }
        assertEquals("Ainda não sei a sua cidade. Abra o Tempo e escolha a cidade.", tts.lastSpokenText)
    }

    @Test
    fun aNoteIsDeletedByItsWholeNameWithinALongerOneOrNamedAsAMessage() {
        val activity = converse()
        val store = activity.getViewModel().container.documentStore
        // Three notes with overlapping titles: the second contains the whole of the first, and the
        // third starts with "Mensagem", a word that could be taken as asking for a message.
        listOf("Receita do bolo", "Receita do bolo de cenoura", "Mensagem de 17 de dezembro").forEach {
            NoteStore.`addNote$default`(store, it, "Texto guardado.", NoteSource.MANUAL, null, null, 24)
        }
        // The notes reach notesState asynchronously; the session is questioned only once all three
        // are there.
        Screen.until { (store.notesState.value as List<*>).size == 3 }
        // "a receita do bolo" matches the shorter title as a whole name, not the longer title that
        // contains it.
        assertEquals("Quer apagar Receita do bolo? Depois não dá para desfazer. Diga sim ou não.", say(activity, "apaga a receita do bolo"))
        assertEquals("Tudo bem, não apaguei.", say(activity, "não"))
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        assertEquals("Quer apagar Mensagem de 17 de dezembro? Depois não dá para desfazer. Diga sim ou não.",
            say(activity, "apaga a mensagem de 17 de dezembro"))
        // A reminder asked to be deleted is not a note named in it.
        say(activity, "não")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        // With "lembrete" in the request it is handled as a reminder deletion, so no note deletion
        // is offered even though a note title appears in it.
        assertEquals(false, say(activity, "apaga o lembrete da receita do bolo")!!.startsWith("Quer apagar"))
    }

    @Test
    fun twoNotesThatFitTheQuestionAreNamedAndAskedWhich() {
        val activity = converse()
        val store = activity.getViewModel().container.documentStore
        listOf("Bolo de cenoura", "Bolo de fubá").forEach {
            NoteStore.`addNote$default`(store, it, "Leva três ovos.", NoteSource.MANUAL, null, null, 24)
        }
        Screen.until { (store.notesState.value as List<*>).size == 2 }
        // Each is named by its title (LabelMapper kind 2).
        val asked = say(activity, "o que você guardou sobre o bolo")!!
        assertTrue(asked, asked.startsWith("Você guardou mais de uma: ") && asked.contains("Bolo de cenoura") &&
            asked.contains("Bolo de fubá") && asked.endsWith(". Qual delas?"))
    }

    @Test
    fun aNoteIsNotRenamedToAPassword() {
        val activity = converse()
        NoteStore.`addNote$default`(activity.getViewModel().container.documentStore, "Banco", "Agência do centro", NoteSource.MANUAL, null, null, 24)
        // The new name holds a password word and card-like digits, so the rename is refused with
        // the same answer given for a password note.
        assertEquals("Por segurança eu não guardo senha, código ou número de cartão.", say(activity, "muda o nome do banco para senha do cartão 4321"))
        assertEquals(listOf("Banco"), activity.getViewModel().container.documentStore.loadNotes().filterIsInstance<Note>().map { it.title })
    }

    @Test
    fun aCityAloneIsAskedWhereInItAndSoACidadeTakesTheRouteThere() {
        val activity = converse()
        assertEquals(true, say(activity, "me leva pra Campinas")!!.endsWith("Se for só a cidade, diga: só a cidade."))
        // "só a cidade" accepts the city itself as the destination, lower-cased as spoken, with
        // driving as the mode.
        assertEquals("Vou abrir o caminho de onde você está até campinas, de carro. Posso abrir no Maps?", say(activity, "só a cidade"))
        assertEquals("Abrindo o Maps.", say(activity, "pode abrir"))
        // generateSequence drains every started activity and keeps the last one, which must be
        // addressed to the Maps package.
        assertEquals("com.google.android.apps.maps", generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.lastOrNull()?.`package`)
    }

    @Test
    fun theAnswerToWhereToIsASavedPlaceAndItsMode() {
        val activity = converse()
        // The place's alias list includes "minha Casa", so "pra minha casa a pé" resolves to this
        // place and "a pé" sets the mode.
        activity.getViewModel().database.placeDao.insert(Place(0L, "Casa", "-23.5,-46.6", listOf("minha Casa", "meu Casa", "casa")))
        assertEquals(true, say(activity, "me leva")!!.startsWith("Para onde você quer ir?"))
        assertEquals("Vou abrir o caminho de onde você está até Casa, a pé. Posso abrir no Maps?", say(activity, "pra minha casa a pé"))
        // A mode said first stays, whatever the place's name says.
        say(activity, "não")
        activity.getViewModel().beginConversation()
        say(activity, "me leva a pé")
        // With no saved place matching, the spoken destination is used as text, lower-cased and
        // without the accent: "terminal de ônibus" becomes "terminal de onibus".
        assertEquals("Vou abrir o caminho de onde você está até terminal de onibus, a pé. Posso abrir no Maps?", say(activity, "pro terminal de ônibus"))
    }

    @Test
    fun aReplyWithoutANameGoesToThePersonJustRead() {
        val activity = converse()
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        // Reading the message ends with an offer to reply, and a reply with no name then goes to
        // that sender.
        assertEquals("Mensagem de Ana: Oi, tudo bem? Quer responder?", say(activity, "lê a mensagem"))
        assertEquals("Vou mandar para Ana: Chego às oito. Posso mandar?", say(activity, "responde que eu chego às oito"))
    }

    @Test
    fun theMessagesLeftForLaterAreCounted() {
        val activity = converse()
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        Screen.notify("com.whatsapp", "João", "Me liga")
        // Reading the first of two messages tells how many remain; declining leaves them unread,
        // counted as one for later.
        assertEquals("Mensagem de Ana: Oi, tudo bem? Tem mais uma. Quer ouvir?", say(activity, "lê as mensagens"))
        assertEquals("Tudo bem. Fica uma para depois.", say(activity, "não"))
    }

    @Test
    fun aMessageToAFamilyContactOpensWhatsAppWithItWritten() {
        val app = RuntimeEnvironment.getApplication()
        // WhatsApp is installed on the shadow package manager so the session opens it, rather than
        // answering that it cannot send.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        val activity = converse()
        saveMaria(activity)
        say(activity, "manda mensagem pra Maria dizendo que eu chego às oito")
        assertEquals("Abrindo o WhatsApp. É só tocar no botão de enviar.", say(activity, "sim"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The message goes as the "text" query parameter of a VIEW intent, already shaped as a
        // reply: "Chego às oito."
        assertEquals("Chego às oito.", started.data!!.getQueryParameter("text"))
    }

    @Test
    fun aReplyThatCanOnlyOpenTheChatIsSaidToBeCopied() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        val activity = converse()
        // Without inline reply the notification offers no way to send. The session therefore
        // copies the text to the clipboard and opens the chat with the OPEN_CHAT action.
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?", inlineReply = false)
        say(activity, "responde pra Ana que eu chego às oito")
        assertEquals("Abrindo o WhatsApp. A mensagem fica copiada; é só colar na conversa.", say(activity, "sim"))
        assertEquals("com.whatsapp.OPEN_CHAT", shadowOf(app).nextStartedActivity.action)
        assertEquals("Chego às oito.", app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun withoutWhatsAppAMessageToSomeoneWhoNeverWroteGetsTheAppsAnswer() {
        val activity = converse()
        saveMaria(activity)
        // WhatsApp is not installed and this contact never sent a notification, so there is
        // neither an app to open nor a reply action to use.
        val said = say(activity, "responde pra Maria que eu chego às oito")
        assertTrue(said, said!!.startsWith("Não tenho como mandar mensagem"))
    }

    @Test(timeout = 120_000)
    @Config(shadows = [HostIoBridge::class])
    fun aPhotoMessagesWritingIsReadFromWhatsAppsFolder() {
        val base = kotlin.io.path.createTempDirectory("fotos").toFile()
        // A document tree holds an image in WhatsApp's images folder, dated 20 s after now so its
        // time falls after the notification posted below.
        val photo = FileTreeProvider.file(base, "WhatsApp/Media/WhatsApp Images", "IMG-20261215-WA0001.png", 0L)
        TestDocuments.png(listOf("Tomar o remédio às oito horas.")).copyTo(photo, overwrite = true)
        photo.setLastModified(System.currentTimeMillis() + 20_000)
        val tree = FileTreeProvider.install(base, "WhatsApp")
        val settings = Screen.launchOnboarded()
        // The folder is chosen as a user would: Settings2, the WhatsApp media entry, then a picker
        // result that returns the tree URI.
        settings.getViewModel().openRoute(AppRoute.Settings2.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(settings, "Áudios, fotos e PDFs do WhatsApp")
        Screen.tap(settings, "Escolher a pasta do WhatsApp")
        val picker = shadowOf(settings).nextStartedActivityForResult
        shadowOf(settings).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(tree))

        val activity = converse()
        val vm = activity.getViewModel()
        Screen.notify("com.whatsapp", "Ana", "📷 Foto")
        say(activity, "tem mensagem nova?")
        // For a photo message the reading ends with an offer to read any writing in the picture;
        // the "sim" that follows starts that reading into imageState.
        assertEquals(true, say(activity, "sim")!!.endsWith("Se a foto tiver alguma coisa escrita, eu leio. Quer?"))
        say(activity, "sim")
        Screen.until { vm.imageState is ImageInput.Done }
        assertEquals("Tomar o remédio às oito horas.", (vm.imageState as ImageInput.Done).result.text.trim())
        // "Ouvir mensagens", which ends the session that would hear a "sim", reads the next photo's writing after its words.
        TestDocuments.png(listOf("Chego às nove.")).copyTo(FileTreeProvider.file(base, "WhatsApp/Media/WhatsApp Images", "IMG-20261215-WA0002.png", 0L), overwrite = true)
            .setLastModified(System.currentTimeMillis() + 20_000)
        Screen.notify("com.whatsapp", "Ana", "📷 Foto")
        // startListening takes the "Ouvir mensagens" path, which reads the newer photo's writing
        // after the message's words with no "sim" needed.
        vm.startListening()
        Screen.until { (vm.imageState as? ImageInput.Done)?.result?.text?.trim() == "Chego às nove." }
        assertEquals("Chego às nove.", (vm.imageState as ImageInput.Done).result.text.trim())
    }

    @Test
    fun aScamMessageReadAloudShowsTheWarning() {
        val activity = converse()
        // The message claims a blocked card, includes a link and asks for the SMS code. The
        // reading ends with the warning, and the view model also raises a FraudWarning dialog.
        Screen.notify("com.whatsapp", "Banco", "Seu cartão foi bloqueado. Clique no link http://bit.ly/x e informe o código que chegou por SMS")
        say(activity, "tem mensagem nova?")
        assertEquals(true, say(activity, "sim")!!.endsWith("Nunca passe o código que chegou por SMS."))
        assertEquals(true, activity.getViewModel().appDialog.value is AppDialog.FraudWarning)
    }

    @Test
    fun aNewSessionDoesNotAnswerTheQuestionOfASessionLeft() {
        val activity = converse()
        // Left by the screen's "Voltar" or by the phone's back.
        for (leave in listOf({ Screen.tap(activity, "Voltar") }, { activity.onBackPressedDispatcher.onBackPressed() })) {
            // Each round leaves a confirmation question open, leaves the session one way, then
            // starts a new session whose "sim" must not confirm the old reminder.
            assertEquals(true, say(activity, "me lembra de ligar pro médico amanhã às dez")!!.endsWith("Posso salvar?"))
            leave()
            activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
            // "Pode falar." is the answer of a session with nothing pending.
            assertEquals("Pode falar.", say(activity, "sim"))
        }
    }

    @Test
    fun aReminderIsAskedForSavedAndScheduled() {
        val activity = converse()
        assertEquals("É só uma vez, todo dia, ou em alguns dias da semana?", say(activity, "me lembra de pagar a conta às oito"))
        // "só uma vez" answers the how-often question with a one-time reminder.
        val confirm = say(activity, "só uma vez")!!
        assertEquals(true, confirm.contains("Vou criar: Pagar a conta") && confirm.endsWith("às 8 horas. Posso salvar?"))
        assertEquals(true, say(activity, "sim")!!.startsWith("Pronto, salvei."))
        val alarms = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The reminder is saved off the main thread; its alarm follows.
        val until = System.currentTimeMillis() + 5000
        // Polls the shadow AlarmManager for up to 5 s, idling the looper between sleeps so the
        // save on another thread can finish and schedule its alarm.
        while (shadowOf(alarms).scheduledAlarms.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(1, shadowOf(alarms).scheduledAlarms.size)
    }

    @Test
    fun theDayAfterTomorrowsRemindersAreToldForThatDay() {
        val activity = converse()
        say(activity, "me lembra de ir ao banco depois de amanhã às 10")
        say(activity, "sim")
        // The reminder is stored off the main thread, so the test waits for it before asking about
        // the day.
        Screen.until { activity.getViewModel().container.reminderStore.listAll().isNotEmpty() }
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        val told = say(activity, "o que eu tenho depois de amanhã")!!
        assertTrue(told, told.startsWith("Depois de amanhã um lembrete.") && told.contains("banco"))
        // Taken already ("Já tomei" on its warning), it is no longer told.
        activity.sendBroadcast(Intent(activity, ReminderReceiver::class.java).setAction("br.com.ixlavo.meescuta.reminder.DONE")
            .putExtra("id", activity.getViewModel().container.reminderStore.listAll().single().id)
            .putExtra("occurrence", LocalDate.now().plusDays(2).atTime(10, 0).toString()))
        // The broadcast names the reminder by id and its occurrence as the ISO local date-time two
        // days from now at 10:00, the slot the reminder was created for. Half a second lets the
        // broadcast be handled.
        Screen.pass(500)
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        // Marked done for that occurrence, the reminder is left out of that day's list.
        assertEquals("Depois de amanhã você não tem lembrete.", say(activity, "o que eu tenho depois de amanhã"))
    }

    @Test
    fun daysNamedAloneMakeAWeeklyReminder() {
        val activity = converse()
        say(activity, "me lembra de pagar a conta às oito")
        val confirm = say(activity, "segunda e quarta")!!
        assertEquals(true, confirm.contains("segunda e quarta") && confirm.endsWith("Posso salvar?"))
    }

    @Test
    fun notesKeptBeforeTheAppStartedAreKnownToTheSession() {
        TestKeyStore.install()
        // The note is added before app.onCreate runs again, so the session can only know it from
        // what is reloaded at start.
        val app = RuntimeEnvironment.getApplication() as br.com.ixlavo.meescuta.MeEscutaApp
        NoteStore.`addNote$default`(app.container.documentStore, "Chave do portão", "Fica na gaveta da cozinha.", NoteSource.MANUAL, null, null, 24)
        // The app started again over the same files (a new process): Guardados not opened yet.
        app.onCreate()
        Screen.until { (app.container.documentStore.notesState.value as List<*>).isNotEmpty() }
        assertEquals("Sobre Chave do portão, você guardou isto. Fica na gaveta da cozinha.",
            say(converse(), "o que você guardou sobre a chave do portão"))
    }

    @Test
    fun aNoteDictatedInTheSessionIsKept() {
        val activity = converse()
        say(activity, "anota que a chave reserva fica no porta-retrato da sala")
        say(activity, "chave reserva")
        // The second answer is taken as the name and "sim" confirms; the confirmation repeats the
        // name as it was spoken.
        assertEquals(true, say(activity, "sim")!!.startsWith("Pronto, guardei como chave reserva."))
        // The note is stored off the main thread (VoiceSessionNextCoroutine).
        val store = activity.getViewModel().container.documentStore
        // One deadline serves every wait below; later loops extend it by 5 s or 10 s instead of
        // starting a new one.
        val until = System.currentTimeMillis() + 5000
        while (store.loadNotes().isEmpty() && System.currentTimeMillis() < until) Thread.sleep(50)
        // The dictated text after "anota que" becomes the body, and the name answered next becomes
        // the title, exactly as spoken.
        assertEquals(listOf("chave reserva" to "a chave reserva fica no porta-retrato da sala"), store.loadNotes().map { (it as FlowItem).let { n -> n.title to n.text } })
        // A new turn renames it (SaveReminderSuspendLambda).
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        say(activity, "muda o nome da chave reserva pra chave para o portão")
        while ((store.loadNotes()[0] as FlowItem).title == "chave reserva" && System.currentTimeMillis() < until + 5000) Thread.sleep(50)
        // Renamed titles are capitalised: "chave para o portão" is kept as "Chave para o portão".
        assertEquals("Chave para o portão", (store.loadNotes()[0] as FlowItem).title)
        // A name that holds "para" itself is split where the saved name ends.
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        say(activity, "muda o nome da chave para o portão para chave do portão")
        while ((store.loadNotes()[0] as FlowItem).title == "Chave para o portão" && System.currentTimeMillis() < until + 5000) Thread.sleep(50)
        assertEquals("Chave do portão", (store.loadNotes()[0] as FlowItem).title)
        // Asked about, it is said (Command.PlayNote).
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        assertEquals("Sobre Chave do portão, você guardou isto. " + (store.loadNotes()[0] as FlowItem).text,
            say(activity, "o que você guardou sobre a chave do portão"))
        // And deletes it when asked, once confirmed (Command.DeleteNote).
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        say(activity, "apaga a chave do portão")
        assertEquals("Pronto, apaguei Chave do portão.", say(activity, "sim"))
        while (store.loadNotes().isNotEmpty() && System.currentTimeMillis() < until + 10000) Thread.sleep(50)
        assertEquals(0, store.loadNotes().size)
        // Salvador's weather stays the weather, and a note that speaks of the temperature is kept, not answered with it.
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        // A city named with a rain question is a weather request. No city is kept, so the answer
        // asks the user to choose one.
        assertEquals("Ainda não sei a sua cidade. Abra o Tempo e escolha a cidade.", say(activity, "Salvador vai chover amanhã?"))
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        // "temperatura" in a dictated note does not make it a weather request; the session asks
        // for the note's name instead.
        assertEquals("Que nome você quer dar para isso? Por exemplo: receita do bolo.", say(activity, "anota que a temperatura do forno é 180 graus"))
        // A note named as a password is refused, as the store refuses it.
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        say(activity, "anota que a rede de casa é Vivo5G")
        say(activity, "senha do wifi")
        // The refusal comes at the confirmation, after both the text and the name have been given.
        assertEquals("Por segurança eu não guardo senha, código ou número de cartão.", say(activity, "sim"))
        // A mobile number with its country code (13 digits) is not a card's number.
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        // "anota" alone asks for the text first; the name is asked afterwards.
        assertEquals("O que você quer que eu guarde? Pode falar, e quando terminar eu pergunto o nome.", say(activity, "anota"))
        assertEquals("Que nome você quer dar para isso? Por exemplo: receita do bolo.", say(activity, "o celular da Ana é +55 11 98888-7777"))
        // A name longer than a note keeps (40 characters) is said as it will be kept, in whole words.
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        say(activity, "anota que comprar bolo e velas")
        // Worked example: "lista de compras para o aniversário da minha neta" has 49 characters.
        // Whole words fit up to "da" at 38 characters, and adding " minha" would reach 44, past
        // 40.
        assertEquals("Vou guardar como: lista de compras para o aniversário da. Posso guardar? Diga sim ou não.",
            say(activity, "lista de compras para o aniversário da minha neta"))
        // "deixa pra lá" there drops it; "não" only asks the name again.
        assertEquals("Então fale o nome de novo.", say(activity, "não"))
        say(activity, "lista de compras")
        assertEquals("Tudo bem, não guardei.", say(activity, "deixa pra lá"))
    }

    @Test
    fun whatTheSessionSaysItDoesIsDone() {
        val activity = converse()
        val vm = activity.getViewModel()
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!
        // Volume 5 leaves room to step both up and down.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        assertEquals("Certo, vou falar mais devagar.", say(activity, "fala mais devagar"))
        assertEquals(0.75f, vm.container.settings.current().speechRate)
        // With the memory off the rate asked for is used but not kept.
        vm.container.settings.updateSettings { it.with(memoryEnabled = false) }
        // The last confirmation is not said again after this one, as the last answer is.
        assertEquals("Certo, vou falar mais devagar.", say(activity, "fala mais devagar"))
        assertEquals(0.75f, vm.container.settings.current().speechRate)
        // The next request steps from the speed kept since: chosen in Ajustes, or asked for with the memory on again.
        vm.container.settings.updateSettings { it.with(memoryEnabled = true) }
        say(activity, "fala mais rápido")
        say(activity, "fala mais rápido")
        // Worked example: from the kept 0.75, two requests step 0.75 → 0.9 → 1.05, at 0.15 each.
        assertEquals(1.05f, vm.container.settings.current().speechRate, 0.001f)
        vm.container.settings.updateSettings { it.with(memoryEnabled = false) }
        say(activity, "fala mais rápido")
        vm.setSpeechRate(0.75f)
        vm.container.settings.updateSettings { it.with(memoryEnabled = true) }
        say(activity, "fala mais rápido")
        // The request made with the memory off is not kept, and setSpeechRate sets 0.75 as if
        // chosen in Ajustes, so one step gives 0.9.
        assertEquals(0.9f, vm.container.settings.current().speechRate, 0.001f)
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        assertEquals("Aumentei o volume.", say(activity, "aumenta o volume"))
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        say(activity, "abaixa o volume")
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        say(activity, "lê a mensagem copiada")
        // "lê a mensagem copiada" pushes CopiedText onto Home; beginConversation reopens the
        // session for the next request after the screen changed.
        assertEquals(listOf(AppRoute.Home.INSTANCE, AppRoute.CopiedText.INSTANCE), vm.backStack.toList())
        vm.beginConversation()
        say(activity, "abre os lembretes")
        assertEquals(listOf(AppRoute.Home.INSTANCE, AppRoute.Reminders.INSTANCE), vm.backStack.toList())
        vm.beginConversation()
        say(activity, "abre o professor")
        assertEquals(AppRoute.Tutorials.INSTANCE, vm.backStack.last())
        assertEquals(false, vm.container.conversation.state.value.active)
        // Home's tools, by voice.
        vm.beginConversation()
        // The test's phone has no flash: the torch's own answer for that.
        assertEquals("Não consegui usar a lanterna deste celular.", say(activity, "liga a lanterna"))
        // Each tool gets a fresh session. Their started activities are compared as a set of
        // actions, so the order they were started in does not matter.
        for (tool in listOf("abre o wi-fi", "abre a galeria")) { vm.beginConversation(); say(activity, tool) }
        assertEquals(setOf(Intent.ACTION_MAIN, "android.settings.panel.action.WIFI"), generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.action }.toSet())
    }

    @Test
    fun aSpeedAskedForWithTheMemoryOffOutlivesTheAppsScreen() {
        var activity = converse()
        activity.getViewModel().container.settings.updateSettings { it.with(memoryEnabled = false) }
        say(activity, "fala mais rápido")
        // The app closed and opened again: the voice keeps that speed, and the next request steps from it.
        Screen.closeAll()
        // After Screen.closeAll, converse launches a new activity, as when the app is opened
        // again.
        activity = converse()
        say(activity, "fala mais rápido")
        val settings = activity.getViewModel().container.settings
        settings.updateSettings { it.with(memoryEnabled = true) }
        say(activity, "fala mais devagar")
        assertEquals(1.0f, settings.current().speechRate, 0.001f)
    }

    @Test
    fun whereAmIIsAnsweredAsOnTheEmergencyScreen() {
        // A route from there is a route.
        assertEquals("Vou abrir o caminho de onde você está até farmacia, a pé. Posso abrir no Maps?", say(converse(), "me leva de onde eu estou até a farmácia a pé"))
        Screen.closeAll()
        var activity = converse()
        // A map of there is where the user is.
        assertEquals("Preciso da permissão da localização. Peça para alguém liberar nos ajustes.", say(activity, "mostra o mapa de onde eu estou"))
        // "onde eu estou?" gets the same permission answer, but it is produced off the main
        // thread, so it is waited for below.
        say(activity, "onde eu estou?")
        var tts = shadowOf(activity.getViewModel().container.tts.tts)
        Screen.until { tts.lastSpokenText.orEmpty().startsWith("Preciso da permissão") }
        assertEquals("Preciso da permissão da localização. Peça para alguém liberar nos ajustes.", tts.lastSpokenText)
        // With it, the location turned off is told apart.
        Screen.closeAll()
        // The permission is granted and location is turned off on the shadow LocationManager
        // before the activity launches.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(false)
        activity = converse()
        say(activity, "onde eu estou?")
        tts = shadowOf(activity.getViewModel().container.tts.tts)
        Screen.until { tts.lastSpokenText.orEmpty().startsWith("A localização do celular está desligada.") }
        assertEquals("A localização do celular está desligada. Ligue a localização e toque de novo.", tts.lastSpokenText)
    }

    @Test
    fun anEmergencyOpensHelpWhateverElseItSays() {
        // The weather's word and a question's ("quanto") do not take it from the emergency.
        for (said in listOf("levei um tombo na chuva", "chama a ambulância o quanto antes")) {
            // Each phrase gets its own activity, closed at the end of the round, so one phrase's
            // emergency screen cannot satisfy the next.
            val activity = converse()
            say(activity, said)
            Screen.until { activity.getViewModel().currentScreen == AppRoute.Emergency.INSTANCE }
            // The phrase is the assertion message, so a failure names the phrase that missed the
            // emergency screen.
            assertEquals(said, AppRoute.Emergency.INSTANCE, activity.getViewModel().currentScreen)
            Screen.closeAll()
        }
    }

    @Test
    fun aScamMessageReadOffersACallToTheTrustedPerson() {
        val activity = converse()
        // Unlike saveMaria's record, this one sets the eighth argument true. Reading a scam
        // message then offers a call to this contact.
        activity.getViewModel().container.vocabStore.save(ContactRecord(0L, "Maria", "Maria", emptyList(), "11 99999-0000", null,
            ContactKind.FEMININE, true, false, 0, "Maria", false, null))
        Screen.notify("com.whatsapp", "Banco", "Oi, aqui é do banco. Me passa o código que chegou por SMS: bit.ly/3xYz")
        say(activity, "tem mensagem nova?")
        assertEquals(true, say(activity, "sim")!!.endsWith(" Quer que eu ligue para a Maria?"))
        assertEquals("Ligando para a Maria.", say(activity, "pode ligar"))
    }

    @Test
    fun aCallAskedForIsDialledAfterYes() {
        val activity = converse()
        saveMaria(activity)
        assertEquals("Quer que eu ligue para a Maria?", say(activity, "quero ligar para Maria"))
        assertEquals("Ligando para a Maria.", say(activity, "sim"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        // The stored "11 99999-0000" is dialled as digits only.
        assertEquals(Uri.parse("tel:11999990000"), started.data)
    }

    @Test
    fun aCallToANameTwoInThePhoneShareAsksWhichOne() {
        PhoneBook.fill(listOf("Ana Maria" to "11999990000", "Ana Paula" to "11988887777"))
        val activity = converse()
        activity.getViewModel().container.loadContacts()
        Screen.until { activity.getViewModel().container.contacts.contacts.value.size == 2 }
        // Both phone-book entries start with "Ana", so the session names both in its question.
        assertEquals("Achei mais de uma pessoa. É Ana Maria ou Ana Paula?", say(activity, "liga pra Ana"))
        assertEquals("Quer que eu ligue para Ana Paula?", say(activity, "Ana Paula"))
        // Or by its place in the question, as short answers go ("a segunda").
        say(activity, "não")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        say(activity, "liga pra Ana")
        // "a segunda" picks the second name in the order the question gave.
        assertEquals("Quer que eu ligue para Ana Paula?", say(activity, "a segunda"))
    }

    @Test
    fun aFamilyMemberIsCalledByTheNameTheFamilyGave() {
        // Two Marias told apart by their spoken names, and Ana, imported, then written as "Ana Paula" with a new number.
        PhoneBook.fill(listOf("Ana" to "11999990000"))
        val activity = converse()
        val store = activity.getViewModel().container.vocabStore
        // Two family records share the name "Maria" and are told apart by their spoken names, the
        // third argument.
        store.save(ContactRecord(0L, "Maria", "Maria", emptyList(), "11911110000", null, ContactKind.FEMININE, false, false, 0, null, false, null))
        store.save(ContactRecord(0L, "Maria", "Maria da igreja", emptyList(), "11922220000", null, ContactKind.FEMININE, false, false, 0, null, false, null))
        activity.getViewModel().container.loadContacts()
        Screen.until { activity.getViewModel().container.contacts.contacts.value.size == 1 }
        // Ana imported from the phone book.
        val key = activity.getViewModel().container.contacts.contacts.value.single().key
        // The last argument ties this record to the phone-book entry. Its name and number differ
        // from the phone book's, and the record's number is the one dialled below.
        store.save(ContactRecord(0L, "Ana Paula", "Ana", emptyList(), "11911112222", null, ContactKind.FEMININE, false, false, 0, null, false, key))
        assertEquals("Achei mais de uma pessoa. É Maria ou Maria da igreja?", say(activity, "liga para Maria"))
        say(activity, "não")
        // Two sons, both "meu filho", go by their names.
        store.save(ContactRecord(0L, "Beto", "Beto", listOf("meu filho"), "11988887777", null, ContactKind.MASCULINE, false, false, 0, null, false, null))
        store.save(ContactRecord(0L, "Carlos", "Carlos", listOf("meu filho"), "11977776666", null, ContactKind.MASCULINE, false, false, 0, null, false, null))
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        // Both sons carry the alias "meu filho" in the fourth argument, so the request is
        // ambiguous and each son is named.
        assertEquals("Achei mais de uma pessoa. É Beto ou Carlos?", say(activity, "liga para meu filho"))
        say(activity, "não")
        // Her phone-book conversation is hers, not a second person with the old number.
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        // The notification from the phone book's "Ana" is matched to the family record, so only
        // one person answers to that name.
        assertEquals("Quer que eu ligue para a Ana?", say(activity, "liga para Ana"))
        say(activity, "sim")
        assertEquals(Uri.parse("tel:11911112222"), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
        // And her message is read when asked for.
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        assertEquals(true, say(activity, "lê a mensagem da Ana")!!.contains("Oi, tudo bem?"))
    }

    @Test
    fun aWhatsAppCallFindsThePersonNamed() {
        val activity = converse()
        saveMaria(activity)
        // The live AI's own model for a video call ("faz chamada…"), and the same asked as a noun.
        val asked = listOf("liga para Maria pelo whatsapp" to "pelo WhatsApp", "faz chamada de vídeo com Maria" to "por vídeo, pelo WhatsApp",
            "faz chamada pelo whatsapp com Maria" to "pelo WhatsApp", "chamada de vídeo com a Maria" to "por vídeo, pelo WhatsApp")
        for ((request, way) in asked) {
            // Each request is confirmed with its way of calling, then declined, and a new session
            // takes the next request.
            assertEquals("Quer que eu ligue para a Maria $way?", say(activity, request))
            say(activity, "não")
            activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        }
        // A video call named within a question is no call.
        say(activity, "como faço uma chamada de vídeo")
        // "como faço" makes it a question, which opens a tutorial screen instead of asking to
        // call.
        Screen.until { activity.getViewModel().currentScreen is AppRoute.Tutorial }
        assertTrue(activity.getViewModel().currentScreen.toString(), activity.getViewModel().currentScreen is AppRoute.Tutorial)
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        // Changed at the question, the call goes the new way; "pode ligar" is its yes.
        assertEquals("Quer que eu ligue para a Maria?", say(activity, "liga pra Maria"))
        // Asked again with "pelo whatsapp" while the confirmation is pending, the question changes
        // to the WhatsApp way.
        assertEquals("Quer que eu ligue para a Maria pelo WhatsApp?", say(activity, "liga pra Maria pelo whatsapp"))
        // (WhatsApp's call needs the phone book, not given here.)
        assertEquals("Sem ver a agenda, não consigo ligar pelo WhatsApp.", say(activity, "pode ligar"))
    }
}
