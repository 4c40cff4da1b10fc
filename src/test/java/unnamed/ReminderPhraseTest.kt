package unnamed

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import br.com.ixlavo.meescuta.MainActivity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Creating a reminder by a phrase said into the form's microphone (ReminderParser). */
@RunWith(RobolectricTestRunner::class)
class ReminderPhraseTest {
    @After
    fun closeActivities() = Screen.closeAll()

    /** The form ("Outro") opened from the list, with a speech recognition service on the phone. */
    private fun openForm(): MainActivity {
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launchOnboarded()
        activity.getViewModel().openRoute(AppRoute.Reminders.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Outro")
        return activity
    }

    /** Taps the microphone beside the name ("Falar") and says [phrase]. */
    private fun say(activity: MainActivity, phrase: String) {
        Screen.tap(activity, "Falar")
        waitFor("the recogniser") { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase)) }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        ShadowLooper.idleMainLooper()
    }

    /** "Salvar", and the one reminder stored. */
    private fun save(activity: MainActivity): Reminder {
        Screen.tap(activity, "Salvar")
        val store = activity.getViewModel().container.reminderStore
        waitFor("the save") { store.listAll().isNotEmpty() }
        return store.listAll().single()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!done()) {
            assertTrue("waited for $what", System.currentTimeMillis() < until)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun dailyMedicineAtEightByPhrase() {
        val activity = openForm()
        // The form's own 08:00 and daily repetition are cleared first, so what is stored came from the phrase.
        Screen.tap(activity, "08:00 ✕")
        Screen.tap(activity, "Uma vez")
        say(activity, "tomar remédio todo dia às 8")
        val saved = save(activity)
        assertEquals("Tomar remedio", saved.title)
        assertEquals(ReminderCategory.MEDICINE, saved.category)
        assertEquals(Recurrence.Daily.INSTANCE, saved.recurrence)
        assertEquals(listOf(LocalTime.of(8, 0)), saved.times)
    }

    @Test
    fun phraseWithNoTimeGetsTheAppsQuestionAndTheAnswerFillsTheTime() {
        val activity = openForm()
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        say(activity, "tomar remédio de pressão")
        waitFor("the question") {
            tts.lastSpokenText == "Que horas é para tomar? Pode falar mais de um horário, por exemplo: às 8 e às 20."
        }
        // The answer, as the question's example: only the times, the name stays.
        say(activity, "às 8 e às 20")
        // The microphone refused: the form says so, as the voice session does, and keeps what it holds.
        Screen.tap(activity, "Falar")
        Screen.pass(500)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        waitFor("the refusal said") { tts.lastSpokenText == "Preciso da permissão do microfone. Peça para alguém liberar nos ajustes." }
        val saved = save(activity)
        assertEquals("Tomar remedio de pressao", saved.title)
        assertEquals(listOf(LocalTime.of(8, 0), LocalTime.of(20, 0)), saved.times)
    }

    @Test
    fun timesAreSaidWithTheirArticleAndNumber() {
        // Shown in the list, said at saving and in the notification: "à" for one o'clock and midnight, "ao" for noon.
        assertEquals("à meia-noite e meia, à 1 hora, ao meio-dia e às 13 e meia", ReminderUtils.describeTimes(
            listOf(LocalTime.of(0, 30), LocalTime.of(1, 0), LocalTime.of(12, 0), LocalTime.of(13, 30))))
        // The alarm clock's sentence: "É" for one o'clock, noon and midnight.
        val alarm = Reminder(0L, "Acordar", ReminderCategory.ALARM, "", null, null, listOf(LocalTime.NOON),
            Recurrence.Daily.INSTANCE, LocalDate.now(), null, 0, true, false, true, true, emptySet(), 0L, null)
        assertEquals("Está na hora. É meio-dia.", ReminderFormatter.buildReminderMessage(alarm, LocalDate.now().atTime(12, 0)))
        assertEquals("Está na hora. São 7 horas.", ReminderFormatter.buildReminderMessage(alarm, LocalDate.now().atTime(7, 0)))
        // A warning of one minute is said in the singular, as one of a day or an hour is.
        assertTrue(ReminderUtils.describeReminder(alarm.copy(category = ReminderCategory.APPOINTMENT, warningMinutes = 1)).endsWith(" Aviso 1 minuto antes."))
    }

    @Test
    fun parserRules() {
        val today = LocalDate.of(2025, 3, 20)
        fun parse(phrase: String) = ReminderParser.parseReminder(phrase, today)
        // Weekdays named in a list; "3 da tarde" is 15:00.
        parse("me lembra de ir na fisioterapia nas segundas e quartas às 3 da tarde").let {
            assertEquals(Recurrence.Weekly(setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY)), it.recurrence)
            assertEquals(listOf(LocalTime.of(15, 0)), it.times)
            assertEquals(ReminderCategory.APPOINTMENT, it.category)
        }
        // Every N days starts today; "3 dias" is a count, not a time.
        parse("trocar o curativo a cada 3 dias às 10").let {
            assertEquals(Recurrence.EveryDays(3), it.recurrence)
            assertEquals(today, it.date)
            assertEquals(listOf(LocalTime.of(10, 0)), it.times)
        }
        // A named day already past this year is next year's; "1 dia antes" warns 1440 minutes ahead;
        // the written time leaves the name whole ("14h30", as "8:30").
        parse("consulta no dentista dia 10 de março às 14h30, 1 dia antes").let {
            assertEquals("Consulta no dentista", it.title)
            assertEquals(Recurrence.Once.INSTANCE, it.recurrence)
            assertEquals(LocalDate.of(2026, 3, 10), it.date)
            assertEquals(listOf(LocalTime.of(14, 30)), it.times)
            assertEquals(1440, it.advanceMinutes)
        }
        // A medicine's dose is read from the sentence and left out of its name.
        parse("tomar 2 comprimidos de losartana 50 mg às 8 e às 20").let {
            assertEquals(listOf(LocalTime.of(8, 0), LocalTime.of(20, 0)), it.times)
            assertEquals(FormType.TABLET, it.dose.form)
            assertEquals(2.0, it.dose.amount!!, 0.0)
            assertEquals("Tomar losartana", it.title)
        }
        // A decimal strength leaves the name whole; a liquid with no amount is said as one; one gram is singular.
        assertEquals("Tomar varfarina", parse("tomar varfarina de 2,5 mg todo dia às 8").title)
        assertEquals("Tomar omega 3", parse("tomar ômega 3 2 comprimidos às 8").title)
        assertEquals("Tomar losartana", parse("tomar losartana 50 mg às 8,30").title)
        assertEquals("líquido", parse("tomar uma colher de xarope às 8").dose.toSentence())
        assertEquals("1 comprimido de 1 grama", parse("tomar 1 comprimido de paracetamol 1 g às 8").dose.toSentence())
        assertEquals("Regar plantas", parse("regar plantas todo dia às 8:30").title)
        // "meia-noite e meia", as describeTimes says 00:30, is 00:30, and neither it nor its article stays in the name.
        parse("tomar remédio à meia-noite e meia").let {
            assertEquals(listOf(LocalTime.of(0, 30)), it.times)
            assertEquals("Tomar remedio", it.title)
        }
        assertEquals("Tomar remedio", parse("tomar remédio todo dia ao meio-dia e meia").title)
        // Noon and midnight named together are two times.
        assertEquals(listOf(LocalTime.MIDNIGHT, LocalTime.NOON), parse("tomar remédio ao meio-dia e meia-noite").times.sorted())
        // "todo dia 8 horas" is every day at 8; "todo dia 8" alone is the 8th of each month.
        parse("tomar remédio todo dia 8 horas").let {
            assertEquals(Recurrence.Daily.INSTANCE, it.recurrence)
            assertEquals(listOf(LocalTime.of(8, 0)), it.times)
        }
        assertEquals(Recurrence.Daily.INSTANCE, parse("tomar remédio todo dia 8 da manhã").recurrence)
        assertEquals(Recurrence.Monthly(8), parse("pagar o aluguel todo dia 8 às 9").recurrence)
        // A 29 February a few years off is still found: yearly, or the one coming.
        assertEquals(Recurrence.Yearly(2, 29), parse("aniversário da Bia todo ano dia 29 de fevereiro às 8").recurrence)
        assertEquals(LocalDate.of(2028, 2, 29), parse("festa dia 29 de fevereiro às 8").date)
        // A day of the week said alone is the next one (today is a Thursday); "segunda" alone may be "a segunda dose".
        parse("me lembra de ir ao médico domingo às nove da noite").let {
            assertEquals(Recurrence.Once.INSTANCE, it.recurrence)
            assertEquals(LocalDate.of(2025, 3, 23), it.date)
            assertEquals("Ir ao medico", it.title)
        }
        assertEquals(LocalDate.of(2025, 3, 21), parse("consulta na sexta-feira às 10").date)
        assertEquals(null, parse("tomar a segunda dose da vacina às 10").recurrence)
        // A wait or an interval is not the time of day: the time is asked.
        parse("me lembra de regar as plantas daqui a duas horas").let {
            assertEquals(emptyList<LocalTime>(), it.times)
            assertEquals("Regar as plantas", it.title)
        }
        assertEquals(emptyList<LocalTime>(), parse("tomar remédio de oito em oito horas").times)
        // "à uma da tarde" is 13:00; the whole time leaves the name ("dezoito", not "dez"; "8h30" in a medicine's).
        assertEquals(listOf(LocalTime.of(13, 0)), parse("tomar remédio à uma da tarde todo dia").times)
        assertEquals(listOf(LocalTime.of(15, 0)), parse("levar o bolo a uma de suas amigas às 15h").times)
        assertEquals("Regar as plantas", parse("regar as plantas às dezoito horas todo dia").title)
        parse("tomar remédio às 8h30 da noite todo dia").let {
            assertEquals(listOf(LocalTime.of(20, 30)), it.times)
            assertEquals("Tomar remedio", it.title)
        }
    }
}
