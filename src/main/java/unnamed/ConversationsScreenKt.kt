@file:JvmName("ConversationsScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Whether a flag of the list (selection on) is on. */
fun isOn(flag: MutableState<Boolean>): Boolean = flag.value

/**
 * "Lista de mensagens" (AppRoute.Messages, Home's messages cards). Its header is the
 * first commit's [ConversationsScreen] ("Ouvir as novas", search with "Buscar falando", the count
 * of new messages, the filters with "Todas (N)", "Ativar WhatsApp" while WhatsApp is not read);
 * below it each conversation under its sender's name with its new messages. A tap on the name
 * opens the conversation (ToggleSelectionAction, AppRoute.Chat) and reads it aloud
 * (ReadConversationContinuation); "Ouvir" reads it here; "Marcar como ouvida" marks it heard
 * without reading (MarkHeardAndNotify); "Apagar" takes it out of the app after a confirmation
 * (DeleteConversationsAndNotify). The list reloads whenever the stored messages change.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ConversationsList(vm: MainViewModel) {
    val store = vm.container.messageStore
    val version by store.version.collectAsState()
    val family by vm.container.vocabStore.entries.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The loader's inputs, as LoadMessagesCoroutine reads them: family contacts, filter, search, limit.
    // No limit: the list scrolls, and an older conversation may hold a new message.
    val contacts = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val filter = remember { mutableStateOf(ConversationKey.TODAS) }
    val search = remember { mutableStateOf("") }
    val limit = remember { mutableStateOf(Int.MAX_VALUE) }
    val result = remember { mutableStateOf<Any?>(ListData()) }
    var newMessages by remember { mutableStateOf<Map<String, List<HistoryEntry>>>(emptyMap()) }
    var toDelete by remember { mutableStateOf<ListRow?>(null) }
    val settings = vm.container.settings.settingsFlow.collectAsState()
    val selectionMode = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<Set<String>>(emptySet()) }
    val showAll = remember { mutableStateOf(false) }
    // "Buscar falando" (StartOnceAction → SearchByVoiceJob) sets the search, the filter and the limit: the list reloads.
    val listening = remember { mutableStateOf(false) }
    val heard = remember { mutableStateOf("") }
    // WhatsApp read: "Ativar WhatsApp" is not shown.
    val whatsAppOn = remember { mutableStateOf(false) }
    val markAll = remember { mutableStateOf(false) }
    LaunchedEffect(settings.value) { vm.refreshPermissions(); whatsAppOn.value = vm.whatsAppState().enabled }
    LaunchedEffect(version, family, search.value, filter.value, limit.value) {
        contacts.value = family
        LoadMessagesCoroutine(vm, contacts, filter, search, limit).execute(result)
        newMessages = withContext(Dispatchers.IO) {
            store.queryMessages("heard = 0", emptyArray(), "posted_at ASC", null).groupBy { it.conversationKey }
        }
    }
    @Suppress("UNCHECKED_CAST")
    val conversations = result as androidx.compose.runtime.State<Any?>
    val data = result.value as? ListData ?: ListData()
    val header = ConversationsScreen(
        vm, showAll, selectionMode, selected, filter, limit, context, settings, search, scope, heard, contacts,
        listening, conversations, whatsAppOn, markAll,
    )

    Column(Modifier.fillMaxSize()) {
        TopBar("Lista de mensagens", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            header.invoke(this, currentComposer, 0)
            for (row in data.rows) {
                val unheard = newMessages[row.card.key].orEmpty()
                ActionCard(
                    title = row.name,
                    icon = 2131165302,
                    onClick = ToggleSelectionAction(row, vm, row.card, selectionMode, selected, settings),
                    containerColor = if (row.hash in selected.value) AppColors.Listen else if (row.card.highlighted) AppColors.Listen else AppColors.Neutral,
                    subtitle = when (unheard.size) {
                        0 -> "Toque no nome para ouvir"
                        1 -> "1 mensagem nova"
                        else -> "${unheard.size} mensagens novas"
                    },
                )
                for (m in unheard) {
                    Text(if (m.isGroup) "${m.sender}: ${m.readableText}" else m.readableText)
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The tour: "Lista de mensagens mostra cada conversa. Toque em Ouvir ou em Responder."
                    HoldButton("Ouvir", { scope.launch { ReadConversationContinuation(vm, row.card.key, false).run() } }, plain = true)
                    HoldButton("Responder", { vm.replyTo(row.card.key) }, plain = true)
                    if (unheard.isNotEmpty()) {
                        HoldButton("Marcar como ouvida", { scope.launch { MarkHeardAndNotify(vm, setOf(row.hash), !vm.container.settings.current().memoryEnabled).execute() } }, plain = true)
                    }
                    HoldButton("Apagar", { toDelete = row }, plain = true)
                }
            }
        }
    }

    toDelete?.let { row ->
        AlertDialog(
            onDismissRequest = { toDelete = null },
            confirmButton = {
                TextButton(onClick = {
                    toDelete = null
                    scope.launch { DeleteConversationsAndNotify(vm, setOf(row.hash)).execute() }
                }) { Text("Apagar") }
            },
            dismissButton = { TextButton(onClick = { toDelete = null }) { Text("Cancelar") } },
            title = { Text(row.name) },
            text = { Text("Apagar as mensagens desta conversa?") },
        )
    }
    // The header's "Marcar todas como ouvidas" (FlagSetter): the conversations with new messages, once confirmed.
    if (markAll.value) {
        AlertDialog(
            onDismissRequest = { markAll.value = false },
            confirmButton = {
                TextButton(onClick = {
                    markAll.value = false
                    val hashes = data.rows.filter { it.card.highlighted }.map { it.hash }.toSet()
                    scope.launch { MarkHeardAndNotify(vm, hashes, !vm.container.settings.current().memoryEnabled).execute() }
                }) { Text("Marcar") }
            },
            dismissButton = { TextButton(onClick = { markAll.value = false }) { Text("Cancelar") } },
            text = { Text("Marcar todas as mensagens novas como ouvidas?") },
        )
    }
}
