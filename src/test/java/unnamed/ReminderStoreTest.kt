/*
 * Checks that ReminderStore keeps reminders and dose statuses across a save, load and edit round
 * trip, and that DoseParser and SerializedDataCodec turn a spoken dose into the stored text and
 * back. Each test gets a store built fresh by the setup method, over a ChatDatabaseHelper and a
 * FieldCipher. The first test depends on its own order of saves, because it checks ids and list
 * order against them.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReminderStoreTest {
    private lateinit var store: ReminderStore

    @Before
    fun open() {
        // Installed first, before the FieldCipher and the store are built on it.
        TestKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        store = ReminderStore(ChatDatabaseHelper(context, "lembretes.db", null, 7), FieldCipher("teste_db"))
    }

    /**
     * Every reminder starts with id 0L; save returns the id the store assigns, and the tests use
     * that id from then on.
     */
    private fun reminder(
        title: String, kind: ReminderCategory, time: LocalTime, recurrence: Recurrence, start: LocalDate,
        dose: MedicationDose?,
    ) = Reminder(0L, title, kind, "", null, null, listOf(time), recurrence, start, null, 0,
        true, true, true, true, emptySet(), 0L, dose)

    @Test
    fun medicineAndAppointmentAreKeptAndListed() {
        val today = LocalDate.of(2030, 3, 4)
        // The title is padded with spaces on purpose: the title read back is expected trimmed to
        // "Losartana".
        val medicineId = store.save(reminder(" Losartana ", ReminderCategory.MEDICINE, LocalTime.of(8, 0),
            Recurrence.Daily.INSTANCE, today, MedicationDose(FormType.TABLET, 1.0, "50 mg")))
        // An appointment is given a dose too, so the test can show that the store drops it.
        val appointmentId = store.save(reminder("Cardiologista", ReminderCategory.APPOINTMENT, LocalTime.of(10, 30),
            Recurrence.Once.INSTANCE, today.plusDays(9), MedicationDose(FormType.TABLET, 2.0, null)))

        val all = store.loadAll()
        // loadAll lists the reminders in the order they were saved, and the store's flow then
        // holds that same list.
        assertEquals(listOf(medicineId, appointmentId), all.map { it.id })
        assertEquals(all, store.remindersFlow.value)

        val medicine = all[0]
        assertEquals("Losartana", medicine.title)
        assertEquals(listOf(LocalTime.of(8, 0)), medicine.times)
        assertEquals(Recurrence.Daily.INSTANCE, medicine.recurrence)
        assertEquals("1 comprimido · 50 mg", medicine.dose!!.toLabel())

        val appointment = all[1]
        assertEquals(Recurrence.Once.INSTANCE, appointment.recurrence)
        assertEquals(today.plusDays(9), appointment.startDate)
        assertNull(appointment.dose) // only medicines keep a dose

        val at = today.atTime(8, 0)
        // A time with no logged status reads null, not a default status.
        assertNull(store.getStatus(medicineId, at))
        store.logStatus(medicineId, at, ReminderStatus.DONE)
        assertEquals(ReminderStatus.DONE, store.getStatus(medicineId, at))

        // Edits keep the id; a turned-off reminder stays listed.
        store.save(medicine.copy(enabled = false, recurrence = Recurrence.Weekly(setOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)),
            skipped = setOf(LocalDateTime.of(2030, 3, 8, 8, 0))))
        val edited = store.findById(medicineId)!!
        assertEquals(false, edited.enabled)
        // The days are given in a different order than when saved, so only set equality is
        // checked.
        assertEquals(Recurrence.Weekly(setOf(DayOfWeek.FRIDAY, DayOfWeek.MONDAY)), edited.recurrence)
        assertEquals(setOf(LocalDateTime.of(2030, 3, 8, 8, 0)), edited.skipped)
    }

    @Test
    fun doseFromPhraseIsStoredAndReadBack() {
        // Worked example: "1 comprimido e meio" gives TABLET and 1.5, and "50mg" is read as "50
        // mg".
        val dose = DoseParser.parseDose("tomar 1 comprimido e meio de losartana 50mg")
        assertEquals(MedicationDose(FormType.TABLET, 1.5, "50 mg"), dose)
        assertEquals(dose, SerializedDataCodec.parse(SerializedDataCodec.format(dose)))
        // The stored form is pipe-separated: a leading tag, then the form, the quantity and the
        // strength.
        assertEquals("v1|TABLET|1.5|50 mg", SerializedDataCodec.format(dose))
        // A half said after the strength's number is part of it, not a strength of its own.
        assertEquals("12,5 mg", DoseParser.parseStrength("doze e meio miligramas"))
        assertEquals("7,5 mg", DoseParser.parseStrength("1 comprimido de 7 e meio mg"))
        // A strength said in words is read whole, hundreds and teens included.
        assertEquals("110 mg", DoseParser.parseStrength("cento e dez miligramas"))
        // A dot before three digits separates thousands; a comma is the decimal.
        assertEquals("1500 mg", DoseParser.parseStrength("metformina 1.500 mg"))
        // The comma is kept in the output as the decimal sign.
        assertEquals("0,125 mg", DoseParser.parseStrength("digoxina 0,125 mg"))
    }
}
