package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.ixlavo.meescuta.routine.ReminderAlarmActivity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

// The widgets and choice rows the reminder screens (RoutineScreens.kt) are built from.

/** A button with an icon over its label ([ControlButton]); [height] is its minimum height in dp. */
@Composable
fun ActionButton(
    label: String,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    color: Color,
    height: Int = 76,
    contentDescription: String? = null,
) = ControlButton(label, icon, onClick, modifier, containerColor = color, minHeight = height, description = contentDescription)

/** A full-width button with an icon, a title and an optional subtitle ([ActionCard]). */
@Composable
fun BigButton(
    title: String,
    icon: Int,
    onClick: () -> Unit,
    color: Color,
    subtitle: String? = null,
    height: Int = 84,
) = ActionCard(title, icon, onClick, containerColor = color, subtitle = subtitle, minHeight = height)

/** A box of text on a light background ([InfoPanel]). */
@Composable
fun InfoBox(text: String, color: Color = BubbleColor) = InfoPanel(text, color)

/** A label with an on/off switch; tapping the switch calls [onChange] with the new value. */
@Composable
fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().heightIn(min = 56.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        // Named for a screen reader, which reads the switch apart from its text.
        Switch(checked = checked, onCheckedChange = onChange, modifier = Modifier.semantics { contentDescription = label })
    }
}

/** The kinds a reminder can be, in the order of the form's chips. */
private val creatable = listOf(
    ReminderCategory.MEDICINE, ReminderCategory.APPOINTMENT, ReminderCategory.BILL,
    ReminderCategory.ALARM, ReminderCategory.OTHER,
)

/** A chip of a choice row. */
@Composable
private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) = FilterChip(
    selected = selected,
    onClick = onClick,
    label = { Text(text, style = MaterialTheme.typography.titleMedium) },
    modifier = Modifier.heightIn(min = 52.dp),
)

/** "1. Que tipo?": the kind; a new alarm with no name yet is called "Despertador". */
@Composable
fun CategoryChoices(category: MutableState<ReminderCategory>, label: MutableState<String>) {
    for (c in creatable) {
        Choice(c.label, category.value == c) {
            category.value = c
            if (c == ReminderCategory.ALARM && label.value.isBlank()) label.value = "Despertador"
        }
    }
}

/** The medicine's form (comprimido, gotas...): the first commit's chip row, TabSelectorContent. */
@Composable
fun FlowRowScope.DoseKindChoices(kind: MutableState<FormType?>) {
    TabSelectorContent(kind).invoke(this, currentComposer, 0)
}

/** "4. Que horas?": the times, each a chip that removes it when tapped ("08:00 ✕"). */
@Composable
fun TimeChoices(times: MutableState<List<LocalTime>>) {
    for (t in times.value) {
        Choice(String.format("%02d:%02d ✕", t.hour, t.minute), true) { times.value = times.value - t }
    }
}

/**
 * "5. Repetir?": the first commit's chip row, RepeatTypeSelector (once, every day, on weekdays
 * (from Monday), every month, every year, every few days).
 */
@Composable
fun FlowRowScope.RecurrenceChoices(repeat: MutableState<Recurrence>, dateDay: MutableState<LocalDate>) {
    RepeatTypeSelector(repeat, dateDay).invoke(this, currentComposer, 0)
}

private val weekdayNames = listOf("Seg", "Ter", "Qua", "Qui", "Sex", "Sáb", "Dom")

/** The days of a weekly reminder, Monday first; each chip turns its day on or off. */
@Composable
fun WeekdayChoices(rep: Recurrence.Weekly, repeat: MutableState<Recurrence>) {
    for (day in DayOfWeek.entries) {
        val on = day in rep.days
        Choice(weekdayNames[day.ordinal], on) {
            repeat.value = Recurrence.Weekly(if (on) rep.days - day else rep.days + day)
        }
    }
}

/** How many days apart an "every few days" reminder goes off: 2 to 7, 10, 14, 15 or 30. */
@Composable
fun IntervalChoices(rep: Recurrence.EveryDays, repeat: MutableState<Recurrence>) {
    for (n in listOf(2, 3, 4, 5, 6, 7, 10, 14, 15, 30)) {
        Choice("A cada $n dias", rep.n == n) { repeat.value = Recurrence.EveryDays(n) }
    }
}

/** "6. Avisar antes?": on time, or 15 minutes, 30 minutes, 1 hour, 2 hours or 1 day before. */
@Composable
fun AdvanceChoices(advance: MutableState<Int>) {
    for ((minutes, text) in listOf(0 to "Na hora", 15 to "15 min antes", 30 to "30 min antes", 60 to "1 hora antes", 120 to "2 horas antes", 1440 to "1 dia antes")) {
        Choice(text, advance.value == minutes) { advance.value = minutes }
    }
}
