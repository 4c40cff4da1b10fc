@file:JvmName("HistoryParts")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import java.time.LocalDate

/**
 * The history's entries that HistoryListContent creates (HeaderContent, DayGroupHeader,
 * OlderButtonContent). No first-commit file gives their words; those below are the app's own.
 */

/** The first entry: how the bubbles below work, or "Lendo…" while the app's voice speaks ([speaking]). */
@Composable
fun HistoryHeader(speaking: State<Boolean>) {
    SubtitleText(if (speaking.value) "Lendo…" else "Toque numa mensagem para ouvir. Toque em Ouvir para ouvir o dia todo.")
}

/**
 * A day's heading: the day ("Hoje", "Ontem", "Segunda-feira, 14 de dezembro", formatDateLabel) and
 * "Ouvir", which reads that day's [items] after the day's name (sendItems).
 */
@Composable
fun HistoryDayHeader(viewModel: MainViewModel, date: LocalDate, items: List<HistoryEntry>) {
    val label = formatDateLabel(date)
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = AppColors.Title, fontWeight = FontWeight.Bold)
        HoldButton("Ouvir", { sendItems(viewModel, items, label) }, plain = true)
    }
}

/**
 * Shown while the conversation keeps more messages ([olderCount]) than the [loaded] ones: raises the
 * load's row cap ([olderLimit]) by another 80, the first load's size, and the history loads again
 * (HistoryLoadAction).
 */
@Composable
fun OlderButton(loaded: Int, olderCount: MutableState<Int>, olderLimit: MutableState<Int>) {
    HoldButton("Ver mais antigas (${olderCount.value - loaded})", { olderLimit.value = olderLimit.value + 80 }, plain = true)
}
