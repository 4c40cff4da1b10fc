@file:JvmName("ChatScreenKt")

package unnamed

import br.com.ixlavo.meescuta.R
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun ChatScreen(
    viewModel: MainViewModel,
    conversationId: String,
    title: String,
) {
    val container = viewModel.container
    val messageDao = container.messageStore
    val voiceNotes = container.voiceNotes

    // Used as a key below, so each store change reloads the messages and recomputes the photo
    // name.
    val changeVersion by StateCollector.collect(messageDao.version)
    val contacts by StateCollector.collect(container.vocabStore.entries)
    // These stay State objects rather than `by` delegates, so their values are read inside
    // each bubble instead of here.
    val playingId = StateCollector.collect(voiceNotes.playingIdFlow)
    // A voice note plays while the player holds a message id: a tap on a voice note's bubble stops it then.
    val notePlaying = remember(playingId) { derivedStateOf { playingId.value != null } }
    val playPosition = StateCollector.collect(voiceNotes.positionFlow)
    val busy by StateCollector.collect(container.pipeline().processing)
    val voiceBusy by StateCollector.collect(container.voiceEngine().busy)

    // Null until the first load finishes; `list` treats that the same as an empty conversation.
    var items by remember { mutableStateOf<List<HistoryEntry>?>(null) }
    var unheard by remember { mutableStateOf(0) }
    var showPhoto by remember { mutableStateOf(false) }
    var showMore by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // Load this conversation (and its count) off the main thread,
    // re-running whenever the message store changes.
    LaunchedEffect(conversationId, changeVersion) {
        val (loaded, totalUnheard) = withContext(Dispatchers.IO) {
            // Any failure in either query gives an empty list and a count of 0 instead of an
            // error.
            runCatching {
                messageDao.getMessagesForConversation(30, conversationId) to
                    messageDao.countMessagesInConversation(conversationId)
            }.getOrDefault(emptyList<HistoryEntry>() to 0)
        }
        // Both assignments run after the IO block returns, so the list and the count change
        // together.
        items = loaded
        unheard = totalUnheard
    }

    val list = items ?: emptyList()
    // False for an empty list. This one flag is passed to every bubble, not worked out per
    // message.
    val newestIsMine = list.isNotEmpty() && list.last().isGroup

    val contact = remember(contacts, title) { MessageIndex(contacts).findByNameOrAlias(title) }
    // Falls back to the file cache's name for the conversation when no contact matches the title.
    val validPhoto = remember(contact, conversationId, changeVersion) {
        contact?.name ?: container.fileCache.nameFor(conversationId)
    }

    // Follow the conversation: when a new message lands, scroll to the newest.
    LaunchedEffect(list.size) {
        if (list.isNotEmpty()) listState.animateScrollToItem(list.size)
    }

    val onBack = { viewModel.goBack() }

    Column(Modifier.fillMaxSize()) {
        TopBar(title = title, onConfigure = null, onBack = onBack)

        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The conversation's older messages, by day (AppRoute.History, HistoryScreenKt).
            item {
                HoldButton("Antigas", { viewModel.navigate(AppRoute.History(conversationId, title)) }, plain = true)
            }
            // Items are keyed by their message id, and LazyColumn requires keys to be distinct across
            // the list (two messages may say the same).
            items(list.size, key = { i -> list[i].id }) { i ->
                MessageItemContent(
                    list, newestIsMine, viewModel, notePlaying, playingId, conversationId, title, playPosition,
                )(i)
            }
        }

        Column(
            Modifier.fillMaxWidth().background(AppColors.Panel).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ActionCard(
                title = "Ouvir as novas",
                icon = R.drawable.ic_chat,
                onClick = { viewModel.speakNewMessages(conversationId) },
                containerColor = AppColors.Listen,
                minHeight = 76,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ActionButton(
                    label = "Responder",
                    icon = R.drawable.ic_call,
                    onClick = { viewModel.replyTo(conversationId) },
                    modifier = Modifier.weight(1f),
                    color = AppColors.Reply,
                )
                ActionButton(
                    label = "Mandar áudio",
                    icon = R.drawable.ic_call,
                    onClick = { viewModel.recordAudio(title, conversationId) },
                    modifier = Modifier.weight(1f),
                    color = AppColors.Audio,
                )
                ActionButton(
                    label = "WhatsApp",
                    icon = R.drawable.ic_whatsapp,
                    onClick = { viewModel.openWhatsApp(conversationId, title) },
                    modifier = Modifier.weight(1f),
                    color = AppColors.WhatsApp,
                    contentDescription = "Abrir esta conversa no WhatsApp",
                )
            }

            // Playback controls show only while the pipeline, the voice engine or the view model
            // is active.
            if (busy || voiceBusy || viewModel.speaking.value) {
                PlaybackControls(viewModel)
            }
        }
    }

    // The preview needs both the flag and a resolved name.
    if (showPhoto && validPhoto != null) {
        PhotoPreviewDialog(validPhoto, title, onDismiss = { showPhoto = false })
    }

    if (showMore) {
        AlertDialog(
            onDismissRequest = { showMore = false },
            confirmButton = {
                TextButton(onClick = {
                    showMore = false
                    viewModel.clearConversation(conversationId, title)
                }) { Text("Limpar") }
            },
            dismissButton = {
                TextButton(onClick = { showMore = false }) { Text("Cancelar") }
            },
            title = { Text(title) },
            text = { Text("Apagar as mensagens desta conversa?") },
        )
    }
}

/**
 * One message of the conversation screen (MessageItemContent, SectionContent, the history's
 * HistoryItemContent): in a group ([isGroup]) who sent it, then what it says and when; a voice
 * note with how far it has played ([position], while [playing]). A tap hears it ([onHear]: a voice
 * note plays, or stops while playing); a long press highlights it ([onHighlight], shown by [active]).
 */
@Composable
fun MessageBubble(
    entry: HistoryEntry,
    isGroup: Boolean,
    active: Boolean,
    position: ChatRepository.Progress?,
    playing: Boolean,
    onHear: () -> Unit,
    onHighlight: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth()
            .background(if (active) AppColors.Warning else AppColors.CardBackground, RoundedCornerShape(16.dp))
            .combinedClickable(onClick = onHear, onLongClick = onHighlight)
            .padding(12.dp),
    ) {
        if (isGroup) Text(entry.sender, color = AppColors.Title, fontWeight = FontWeight.Bold)
        Text(if (entry.isAudio()) "Mensagem de voz" else entry.readableText, color = AppColors.TextPrimary)
        if (playing && position != null) {
            Text("${clock(position.positionMs)} de ${clock(position.durationMs)}", color = AppColors.Subtitle)
        }
        Text(
            (if (entry.isAudio()) (if (playing) "Parar · " else "Ouvir · ") else "") +
                SimpleDateFormat("dd/MM HH:mm", Locale("pt", "BR")).format(Date(entry.postedAt)),
            color = AppColors.Subtitle,
        )
    }
}

/** [ms] as minutes and seconds ("0:05"). */
private fun clock(ms: Int): String = "%d:%02d".format(ms / 60_000, ms / 1000 % 60)
