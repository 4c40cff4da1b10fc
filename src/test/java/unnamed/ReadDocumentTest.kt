/*
 * Drives MainActivity from end to end through shared intents. Each test builds a page with
 * TestDocuments, hands it to handleIntent, waits on the view model's imageState and on the shadow
 * engine's spoken list, then checks what was said, the reminder offered and the screen shown.
 * Spoken replies are injected by registering a recognition service and firing results on the
 * latest SpeechRecognizer. The shadows in @Config let PdfRenderer work on the host, so the PDF
 * tests need pdfinfo and pdftoppm installed. One test moves the process-wide default time zone,
 * and the @After hook puts it back.
 */
package unnamed

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.net.Uri
import br.com.ixlavo.meescuta.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.annotation.Config
import java.io.File

/**
 * A photo, image or PDF handed to the app is read (tesseract stands in for ML Kit's recogniser, poppler
 * for PdfRenderer) and said aloud; a bill's amount and due date are found and a reminder offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PopplerPdfRenderer::class, PopplerPdfPage::class, HostIoBridge::class, TurnedBitmap::class])
class ReadDocumentTest {
    /**
     * Captured before any test changes the zone. The default time zone belongs to the whole
     * process, so closeActivities restores it for the tests that run later.
     */
    private val zone = java.util.TimeZone.getDefault()

    @After
    fun closeActivities() {
        // Closes every activity launched, so each share starts from a fresh launch.
        Screen.closeAll()
        java.util.TimeZone.setDefault(zone)
    }

    /** Shares [file] as [type], as another app does, and waits until the reading is done and [said] things were said. */
    private fun share(file: File, type: String, said: Int = 2): Pair<MainActivity, List<String>> {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val tts = shadowOf(vm.container.tts.tts)
        // Counts what was already spoken, so both the wait and the returned list cover only this
        // paper's speech.
        val before = tts.spokenTextList.size
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)))
        // Failed ends the wait at once, because a failed read need not reach the said count. Done
        // also waits for before + said utterances; with the default 2, that is the reading plus
        // the utterance that follows it.
        Screen.until { vm.imageState is ImageInput.Failed || (vm.imageState is ImageInput.Done && tts.spokenTextList.size >= before + said) }
        return activity to tts.spokenTextList.drop(before)
    }

    @Test
    fun billPhotoIsReadWithItsAmountDueDateAndReminder() {
        // Each string is drawn as one line of the page that the recogniser then reads back.
        val bill = TestDocuments.png(listOf("CEMIG Distribuição S.A.", "Conta de energia elétrica", "Consumo: 180 kWh",
            "Vencimento: 10/08/2031", "Total a pagar: R$ 123,45", "Atendimento até 17:30"))
        val (activity, said) = share(bill, "image/png")
        val vm = activity.getViewModel()
        val done = vm.imageState as ImageInput.Done
        assertEquals(BillType.ENERGY_BILL, done.result.facts.kind)
        // said[0] is the reading itself, with R$ 123,45 turned into words. said[1] carries the
        // amount and the due date.
        assertTrue(said[0], said[0].contains("cento e vinte e três reais e quarenta e cinco centavos"))
        assertTrue(said[1], said[1].contains("Valor: cento e vinte e três reais e quarenta e cinco centavos."))
        assertTrue(said[1], said[1].contains("Vencimento: 10 de agosto de 2031."))
        assertEquals("Lembrete do vencimento", vm.reminder!!.button)
        // The reminder's date comes from the Vencimento line, 10/08/2031.
        assertEquals(java.time.LocalDate.of(2031, 8, 10), vm.reminder!!.draft.date)
        assertEquals(AppRoute.OcrResultScreen.INSTANCE, vm.currentScreen)
        // "Ouvir o texto" says the paper's lines again (KindedAction kind 1), after "Texto original: ", amounts in words.
        Screen.tap(activity, "Ouvir o texto")
        // Just after the tap the last utterance can still be an earlier one, so the test waits for
        // the repeat's own prefix.
        Screen.until { shadowOf(vm.container.tts.tts).lastSpokenText.orEmpty().startsWith("Texto original: ") }
        val again = shadowOf(vm.container.tts.tts).lastSpokenText
        assertTrue(again, again.startsWith("Texto original: CEMIG") && again.contains("cento e vinte e três reais e quarenta e cinco centavos"))
        // A time is said as the first commit's LabelMapper kind 3 writes it.
        assertTrue(again, again.contains("17 e 30"))
        // "Lembrete do vencimento" opens the voice session on that reminder; a "sim" saves it.
        installRecognizer()
        // The button works only once installRecognizer has registered a recognition service.
        Screen.tap(activity, "Lembrete do vencimento")
        Screen.until { shadowOf(vm.container.tts.tts).lastSpokenText?.startsWith("Vou criar:") == true }
        assertEquals("Vou criar: Pagar conta de luz (CEMIG Distribuição S.A.), no dia 10 de agosto, às 9 horas. Posso salvar?",
            shadowOf(vm.container.tts.tts).lastSpokenText)
        // Gives the session time to start listening before hear, because hear goes to the latest
        // recognizer.
        Screen.pass(300)
        hear("sim")
        // The store is written some time after the "sim", so the test waits for the first saved
        // reminder.
        Screen.until { vm.container.reminderStore.listAll().isNotEmpty() }
        val saved = vm.container.reminderStore.listAll().single()
        assertEquals(ReminderCategory.BILL to java.time.LocalDate.of(2031, 8, 10), saved.category to saved.startDate)
    }

    @Test
    fun aBillDueTodayReadAfterNineOffersNoReminderForTheDayAfter() {
        // The phone's clock reads 15:00 (its time zone is chosen so).
        val utc = java.time.LocalTime.now(java.time.ZoneOffset.UTC).toSecondOfDay() / 60
        // Picks a zone offset that makes local time 15:00. The offset is floorMod(900 − utc + 720,
        // 1440) − 720 minutes, which stays within −720..719, and utc plus the offset comes to 900
        // minutes. For example, at 10:00 UTC (600): 900 − 600 + 720 = 1020, and 1020 − 720 = 300
        // minutes, so +05:00, and 10:00 + 5 h = 15:00.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofTotalSeconds((Math.floorMod(900 - utc + 720, 1440) - 720) * 60)))
        // The due date is today in the zone just set, so the date and the clock agree.
        val due = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy").format(java.time.LocalDate.now())
        val (activity, said) = share(TestDocuments.png(listOf("CEMIG Distribuição S.A.", "Conta de energia elétrica", "Vencimento: $due", "Total a pagar: R$ 123,45")), "image/png")
        // The bill is due today and is read at 15:00, after the 9 o'clock reminder time, so no
        // reminder is offered.
        assertEquals(null, activity.getViewModel().reminder)
        assertTrue(said[1], !said[1].contains("Lembrete do vencimento"))
    }

    /** The phone's speech recognition service. */
    private fun installRecognizer() {
        // Registers a service for the RecognitionService intent, so a query for recognition
        // services finds one.
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
    }

    /** The recogniser listening now hears [text]. */
    private fun hear(text: String) = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })

    @Test
    fun aSpokenQuestionAboutTheBillIsAnswered() {
        installRecognizer()
        val (activity, _) = share(TestDocuments.png(listOf("Boleto - Linha digitável", "Vencimento: 05/09/2031", "Valor do documento: R$ 80,00")), "image/png")
        val vm = activity.getViewModel()
        Screen.tap(activity, "Perguntar")
        // Gives the question time to start listening before hear.
        Screen.pass(100)
        hear("Quando vence?")
        // notice is set once the answer is ready; it holds both the question heard and the answer.
        Screen.until { vm.notice.value != null }
        assertEquals("O vencimento é 5 de setembro de 2031.", shadowOf(vm.container.tts.tts).lastSpokenText)
        assertEquals("Você perguntou: Quando vence?\nO vencimento é 5 de setembro de 2031.", vm.notice.value)
        // Asked again, then left: the question ends with the screen, nothing heard is answered over Home.
        Screen.tap(activity, "Perguntar")
        Screen.pass(100)
        // Leaves while the question is still listening. The last utterance must stay the earlier
        // answer, which shows the late hearing went unanswered.
        vm.goBack()
        hear("Quanto custa?")
        Screen.pass(500)
        assertEquals("O vencimento é 5 de setembro de 2031.", shadowOf(vm.container.tts.tts).lastSpokenText)
        // Asked, then another paper shared: the question was about the one before, and ends with it.
        fun read(amount: String) {
            activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(TestDocuments.png(listOf("Boleto - Linha digitável", "Vencimento: 20/10/2031", "Valor do documento: R$ $amount")))))
            // The two boletos differ only in their amount, so waiting for the amount tells them
            // apart.
            Screen.until { (vm.imageState as? ImageInput.Done)?.result?.text?.contains(amount) == true }
        }
        read("250,00")
        Screen.tap(activity, "Perguntar")
        Screen.pass(100)
        // Shared while the question about the 250,00 paper is listening.
        read("90,00")
        // Only speech after this point is checked, so the earlier readings cannot match "O valor
        // é".
        val said = shadowOf(vm.container.tts.tts).spokenTextList.size
        hear("Quanto custa?")
        Screen.pass(500)
        assertTrue(shadowOf(vm.container.tts.tts).spokenTextList.drop(said).none { it.startsWith("O valor é") })
    }

    @Test
    fun medicineBoxOffersAReminderForThatMedicine() {
        val box = TestDocuments.png(listOf("Losartana Potássica", "50 mg", "30 comprimidos revestidos", "Uso oral - Uso adulto",
            "Venda sob prescrição médica"))
        val (activity, said) = share(box, "image/png")
        val draft = activity.getViewModel().reminder!!.draft
        assertEquals("Losartana potássica", draft.title)
        // Its button opens the voice session on it, which asks the times first, as the offer says.
        val vm = activity.getViewModel()
        installRecognizer()
        Screen.tap(activity, "Lembrete deste remédio")
        // The medicine session opens by asking for the times, before anything else.
        Screen.until { shadowOf(vm.container.tts.tts).lastSpokenText?.startsWith("Que horas é para tomar?") == true }
        assertTrue(shadowOf(vm.container.tts.tts).lastSpokenText!!, shadowOf(vm.container.tts.tts).lastSpokenText!!.startsWith("Que horas é para tomar?"))
        // Ends the voice session before the next paper is shared.
        vm.container.conversation.stop()
        // The AI's interpretation of this box is not shown under the next paper.
        vm.aiExplanation.value = "Um remédio para a pressão."
        val boleto = TestDocuments.png(listOf("Boleto - Linha digitável", "Valor do documento: R$ 80,00"))
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(boleto)))
        Screen.until { (vm.imageState as? ImageInput.Done)?.result?.text?.contains("Boleto") == true }
        // The new paper clears the explanation left from the box.
        assertEquals(null, vm.aiExplanation.value)
        // These checks use the draft captured before the boleto was shared, so they still describe
        // the box.
        assertEquals(ReminderCategory.MEDICINE, draft.category)
        assertEquals(FormType.TABLET, draft.dose.form)
        assertEquals("50 mg", draft.dose.strength)
        assertTrue(said[1], said[1].contains("Se quiser, toque em Lembrete deste remédio"))
        // A prescription: the medicine is the line with its strength, not the clinic's name above it, with its own form.
        val prescription = TestDocuments.png(listOf("Clínica São Lucas", "Receituário", "Dipirona 500 mg/ml ---- 20 gotas se dor",
            "Losartana 50 mg ---- 1 comprimido ao dia"))
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(prescription)))
        // The reminder can arrive after the text, so the test waits for both.
        Screen.until { (vm.imageState as? ImageInput.Done)?.result?.text?.contains("Dipirona") == true && vm.reminder != null }
        assertEquals("Dipirona" to FormType.DROPS, vm.reminder!!.draft.title to vm.reminder!!.draft.dose.form)
    }

    @Test
    fun aPaperCutShortIsNotFollowedByItsMainPointsNorTakesBackTheScreen() {
        val bill = TestDocuments.png(listOf("CEMIG Distribuição S.A.", "Conta de energia elétrica", "Vencimento: 10/08/2031", "Total a pagar: R$ 123,45"))
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val tts = shadowOf(vm.container.tts.tts)
        // The engine is still reading the page: its end is held back.
        val engine = tts.utteranceProgressListener
        // Forwards onStart and onError but drops onDone, so the first utterance is never reported
        // as finished and the reading stays in progress.
        vm.container.tts.tts.setOnUtteranceProgressListener(object : android.speech.tts.UtteranceProgressListener() {
            override fun onStart(id: String) = engine.onStart(id)
            override fun onDone(id: String) {}
            @Deprecated("") override fun onError(id: String) = engine.onError(id)
        })
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(bill)))
        Screen.until { vm.imageState is ImageInput.Done && tts.spokenTextList.isNotEmpty() }
        Screen.tap(activity, "Parar")
        Screen.pass(500)
        // Only the reading was said: "Parar" kept the next utterance from following it.
        assertEquals(1, tts.spokenTextList.size)

        // A text shared while another paper is being read keeps the screen.
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(bill)))
        // Sent right after the image, before its reading is done.
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Oi, mãe. Chego às oito."))
        Screen.pass(3000)
        // After the wait the screen shows the text, not the paper shared before it.
        assertEquals("Oi, mãe. Chego às oito.", (vm.imageState as ImageInput.Done).result.text)
    }

    @Test
    fun aPaperLeftWhileItIsReadIsNotSaidOverTheNextScreen() {
        val bill = TestDocuments.png(listOf("CEMIG Distribuição S.A.", "Total a pagar: R$ 123,45"))
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(bill)))
        // Opens the family screen while the bill is still being read.
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.FAMILY"))
        Screen.until { vm.imageState is ImageInput.Done }
        Screen.pass(500)
        // The finished reading does not take the screen back from the family screen.
        assertEquals(AppRoute.Family.INSTANCE, vm.currentScreen)
        val said = shadowOf(vm.container.tts.tts).spokenTextList
        assertTrue(said.toString(), said.none { "CEMIG" in it })
    }

    @Test
    fun twoPagePdfIsReadPageByPage() {
        val pdf = TestDocuments.pdf(listOf(listOf("Primeira folha do contrato"), listOf("Segunda folha assinada")))
        // said = 1, because the wait needs only one utterance for the whole document.
        val (activity, said) = share(pdf, "application/pdf", said = 1)
        // If the state is not Done, the spoken list becomes the failure message.
        val text = (activity.getViewModel().imageState as? ImageInput.Done)?.result?.text ?: "$said"
        assertTrue(text, text.contains("Página 1.") && text.contains("Primeira folha") && text.contains("Página 2.") && text.contains("Segunda folha"))
        // The first utterance already includes page 2, so both pages are said together.
        assertTrue(said[0], said[0].contains("Segunda folha"))
    }

    @Test
    fun aPdfLongerThanTheCapSaysHowManyPagesWereRead() {
        // Eleven one-line pages, one more than the reading covers.
        val (_, said) = share(TestDocuments.pdf((1..11).map { listOf("Folha numero $it") }), "application/pdf", said = 1)
        assertTrue(said[0], said[0].endsWith("Li as primeiras 10 de 11 páginas."))
    }

    @Test
    fun aPhotoKeptSidewaysWithItsTurnInExifIsShownUpright() {
        // A camera app's photo of a page: stored turned, with "rotate 90" noted in its EXIF.
        val page = javax.imageio.ImageIO.read(TestDocuments.png(listOf("Tomar o remédio às oito horas.")))
        // Width and height are swapped, to hold the page turned a quarter.
        val stored = java.awt.image.BufferedImage(page.height, page.width, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // A −π/2 rotation maps (x, y) to (y, −x), so drawing at (−width, 0) places the page
        // exactly inside the swapped canvas.
        stored.createGraphics().apply { rotate(-Math.PI / 2); drawImage(page, -page.width, 0, null); dispose() }
        val photo = File.createTempFile("foto", ".jpg").also { javax.imageio.ImageIO.write(stored, "jpg", it) }
        android.media.ExifInterface(photo.path).apply { setAttribute(android.media.ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        val (activity, _) = share(photo, "image/jpeg", said = 1)
        val shown = (activity.getViewModel().imageState as ImageInput.Done).bitmap!!
        // Passes only when the bitmap has had its sides swapped back from the stored image's, as
        // the EXIF turn asks.
        assertTrue("${shown.width}x${shown.height}", shown.height > shown.width)
    }

    @Test
    fun blankPhotoOrPdfIsSaidUnreadableAsWhatItIs() {
        // No lines, so the page is blank and the read ends in Failed.
        val (activity, said) = share(TestDocuments.png(emptyList()), "image/png")
        assertTrue(activity.getViewModel().imageState is ImageInput.Failed)
        assertTrue(said.last(), said.last().startsWith("Não consegui ler nenhum texto nesta imagem. Tente outra foto"))
        // Closes the first activity, so the PDF is shared to a fresh launch.
        Screen.closeAll()
        // A PDF with one blank page, whose failure names it as a PDF and not as an image.
        val (_, pdfSaid) = share(TestDocuments.pdf(listOf(emptyList())), "application/pdf")
        assertTrue(pdfSaid.last(), pdfSaid.last().startsWith("Não consegui ler nenhum texto neste PDF."))
    }
}
