/*
 * Draws one row of a list of dated reminder occurrences: a category icon, the time and title, and
 * a status line. The status comes from a shared map keyed by reminder id and occurrence date-time.
 * Whether the occurrence is already past feeds the status label and, together with the status, the
 * row's semantics. A DONE status switches the row to a different background colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import br.com.ixlavo.meescuta.routine.ReminderAlarmActivity
import java.time.LocalDateTime

internal class ReminderItemContent(
    private val pairs: List<Pair<LocalDateTime, Reminder>>,
    private val statuses: MutableState<Map<String, ReminderStatus>>
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        val (date, reminder) = pairs[index]
        // The key is the id, a pipe, then the LocalDateTime text. For id 7 the key is "7|"
        // followed by the ISO date-time of the occurrence. A missing key gives a null status.
        val status = statuses.value["${reminder.id}|$date"]
        // Compared with the clock only when the row recomposes, so a row turns past only once
        // something recomposes it.
        val isPast = date.isBefore(LocalDateTime.now())
        // Keyed on all four inputs, so the semantics object is rebuilt whenever any of them
        // changes.
        val rowSemantics = remember(date, reminder, status, isPast) {
            ReminderRowSemantics(date, reminder, status, isPast)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (status == ReminderStatus.DONE) DoneBackground else CardBackground,
                    RoundedCornerShape(18.dp),
                )
                .padding(12.dp)
                .semantics(mergeDescendants = false, properties = rowSemantics),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(ReminderAlarmActivity.ReminderIntents.iconFor(reminder.category)),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = IconTint,
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the text column all the width left after the 40dp icon and the 10dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                // Zero-padded 24-hour hour and minute, so 9:05 renders as "09:05" and 21:30 as
                // "21:30".
                val formattedTime = String.format("%02d:%02d", date.hour, date.minute)
                Text(
                    text = "$formattedTime \u00B7 ${reminder.title}",
                    color = TextPrimary,
                    style = MaterialTheme.typography.titleLarge,
                )
                val statusLabel = statusLabel(status, isPast)
                Text(
                    text = statusLabel,
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
