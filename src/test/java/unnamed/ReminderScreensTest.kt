package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.app.NotificationManager
import android.content.Intent
import br.com.ixlavo.meescuta.MainActivity
import br.com.ixlavo.meescuta.routine.ReminderReceiver
import java.time.DayOfWeek
import java.time.LocalDate
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The reminder screens: creating one by the form, listing it, pausing it from its card. */
@RunWith(RobolectricTestRunner::class)
class ReminderScreensTest {
    private val zone = java.util.TimeZone.getDefault()

    @After
    fun closeActivities() {
        Screen.closeAll()
        java.util.TimeZone.setDefault(zone)
    }

    private fun openReminders(): MainActivity = Screen.launchOnboarded().also {
        it.getViewModel().openRoute(AppRoute.Reminders.INSTANCE)
        ShadowLooper.idleMainLooper()
    }

    private fun store(activity: MainActivity) = activity.getViewModel().container.reminderStore

    /** Lets the screen's background work (store writes on the IO dispatcher) finish. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!done()) {
            assertTrue("waited for $what", System.currentTimeMillis() < until)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun appointmentCreatedByTheFormIsStoredAndListed() {
        // The phone's clock reads 10:00 (its time zone is chosen so): the form's first time, 08:00 today, has passed.
        val utc = LocalTime.now(java.time.ZoneOffset.UTC).toSecondOfDay() / 60
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofTotalSeconds((Math.floorMod(600 - utc + 720, 1440) - 720) * 60)))
        val activity = openReminders()
        Screen.tap(activity, "Consulta")
        assertTrue(Screen.texts(activity).contains("Novo lembrete"))
        // A screen reader names the switch by its text.
        assertTrue(Screen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Switch &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Falar o lembrete em voz alta") })
        // The first text field is "2. O que lembrar?".
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Dentista"))
        ShadowLooper.idleMainLooper()
        // Turning the phone keeps the form as it was.
        Screen.turn()
        Screen.tap(activity, "Salvar")
        waitFor("the list") { Screen.texts(activity).contains("Lembretes") }

        val saved = store(activity).listAll().single()
        assertEquals("Dentista", saved.title)
        assertEquals(ReminderCategory.APPOINTMENT, saved.category)
        assertEquals(Recurrence.Once.INSTANCE, saved.recurrence)
        assertEquals(listOf(LocalTime.of(8, 0)), saved.times)
        // So it is kept for tomorrow, and said so, as one made by voice is.
        assertEquals(LocalDate.now().plusDays(1), saved.startDate)
        assertTrue(shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText.startsWith("Esse horário já passou hoje, então fica para amanhã. Pronto, salvei."))
        // A new appointment warns an hour before.
        assertEquals(60, saved.warningMinutes)
        assertTrue(Screen.texts(activity).contains("Dentista"))

        // Made to repeat every year from another day, it rings on that day each year, with no end.
        Screen.tap(activity, "Editar")
        Screen.tap(activity, "Todo ano")
        Screen.tap(activity, "Data: " + java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy").format(saved.startDate))
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(2031, 2, 20); getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
        waitFor("the date") { Screen.texts(activity).contains("Data: 20/03/2031") }
        Screen.tap(activity, "Salvar")
        waitFor("the change") { store(activity).listAll().single().recurrence != Recurrence.Once.INSTANCE }
        val changed = store(activity).listAll().single()
        assertEquals(Recurrence.Yearly(3, 20), changed.recurrence)
        assertEquals(null, changed.endDate)
    }

    @Test
    fun theMedicineFormsChipRowsSetItsFormAndRepetition() {
        val activity = openReminders()
        Screen.tap(activity, "Remédio")
        // The strength's field has room to be typed in (its units go below it).
        val nodes = Screen.nodes(activity)
        val strength = nodes.drop(nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("Força") } == true })
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertTrue(strength.size.width > nodes[0].size.width / 2)
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Colírio"))
        ShadowLooper.idleMainLooper()
        // TabSelectorContent's and RepeatTypeSelector's chips; a new weekly reminder starts on Mondays.
        Screen.tap(activity, "Gotas")
        Screen.tap(activity, "Dias da semana")
        // "Tirar foto" asks for the camera first: a phone refuses its camera app to an app that lists the permission without holding it.
        Screen.tap(activity, "Tirar foto")
        assertEquals(listOf(android.Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        Screen.tap(activity, "Salvar")
        waitFor("the list") { Screen.texts(activity).contains("Lembretes") }

        val saved = store(activity).listAll().single()
        assertEquals(FormType.DROPS, saved.dose?.form)
        assertEquals(Recurrence.Weekly(setOf(DayOfWeek.MONDAY)), saved.recurrence)
    }

    @Test
    fun skippingTheNextTimeAfterItsEarlyWarningRangSkipsTheOneStillToBeWarned() {
        // Daily, warned an hour ahead: half an hour before it, its warning has rung already.
        val next = java.time.LocalDateTime.now().plusMinutes(30).truncatedTo(java.time.temporal.ChronoUnit.MINUTES)
        val activity = Screen.launchOnboarded()
        val id = store(activity).save(Reminder(0L, "Caminhar", ReminderCategory.OTHER, "", null, null, listOf(next.toLocalTime()),
            Recurrence.Daily.INSTANCE, LocalDate.now().minusDays(1), null, 60, true, true, true, true, emptySet(), 0L, null))
        activity.getViewModel().openRoute(AppRoute.Reminders.INSTANCE)
        waitFor("the card") { Screen.texts(activity).contains("Pular a próxima") }
        Screen.tap(activity, "Pular a próxima")
        waitFor("the skip") { store(activity).findById(id)!!.skipped.isNotEmpty() }
        assertEquals(setOf(next.plusDays(1)), store(activity).findById(id)!!.skipped)
    }

    /** The list, showing one daily medicine reminder ("Losartana" at 8:00). */
    private fun openWithLosartana(times: List<LocalTime> = listOf(LocalTime.of(8, 0))): MainActivity = Screen.launchOnboarded().also { activity ->
        store(activity).save(Reminder(0L, "Losartana", ReminderCategory.MEDICINE, "", null, null, times,
            Recurrence.Daily.INSTANCE, LocalDate.now(), null, 0, true, true, true, true, emptySet(), 0L, null))
        activity.getViewModel().openRoute(AppRoute.Reminders.INSTANCE)
        waitFor("the card") { Screen.texts(activity).any { it.contains("Todo dia, às 8 horas") } }
    }

