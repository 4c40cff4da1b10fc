/*
 * Shows the stored history of one conversation. HistoryScreen keeps the loaded entries, a message
 * count and a page limit in remembered states. It reloads them through HistoryLoadAction when the
 * conversation, the limit or the unheard count changes, groups the entries by local day and passes
 * everything to HistoryListContent. sendItems builds speech segments, and formatDateLabel names a
 * day.
 */
@file:JvmName("HistoryScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun HistoryScreen(
    viewModel: MainViewModel,
    conversationHash: String,
    conversationTitle: String
) {
    val container = viewModel.container
    val messageStore = container.messageStore
    val repository = container.weatherSource

    // Null means nothing has loaded yet, unlike an empty list; the grouping below treats both as
    // having no entries.
    val itemsState = remember { mutableStateOf<List<HistoryEntry>?>(null) }
    val olderCountState = remember { mutableStateOf(0) }
    val olderLimitState = remember { mutableStateOf(80) }

    val unheardCount by messageStore.unheardCount.collectAsState()
    val currentOlderLimit = olderLimitState.value

    val loadAction = remember(viewModel, conversationHash) {
        HistoryLoadAction(viewModel, conversationHash, olderLimitState, itemsState, olderCountState)
    }
    // Any key change cancels the running load and starts a new one, so a new unheard message or a
    // raised limit refreshes the list.
    LaunchedEffect(conversationHash, currentOlderLimit, unheardCount, block = loadAction)

    val speakingState = viewModel.speaking.collectAsState()
    val playingIdState = repository.playingIdFlow.collectAsState()
    // A voice note plays while the player holds a message id.
    val playingState = remember(playingIdState) { derivedStateOf { playingIdState.value != null } }
    val progressState = repository.positionFlow.collectAsState()

    // Days are split in the system default zone, which LocalDate.now() in formatDateLabel also
    // uses; entries at 09:00 and 18:00 today and one yesterday put today's group [09:00, 18:00]
    // first.
    val zone = ZoneId.systemDefault()
    val items = itemsState.value
    // Newest day first; entries inside a day in chronological order
    val grouped = remember(items) {
        (items ?: emptyList())
            .groupBy { item -> Instant.ofEpochMilli(item.timestamp).atZone(zone).toLocalDate() }
            .toSortedMap(compareByDescending { it })
            .mapValues { (_, values) -> values.sortedBy { it.timestamp } }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        ScreenTopBar("Antigas: $conversationTitle", null) { viewModel.goBack() }

        // This is rebuilt only when a key changes; itemsState, olderCountState and olderLimitState
        // are remembered without keys and stay the same objects, so they need no key.
        val listContent = remember(speakingState, grouped, viewModel, playingIdState, progressState, playingState) {
            HistoryListContent(
                grouped,
                speakingState,
                itemsState,
                viewModel,
                playingState,
                playingIdState,
                progressState,
                olderCountState,
                olderLimitState
            )
        }
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            // HistoryListContent is decompiled Java: a raw Function1 taking the LazyListScope.
            content = @Suppress("UNCHECKED_CAST") (listContent as LazyListScope.() -> Unit)
        )

        PlaybackControls(viewModel, Modifier.padding(16.dp))
    }
}

fun sendItems(viewModel: MainViewModel, items: List<HistoryEntry>, header: String?) {
    // An empty list speaks nothing and leaves the view model unchanged.
    val first = items.firstOrNull() ?: return
    val title = first.conversationKey

    // A lone item with no header is read as its own words (textFor), without narration, and the
    // last-conversation fields are not updated.
    val segments = if (items.size == 1 && header == null) {
        listOf(
            SpeechSegment(
                viewModel.textFor(first),
                listOf(first.id)
            )
        )
    } else {
        // The group takes its key, title, package and group flag from the first item, while the
        // sender recorded below is the last item's.
        val conversation = ReadingGroup(title, first.conversationTitle, first.packageName, first.isGroup, items)
        val last = items.last()
        viewModel.currentConversation = title
        viewModel.currentSender = last.sender
        viewModel.lastReadAt = System.currentTimeMillis()
        // A header becomes its own segment with no ids, then one segment covers every item: three
        // items plus a header give two segments, the second with three ids.
        listOfNotNull(
            header?.let { SpeechSegment(it, emptyList()) }
        ) + SpeechSegment(MessageFormatter(viewModel.container.config()).format(conversation), items.map { it.id })
    }

    viewModel.speakSegments(segments, SourceType.MESSAGE)
}

fun formatDateLabel(date: LocalDate): String {
    val today = LocalDate.now()
    // The date is compared with today in the system default zone; any other date, including a
    // future one, falls to the weekday form.
    return when (date) {
        today -> "Hoje"
        today.minusDays(1) -> "Ontem"
        else -> {
            // Weekday and month names are always in Brazilian Portuguese, whatever the device
            // locale, and only the first letter of the weekday is uppercased.
            val locale = Locale.forLanguageTag("pt-BR")
            val dayOfWeek = date.dayOfWeek.getDisplayName(TextStyle.FULL, locale)
            val capitalizedDay = dayOfWeek.replaceFirstChar { char -> char.uppercase() }
            val month = date.month.getDisplayName(TextStyle.FULL, locale)
            "$capitalizedDay, ${date.dayOfMonth} de $month"
        }
    }
}
