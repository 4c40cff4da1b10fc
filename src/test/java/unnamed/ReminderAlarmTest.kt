package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import br.com.ixlavo.meescuta.MeEscutaApp
import br.com.ixlavo.meescuta.routine.ReminderAlarmActivity
import br.com.ixlavo.meescuta.routine.ReminderReceiver
import br.com.ixlavo.meescuta.routine.ReminderScheduler
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper

/** The reminders' alarms: set when saved, going off (notification, next one), snoozed, set again after a reboot. */
@RunWith(RobolectricTestRunner::class)
class ReminderAlarmTest {
    private lateinit var app: MeEscutaApp
    private lateinit var container: AppContainer
    private lateinit var alarms: ShadowAlarmManager

    @Before
    fun start() {
        TestKeyStore.install()
        app = RuntimeEnvironment.getApplication() as MeEscutaApp
        container = MeEscutaApp.ContainerAccessor.from(app)
        alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    }

    /** A daily medicine at [time], saved and scheduled as the reminder screens' save does. */
    private fun saveDailyMedicine(time: LocalTime): Reminder {
        val id = container.reminderStore.save(Reminder(0L, "Losartana", ReminderCategory.MEDICINE, "", null, null,
            listOf(time), Recurrence.Daily.INSTANCE, LocalDate.now().minusDays(1), null, 0, true, false, true, true,
            emptySet(), 0L, null))
        val saved = container.reminderStore.findById(id)!!
        ReminderScheduler.scheduleNext(container.routineManager(), saved)
        return saved
    }

    private val screens = mutableListOf<ActivityController<ReminderAlarmActivity>>()