    /** Below the cards (a phone's height), today's doses with their status. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun todaysDoseTakenFromItsNotificationIsListedAsDone() {
        val activity = openWithLosartana()
        scrollToEnd(activity)
        assertTrue(Screen.texts(activity).containsAll(listOf("08:00 · Losartana", if (LocalTime.now().hour >= 8) "Passou" else "Ainda vai tocar")))
        // "Já tomei" on the dose's notification; back in the app, the list shows it done.
        activity.sendBroadcast(Intent(activity, ReminderReceiver::class.java).setAction("br.com.ixlavo.meescuta.reminder.DONE")
            .putExtra("id", store(activity).listAll().single().id).putExtra("occurrence", LocalDate.now().atTime(8, 0).toString()))
        waitFor("the dose done") { store(activity).getStatus(store(activity).listAll().single().id, LocalDate.now().atTime(8, 0)) == ReminderStatus.DONE }
        Screen.pauseAndResume()
        waitFor("the status") { scrollToEnd(activity); Screen.texts(activity).contains("✔ Feito") }
    }

    /** The list scrolled to its last row (below the cards and the ways to create one). */
    private fun scrollToEnd(activity: MainActivity) {
        Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pausingFromTheCardTurnsTheReminderOff() {
        val activity = openWithLosartana()
        val s = store(activity)
        Screen.tap(activity, "Ouvir")
        assertTrue(shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText.orEmpty().contains("Losartana"))

        Screen.tap(activity, "Pausar")
        waitFor("the pause") { s.listAll().single().enabled.not() }
        waitFor("the card") { Screen.texts(activity).contains("Ativar") }
        assertFalse(s.listAll().single().enabled)
        // Paused, it has no next time to change alone: its form does not offer it.
        Screen.tap(activity, "Editar")
        assertFalse(Screen.texts(activity).any { it.startsWith("Mudar só a próxima vez") })
    }

    @Test
    fun aDeletedReminderComesBackWithDesfazer() {
        val activity = openWithLosartana()
        val s = store(activity)
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        // Its alarm has gone off: the notification offers "Lembrar depois" for it.
        val id = s.listAll().single().id
        activity.sendBroadcast(Intent(activity, ReminderReceiver::class.java).setAction("br.com.ixlavo.meescuta.reminder.ALERT")
            .putExtra("id", id).putExtra("occurrence", LocalDate.now().atTime(8, 0).toString()))
        val nm = shadowOf(activity.getSystemService(NotificationManager::class.java))
        waitFor("the notification") { nm.getNotification(3000 + id.toInt()) != null }

        Screen.tap(activity, "Excluir")
        Screen.tap(activity, "Excluir")
        waitFor("the deletion") { s.listAll().isEmpty() && tts.lastSpokenText == "Excluí. Se foi sem querer, toque em Desfazer." }
        assertEquals(null, nm.getNotification(3000 + id.toInt()))
        assertTrue(Screen.texts(activity).contains("Excluído: Losartana"))
        Screen.tap(activity, "Desfazer")
        waitFor("the reminder back") { s.listAll().singleOrNull()?.title == "Losartana" && tts.lastSpokenText == "Pronto, voltou." }
        waitFor("the card") { Screen.texts(activity).contains("Losartana") && !Screen.texts(activity).contains("Desfazer") }
    }

    @Test
    fun changingOnlyTheNextTimeSaysTheOneOffItSaved() {
        val activity = openWithLosartana(listOf(LocalTime.of(8, 0), LocalTime.of(20, 0)))
        val tts = shadowOf(activity.getViewModel().container.tts.tts)

        Screen.tap(activity, "Editar")
        // The form's last switch: "Mudar só a próxima vez (o resto continua igual)".
        Screen.nodes(activity).last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Salvar")
        waitFor("the one-off") { store(activity).listAll().size == 2 && tts.lastSpokenText?.startsWith("Pronto, salvei.") == true }
        assertFalse(tts.lastSpokenText!!.contains("todo dia"))
        // The one-off holds only the skipped time; the stored reminder keeps that day's other time.
        assertEquals(1, store(activity).listAll().single { it.recurrence == Recurrence.Once.INSTANCE }.times.size)
    }

    @Test
    fun changingAnotherTimeForOnlyTheNextChangesItThatDayAlone() {
        val activity = openWithLosartana(listOf(LocalTime.of(8, 0), LocalTime.of(20, 0)))
        val stored = store(activity).listAll().single()
        val next = ReminderUtils.nextOccurrence(stored, LocalDateTime.now())!!
        val other = stored.times.single { it != next.toLocalTime() }
        runBlocking { activity.getViewModel().saveReminder(stored.copy(times = listOf(next.toLocalTime(), other.plusHours(1))), true) }
        // That day rings at the next time and the changed one, not also at the one changed (three alarms).
        assertEquals(listOf(next.toLocalTime(), other.plusHours(1)).sorted(), store(activity).listAll().single { it.recurrence == Recurrence.Once.INSTANCE }.times.sorted())
        assertTrue(next.toLocalDate().atTime(other) in store(activity).findById(stored.id)!!.skipped)
    }

    @Test
    fun takingOutTheNextTimeForOnlyTheNextSkipsItAndKeepsNoReminderWithoutATime() {
        val activity = openWithLosartana(listOf(LocalTime.of(8, 0), LocalTime.of(20, 0)))
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        val now = LocalTime.now()
        val next = if (now.isBefore(LocalTime.of(8, 0)) || !now.isBefore(LocalTime.of(20, 0))) "08:00" else "20:00"
        Screen.tap(activity, "Editar")
        Screen.nodes(activity).last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "$next ✕")
        Screen.tap(activity, "Salvar")
        waitFor("the save") { tts.lastSpokenText?.startsWith("Pronto, salvei.") == true }
        assertEquals(1, store(activity).listAll().single().skipped.size)
    }

