package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.StateFlow

// What the reminder screens (RoutineScreens.kt) read that the store, the dose and the
// recurrence classes do not give under those names.

/** Every saved reminder, as the store last published it ([ReminderStore.remindersFlow], typed). */
@Suppress("UNCHECKED_CAST")
val ReminderStore.reminders: StateFlow<List<Reminder>>
    get() = remindersFlow as StateFlow<List<Reminder>>

/** A row was changed behind the store's back (a delete): the table is read again and published. */
fun ReminderStore.notifyChanged() {
    loadAll()
}

/** The day's occurrences of the enabled reminders, by time ([ReminderUtils.collectOccurrences], typed). */
fun occurrencesForDay(reminders: List<Reminder>, day: LocalDate): List<Pair<LocalDateTime, Reminder>> =
    ReminderUtils.collectOccurrences(reminders, day).map { p ->
        val pair = p as android.util.Pair<*, *>
        Pair(pair.first as LocalDateTime, pair.second as Reminder)
    }

/** What keeps the form from saving ([ReminderUtils.findProblems]); empty when it can be saved. */
fun validateReminder(reminder: Reminder): List<ReminderSummary> =
    ReminderUtils.findProblems(reminder).filterIsInstance<ReminderSummary>()

/**
 * Keeps a photo taken or picked for a reminder in the app's files (reminder_photos/, JPEG) and
 * returns its path; null when it could not be written.
 */
fun saveReminderPhoto(context: Context, bitmap: Bitmap): String? = runCatching {
    val dir = File(context.filesDir, "reminder_photos").apply { mkdirs() }
    val file = File(dir, "reminder_" + System.currentTimeMillis() + ".jpg")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    file.absolutePath
}.getOrNull()

/** The form's name for the dose's [MedicationDose.form]. */
val MedicationDose.kind: FormType? get() = form

/** The form's name for the dose's [MedicationDose.strength] ("50 mg"). */
val MedicationDose.unitText: String? get() = strength

/** The card's short dose line ([MedicationDose.toLabel], "1 comprimido · 50 mg"). */
fun MedicationDose.shortText(): String = toLabel()

/** The dose as a sentence ([MedicationDose.toSentence], "1 comprimido de 50 miligramas"). */
fun MedicationDose.fullText(): String = toSentence()

/** This monthly rule with another day or short-month rule (Kotlin's copy for the Java class). */
fun Recurrence.Monthly.copy(day: Int = this.day, shortMonth: MonthEndRule = this.shortMonth): Recurrence.Monthly =
    Recurrence.Monthly(day, shortMonth)