    /** The alarm screen of [reminder]'s occurrence [at], closed after the test (another test's would answer its taps). */
    private fun alarmScreen(reminder: Reminder, at: LocalDateTime): ReminderAlarmActivity =
        Robolectric.buildActivity(ReminderAlarmActivity::class.java, ReminderAlarmActivity.ReminderIntents.createIntent(app, reminder.id, at))
            .setup().also { screens += it }.get()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private fun millis(at: LocalDateTime) = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The alarms set for [id] (alert or snooze), by time. */
    private fun alarmsOf(id: Long) = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getLongExtra("id", -1) == id }

    /**
     * Drops [reminder]'s alarms (ShadowAlarmManager.reset keeps this manager's), once the start job's
     * rescheduleAll, which makes the "despertador" channel first, has had its turn to set them.
     */
    private fun dropAlarms(reminder: Reminder) {
        waitFor("the start's alarms") { app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("despertador") != null }
        Thread.sleep(200)
        container.routineManager().cancel(reminder.id)
        assertTrue(alarmsOf(reminder.id).isEmpty())
    }

    /** Lets the receivers' background work finish, delivering what it posts to the main thread. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("waited for $what", System.currentTimeMillis() < until)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun savedReminderSetsItsAlarm() {
        val eight = LocalTime.of(8, 0)
        val reminder = saveDailyMedicine(eight)
        val today = LocalDate.now().atTime(eight)
        val next = if (today.isAfter(LocalDateTime.now())) today else today.plusDays(1)

        // The start job's rescheduleAll may cancel and set the same alarm again meanwhile.
        var seen: ShadowAlarmManager.ScheduledAlarm? = null
        waitFor("its alarm") { alarmsOf(reminder.id).singleOrNull().also { seen = it } != null }
        val alarm = seen!!
        assertEquals(millis(next), alarm.triggerAtTime)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("br.com.ixlavo.meescuta.reminder.ALERT", intent.action)
        assertEquals(next.toString(), intent.getStringExtra("occurrence"))
    }

    @Test
    fun alarmGoingOffPostsTheNotificationAndSetsTheNextOne() {
        // The time of day that has just passed: today's occurrence goes off now, the next is tomorrow's.
        val time = LocalTime.now().withSecond(0).withNano(0)
        val reminder = saveDailyMedicine(time)
        val now = LocalDate.now().atTime(time)
        dropAlarms(reminder)

        // The alert as buildPendingIntent fills it, sent on its own: the start job's rescheduleAll, running
        // at the same time, sets this reminder's pending intent to tomorrow's occurrence.
        app.sendBroadcast(Intent(app, ReminderReceiver::class.java).setAction("br.com.ixlavo.meescuta.reminder.ALERT")
            .putExtra("id", reminder.id).putExtra("snooze", false).putExtra("occurrence", now.toString()))
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor("the notification") { nm.getNotification(3000 + reminder.id.toInt()) != null }

        val note = nm.getNotification(3000 + reminder.id.toInt())
        assertEquals("Hora do remédio", note.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("Já tomei", "Lembrar depois", "Parar som"), note.actions.map { it.title.toString() })
        waitFor("the occurrence logged") { container.reminderStore.getStatus(reminder.id, now) == ReminderStatus.NOTIFIED }
        waitFor("the next alarm") { alarmsOf(reminder.id).isNotEmpty() }
        assertEquals(millis(now.plusDays(1)), alarmsOf(reminder.id).single().triggerAtTime)
    }

    @Test
    fun aReminderSavedInsideItsWarningTimeIsWarnedAtOnceAndOnce() {
        // Half an hour ahead, warned an hour before: the warning is due now.
        val at = LocalDateTime.now().plusMinutes(30).withSecond(0).withNano(0)
        val id = container.reminderStore.save(Reminder(0L, "Dentista", ReminderCategory.APPOINTMENT, "", null, null,
            listOf(at.toLocalTime()), Recurrence.Once.INSTANCE, at.toLocalDate(), null, 60, true, false, true, true, emptySet(), 0L, null))
        val reminder = container.reminderStore.findById(id)!!
        dropAlarms(reminder)
        val before = System.currentTimeMillis()
        ReminderScheduler.scheduleNext(container.routineManager(), reminder)
        val alarm = alarmsOf(id).single()
        assertTrue(alarm.triggerAtTime in before..System.currentTimeMillis() + 2_000)
        // Gone off, it sets no second warning for the same time.
        container.routineManager().cancel(id)
        app.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        waitFor("the notification") { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(3000 + id.toInt()) != null }
        Thread.sleep(300)
        assertTrue(alarmsOf(id).isEmpty())
        // Deleted and brought back at once ("Desfazer"), it is not warned again.
        ResumeReminderSaveAction(Screen.launchOnboarded().getViewModel(), reminder).run()
        assertTrue(alarmsOf(container.reminderStore.listAll().last().id).isEmpty())
        Screen.closeAll()
    }

    @Test
    fun aReminderWarnedADayAheadAtSeveralTimesKeepsItsNextAlarm() {
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        val id = container.reminderStore.save(Reminder(0L, "Curativo", ReminderCategory.OTHER, "", null, null,
            (1L..4L).map { now.plusHours(it).toLocalTime() }, Recurrence.Daily.INSTANCE, LocalDate.now().minusDays(2), null, 1440,
            true, false, true, true, emptySet(), 0L, null))
        val reminder = container.reminderStore.findById(id)!!
        dropAlarms(reminder)
        // The next four occurrences were warned a day ahead; the fifth's warning is still to come.
        var occurrence = LocalDateTime.now()
        repeat(4) { occurrence = ReminderUtils.nextOccurrence(reminder, occurrence)!!; container.reminderStore.logStatus(id, occurrence, ReminderStatus.FIRED) }
        ReminderScheduler.scheduleNext(container.routineManager(), reminder)
        val fifth = ReminderUtils.nextOccurrence(reminder, occurrence)!!
        assertEquals(millis(fifth.minusDays(1)), alarmsOf(id).single().triggerAtTime)
    }

    @Test
    fun aDayAheadWarningGoingOffSetsTheNextWarningNotAMissedOneAtOnce() {
        // At a minute ago and in an hour, warned a day ahead, saved today: the hour's warning (yesterday) was never given.
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        val id = container.reminderStore.save(Reminder(0L, "Curativo", ReminderCategory.OTHER, "", null, null,
            listOf(now.minusMinutes(1).toLocalTime(), now.plusHours(1).toLocalTime()), Recurrence.Daily.INSTANCE, LocalDate.now().minusDays(2), null, 1440,
            true, false, true, true, emptySet(), 0L, null))
        val reminder = container.reminderStore.findById(id)!!
        dropAlarms(reminder)
        // Tomorrow's first time is warned now.
        val warned = ReminderUtils.nextOccurrence(reminder, now.plusMinutes(1438))!!
        app.sendBroadcast(Intent(app, ReminderReceiver::class.java).setAction("br.com.ixlavo.meescuta.reminder.ALERT")
            .putExtra("id", id).putExtra("snooze", false).putExtra("occurrence", warned.toString()))
        waitFor("the warning") { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(3000 + id.toInt()) != null }
        val next = ReminderUtils.nextOccurrence(reminder, warned)!!
        assertEquals(millis(next.minusDays(1)), alarmsOf(id).single().triggerAtTime)
    }

    @Test
    fun alarmForADoseAlreadyTakenStaysQuietAndSetsTheNextOne() {
        val time = LocalTime.now().withSecond(0).withNano(0)
        val reminder = saveDailyMedicine(time)
        val now = LocalDate.now().atTime(time)
        // "Já tomei", then the clock set back: the same occurrence's alert goes off again.
        container.reminderStore.logStatus(reminder.id, now, ReminderStatus.DONE)
        dropAlarms(reminder)

        app.sendBroadcast(Intent(app, ReminderReceiver::class.java).setAction("br.com.ixlavo.meescuta.reminder.ALERT")
            .putExtra("id", reminder.id).putExtra("snooze", false).putExtra("occurrence", now.toString()))
        waitFor("the next alarm") { alarmsOf(reminder.id).isNotEmpty() }
        assertEquals(millis(now.plusDays(1)), alarmsOf(reminder.id).single().triggerAtTime)
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(3000 + reminder.id.toInt()))
    }

    @Test
    fun alarmScreenSnoozesForTheSettingsMinutes() {
        container.settings.updateSettings { it.with(snoozeMinutes = 30) }
        val reminder = saveDailyMedicine(LocalTime.of(8, 0))
        val at = LocalDate.now().atTime(8, 0)
        val screen = alarmScreen(reminder, at)
        ShadowLooper.idleMainLooper()
        assertTrue(Screen.texts(screen).containsAll(listOf("Losartana", "Lembrar depois", "Já tomei")))

        // The engine holds its "done", as a phone's does while it speaks; the receiver's writes wait until the
        // sentence has begun, as on a phone, where the broadcast takes longer than the screen's own speech.
        val engine = shadowOf(container.tts.tts).utteranceProgressListener
        container.tts.tts.setOnUtteranceProgressListener(object : android.speech.tts.UtteranceProgressListener() {
            override fun onStart(id: String) = engine.onStart(id)
            override fun onDone(id: String) {}
            @Deprecated("") override fun onError(id: String) = engine.onError(id)
        })
        val database = container.reminderStore.database.writableDatabase
        database.beginTransaction()
        val before = System.currentTimeMillis()
        Screen.tap(screen, "Lembrar depois")
        // ReminderSnoozeAction: the minutes shown, set and said are the setting's, and the alarm screen closes.
        waitFor("the snooze said") { shadowOf(container.tts.tts).lastSpokenText == "Eu lembro de novo daqui a 30 minutos." }
        assertTrue(screen.isFinishing)
        database.endTransaction()
        waitFor("the snooze") { alarmsOf(reminder.id).any { shadowOf(it.operation).savedIntent.getBooleanExtra("snooze", false) } }

        val snooze = alarmsOf(reminder.id).single { shadowOf(it.operation).savedIntent.getBooleanExtra("snooze", false) }
        assertTrue(snooze.triggerAtTime in before + 1_800_000..System.currentTimeMillis() + 1_800_000)
        assertEquals(ReminderStatus.POSTPONED, container.reminderStore.getStatus(reminder.id, at))
        // The receiver's work done, the sentence is still being said: the snooze it confirms does not cut it off.
        Screen.pass(1000)
        assertTrue(container.tts.speaking.value)
        // The app's next start sets every reminder's alarm again; the snooze promised stays set.
        container.routineManager().rescheduleAll()
        assertEquals(snooze.triggerAtTime, alarmsOf(reminder.id).single { shadowOf(it.operation).savedIntent.getBooleanExtra("snooze", false) }.triggerAtTime)
        // Gone off, it is not set again by the app's start (which its going off may cause): it rings once.
        app.getSystemService(android.app.AlarmManager::class.java)!!.cancel(snooze.operation!!)
        container.routineManager().rescheduleAll()
        assertTrue(alarmsOf(reminder.id).none { shadowOf(it.operation).savedIntent.getBooleanExtra("snooze", false) })
    }

    @Test
    fun alarmScreensJaTomeiMarksTheDoseTakenAndCloses() {
        val reminder = saveDailyMedicine(LocalTime.of(8, 0))
        val at = LocalDate.now().atTime(8, 0)
        val other = container.reminderStore.findById(container.reminderStore.save(reminder.copy(id = 0L, title = "Metformina")))!!
        alarmScreen(other, at)
        // The reminder's alarm goes off while another's screen shows: the one screen now shows it. (Android makes the
        // screen again with the intent setIntent gave it; Robolectric with its controller's, so that is set here too.)
        val alarm = ReminderAlarmActivity.ReminderIntents.createIntent(app, reminder.id, at)
        org.robolectric.util.ReflectionHelpers.setField(screens.last(), "intent", alarm)
        screens.last().newIntent(alarm)
        ShadowLooper.idleMainLooper()
        val screen = screens.last().get()
        assertTrue(Screen.texts(screen).toString(), "Losartana" in Screen.texts(screen))
        Screen.tap(screen, "Já tomei")
        waitFor("the dose taken") { container.reminderStore.getStatus(reminder.id, at) == ReminderStatus.DONE }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun bootSetsEveryAlarmAgain() {
        val reminder = saveDailyMedicine(LocalTime.of(8, 0))
        // Today's dose snoozed ("Adiar") before the phone restarts.
        app.sendBroadcast(Intent(app, ReminderReceiver::class.java).setAction("br.com.ixlavo.meescuta.reminder.SNOOZE")
            .putExtra("id", reminder.id).putExtra("occurrence", LocalDate.now().atTime(8, 0).toString()))
        waitFor("the snooze") { alarmsOf(reminder.id).any { shadowOf(it.operation).savedIntent.getBooleanExtra("snooze", false) } }
        dropAlarms(reminder) // a reboot drops every alarm

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        waitFor("the alarms set again") { alarmsOf(reminder.id).size == 2 }
        assertTrue(alarmsOf(reminder.id).any { shadowOf(it.operation).savedIntent.getBooleanExtra("snooze", false) })
        // The clock changed: the same again.
        dropAlarms(reminder)
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.packageName))
        waitFor("the alarms set again after the time change") { alarmsOf(reminder.id).isNotEmpty() }
    }

    @Test
    fun alarmScreenSaysTheReminderAgainAndItsHelpAndShowsADoseAlreadyTaken() {
        val reminder = saveDailyMedicine(LocalTime.of(8, 0))
        val at = LocalDate.now().atTime(8, 0)
        container.reminderStore.logStatus(reminder.id, at, ReminderStatus.DONE)
        val screen = alarmScreen(reminder, at)
        ShadowLooper.idleMainLooper()
        assertTrue(Screen.texts(screen).containsAll(listOf("08:00", "Hora do remédio", "Este já foi marcado como feito.")))
        Screen.tap(screen, "Repetir")
        waitFor("the reminder said") { shadowOf(container.tts.tts).lastSpokenText == ReminderFormatter.buildReminderMessage(reminder, at) }
        Screen.tap(screen, "Ajuda")
        waitFor("the help said") { shadowOf(container.tts.tts).lastSpokenText.orEmpty().startsWith("Lembrete: Losartana. Toque em Já tomei") }
        Screen.tap(screen, "Parar som")
        assertEquals("br.com.ixlavo.meescuta.reminder.STOP", shadowOf(app).broadcastIntents.last().action)
        assertFalse(screen.isFinishing)
    }
}