    @Test
    fun aMedicineMadeFromTheAppointmentFormRingsAtItsTime() {
        val activity = openReminders()
        Screen.tap(activity, "Consulta")
        // The form's kinds: a medicine has no "Avisar antes?", so the appointment's hour before is not kept.
        Screen.tap(activity, "Remédio")
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Losartana"))
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Salvar")
        waitFor("the save") { store(activity).listAll().isNotEmpty() }
        assertEquals(0, store(activity).listAll().single().warningMinutes)
    }

    @Test
    fun theMonthlyDayStepsStopAtTheFirstAndTheLastDay() {
        val activity = openReminders()
        // A new bill repeats monthly on today's day.
        Screen.tap(activity, "Conta")
        repeat(31) { Screen.tap(activity, "+") }
        assertTrue(Screen.texts(activity).contains("Dia 31"))
        repeat(31) { Screen.tap(activity, "−") }
        assertTrue(Screen.texts(activity).contains("Dia 1"))
    }

    @Test
    fun theListAsksForWhatItsAlarmsNeedAndCreatesByVoice() {
        val activity = openReminders()
        assertTrue(Screen.texts(activity).contains("Nenhum lembrete para hoje."))
        Screen.tap(activity, "Permitir avisos")
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        Screen.tap(activity, "Liberar hora exata")
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity.application).nextStartedActivity.action)
        scrollToEnd(activity)
        assertTrue(Screen.texts(activity).any { it.contains("\"Forçar parada\"") })
        Screen.tap(activity, "Criar falando")
        assertEquals(AppRoute.Conversation.INSTANCE, activity.getViewModel().currentScreen)
    }
}
