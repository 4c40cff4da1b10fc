/*
 * Draws the voice conversation screen from three flows in the view model's container: conversation
 * state, contacts and settings. Button taps and the back press go to the conversation controller,
 * the speech output or the view model. The settings flag showCaptions picks between two layouts.
 * One shows at most one bubble, a smaller voice indicator and big buttons that depend on the
 * state. The other shows the full bubble list and a fixed row of four buttons. Two scroll effects
 * share one list state, a local group target and the delivery status drive dialogs drawn after the
 * main column, and the smaller composables below supply the fraud warning, the delivery dialog and
 * the labelled icon buttons.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import br.com.ixlavo.meescuta.R

@Composable
fun ConversationScreen(viewModel: MainViewModel) {
    val container = viewModel.container
    val state by container.conversation.state.collectAsState()
    val contacts by container.contacts.contacts.collectAsState()
    // The State object is kept as well as the delegated value because every list item reads the
    // settings through it inside MessageItemContent.
    val settingsState = container.settings.settingsFlow.collectAsState()
    val settings by settingsState
    // This one list state is driven by both scroll effects, the bubble one below and the choice
    // one after the list.
    val listState = rememberLazyListState()
    // The simplified layout only shows the latest bubble.
    val listBubbles = if (settings.showCaptions) {
        state.bubbles.takeLast(1)
    } else {
        state.bubbles
    }
    // Keyed on the count and the last bubble, so it reruns when a bubble is added or when the last
    // one changes by equality. With 5 bubbles it scrolls to item 4. With captions on, the list
    // holds at most one bubble, so it scrolls to 0.
    LaunchedEffect(listBubbles.size, listBubbles.lastOrNull()) {
        if (listBubbles.isNotEmpty()) {
            listState.animateScrollToItem(listBubbles.size - 1)
        }
    }
    val conversation = container.conversation
    val isHolding by container.voiceHold.isHolding.collectAsState()
    val holdToTalk = settings.holdToTalk
    val speechListener = rememberSpeechListener(viewModel)
    // This is -1 when no bubble came from the assistant, and then no item index matches. For
    // bubbles [assistant, user, assistant, user] it is 2, so only the third bubble gets the speech
    // action.
    val lastAiIndex = listBubbles.indexOfLast { !it.fromUser }
    // Keyed on Unit, so it is set up once on entering composition. Leaving the screen runs the
    // returned result's dispose, which clears the voice hold.
    DisposableEffect(Unit) {
        ConversationDisposeEffect(viewModel)
    }
    // The phone's back leaves the session as the top bar's does.
    BackHandler { conversation.stop(); viewModel.container.tts.stop(); viewModel.goHome() }
    // Holds the chat key and group name. While it is non-null, the dialog at the end of this
    // function is shown. Plain remember keeps it across recompositions only, not across
    // configuration changes.
    var groupReplyTarget by remember { mutableStateOf<Pair<String, String>?>(null) }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar("Conversando por voz", null, onBack = {
            conversation.stop()
            viewModel.container.tts.stop() // the answer being said stops too, as with "Parar"
            viewModel.goHome()
        })
        // The sender panel and the group button exist only while a current message is set.
        state.currentMessage?.let { message ->
            val contact = remember(contacts, message.senderName) {
                // The match is recomputed only when the contact list or the sender name changes.
                // It can yield null, so every later use goes through a safe call.
                ContactMatcher(contacts).match(message.senderName)
            }
            Row(
                modifier = roundedPanel(20.dp, Modifier.fillMaxWidth().padding(12.dp), CardSurface, 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val photoUri = remember(message.chatKey, contact?.photoUri) {
                    // A matched contact's photo wins. Otherwise the avatar store is asked by chat
                    // key, for example for a group or an unknown sender.
                    contact?.photoUri ?: container.avatars.photoUriFor(message.chatKey)
                }
                ContactAvatar(message.senderName, photoUri, 64)
                Spacer(modifier = Modifier.size(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // A group title uses senderName as the group's name. A direct message prefers
                    // the matched contact's display name and falls back to the raw sender name.
                    val title = if (message.isGroup) {
                        "Grupo " + message.senderName
                    } else {
                        "Mensagem de " + (contact?.displayName ?: message.senderName)
                    }
                    Text(title, color = TextStrong, style = MaterialTheme.typography.titleMedium)
                    // last() throws on an empty list, so a current message must carry at least one
                    // message. Only that newest one is previewed.
                    val lastMessage = message.messages.last()
                    // The when is used as a value, so it must cover every MessageKind; a new kind
                    // needs a branch here. SECRET never shows its text. MEDIA keeps its text after
                    // the prefix.
                    val preview = when (lastMessage.kind) {
                        MessageKind.TEXT, MessageKind.REPLY -> "\u201c${lastMessage.text}\u201d"
                        MessageKind.HIDDEN -> "(conteúdo escondido pelo WhatsApp)"
                        MessageKind.MEDIA -> "(mídia) " + lastMessage.text
                        MessageKind.DELETED -> "(mensagem apagada)"
                        MessageKind.MISSED_CALL -> "(ligação perdida)"
                        MessageKind.SECRET -> "(código ou senha — não lido em voz alta)"
                    }
                    Text(preview, color = TextBody, maxLines = 4, style = MaterialTheme.typography.bodyLarge)
                }
            }
            // Hidden while a reply waits for confirmation or when the conversation is inactive.
            // The tap pauses the conversation before setting the target, so the dialog opens with
            // the conversation paused.
            if (message.isGroup && state.isActive && state.step != ConversationStep.CONFIRMING_REPLY) {
                OutlinedButton(
                    onClick = {
                        conversation.pause()
                        groupReplyTarget = message.chatKey to message.senderName
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).heightIn(min = 56.dp),
                    shape = RoundedCornerShape(20.dp)
                ) {
                    Text("Abrir o grupo")
                }
            }
        }
        state.highlight?.let { ShowPlace(viewModel, it) }
        if (state.choiceOptions.isNotEmpty()) ChooseObjectScreen(viewModel, state.choiceOptions)
        LazyColumn(
            state = listState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each item gets its index and looks its bubble up in the same listBubbles, together
            // with the shared lastAiIndex and settings state.
            items(count = listBubbles.size, contentType = MessageIndexCallback(listBubbles)) { index ->
                MessageItemContent(listBubbles, lastAiIndex, speechListener, settingsState, index)
            }
        }
        // Reruns when the pending choice or the number of options changes. It uses the list's
        // laid-out item count, and on an empty list lastIndex is -1 and nothing scrolls. With 3
        // items it scrolls to index 2.
        LaunchedEffect(state.pendingChoice, state.choiceOptions.size) {
            if (state.pendingChoice != null || state.choiceOptions.isNotEmpty()) {
                val lastIndex = listState.layoutInfo.totalItemsCount - 1
                if (lastIndex >= 0) {
                    listState.animateScrollToItem(lastIndex)
                }
            }
        }
        state.statusText?.let { statusText ->
            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                HintText(statusText, TextMuted)
            }
        }
        // The noise hint appears only while recording in normal listening. Its first button
        // switches the conversation to hold-to-talk, which also removes this hint on the next
        // state.
        if (state.isRecording && !holdToTalk) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                HintText(
                    "Muita conversa perto? Com Segurar para falar, eu só escuto enquanto você segura o botão.",
                    TextMuted
                )
                BigActionButton(
                    "Segurar para falar",
                    R.drawable.ic_mic,
                    onClick = { conversation.enableHoldToTalk() },
                    color = SoftBlue,
                    height = 64
                )
                TextButton(
                    onClick = { conversation.dismissNoiseHint() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Agora não")
                }
            }
        }
        // A reply draft is only shown while it waits for confirmation.
        val reply = state.replyDraft?.takeIf {
            // Whitespace-only drafts are hidden too, even in the confirming step.
            it.text.isNotBlank() && state.step == ConversationStep.CONFIRMING_REPLY
        }
        // The polite live region lets accessibility services announce the draft when it appears or
        // changes, without interrupting current speech.
        reply?.let { draft ->
            Column(
                modifier = roundedPanel(20.dp, Modifier.fillMaxWidth().padding(12.dp), ReplySurface, 14.dp)
                    .semantics { liveRegion = LiveRegionMode.Polite }
            ) {
                Text(
                    "Resposta para " + draft.target.contact.name + ":",
                    color = TextStrong,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(draft.text, color = TextBody, style = MaterialTheme.typography.headlineSmall)
                Spacer(modifier = Modifier.size(10.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Button(
                        onClick = { conversation.confirmReply() },
                        modifier = Modifier.weight(1f).heightIn(min = 64.dp),
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = SoftGreen)
                    ) {
                        Text("Enviar")
                    }
                    OutlinedButton(
                        onClick = { conversation.cancelReply() },
                        modifier = Modifier.weight(1f).heightIn(min = 64.dp),
                        shape = RoundedCornerShape(20.dp)
                    ) {
                        Text("Cancelar")
                    }
                }
            }
        }
        // Size is 72 in active hold-to-talk, else 100 with captions, else 120. For example,
        // hold-to-talk on but inactive with captions on gives 100.
        VoiceIndicator(
            state.voiceState,
            Modifier.fillMaxWidth().padding(vertical = 6.dp),
            if (holdToTalk && state.isActive) 72 else if (settings.showCaptions) 100 else 120
        )
        // Only the exact value "F" selects Samira. Any other value, including an empty or unknown
        // one, shows Samuca.
        Text(
            if (settings.voiceGender == "F") "Samira" else "Samuca",
            modifier = Modifier.fillMaxWidth(),
            color = TextStrong,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        TranscriptDisplay(viewModel, Modifier)
        // The listening status and talk button appear only when hold-to-talk is on and the
        // conversation is active.
        if (holdToTalk && state.isActive) {
            ListeningStatus(viewModel, Modifier.padding(horizontal = 12.dp))
            // Tap starts holding and press stops it. Release reads isHolding from this
            // composition: it stops when holding and starts otherwise.
            TalkButton(
                settings.listenMode,
                isHolding,
                // The pulse inviting a press runs while the screen is in front.
                LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState().value.isAtLeast(Lifecycle.State.RESUMED),
                onTap = { conversation.startHolding() },
                onPress = { conversation.stopHolding() },
                onRelease = { if (isHolding) conversation.stopHolding() else conversation.startHolding() },
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
            )
        }
        // In this layout, an inactive conversation offers only start and home. An active one
        // always offers stop, and offers reply, repeat and next only when a message is current and
        // no reply is being confirmed.
        if (settings.showCaptions) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (!state.isActive) {
                    BigActionButton(
                        "Conversar",
                        R.drawable.ic_mic,
                        onClick = { viewModel.startConversation() },
                        color = SoftBlue,
                        height = 64
                    )
                    BigActionButton(
                        "Voltar ao início",
                        R.drawable.ic_home,
                        onClick = { viewModel.goHome() },
                        color = SoftGray,
                        height = 64
                    )
                } else {
                    if (state.step != ConversationStep.CONFIRMING_REPLY && state.currentMessage != null) {
                        BigActionButton(
                            "Responder",
                            R.drawable.ic_mic,
                            onClick = { conversation.startReply() },
                            color = if (holdToTalk) SoftGreen else SoftBlue,
                            height = 64
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            IconLabelButton(
                                "Repetir",
                                R.drawable.ic_repeat,
                                SoftGray,
                                Modifier.weight(1f),
                                onClick = { conversation.replayLastAI() }
                            )
                            IconLabelButton(
                                "Próxima",
                                R.drawable.ic_next,
                                SoftBlue,
                                Modifier.weight(1f),
                                onClick = { conversation.triggerNextMessage() }
                            )
                        }
                    }
                    BigActionButton(
                        "Parar",
                        R.drawable.ic_stop,
                        onClick = { viewModel.stopSession() },
                        color = SoftRed,
                        height = 64
                    )
                }
            }
        } else {
            // In this layout the four buttons are always shown, whatever the conversation step or
            // activity.
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                IconLabelButton(
                    "Repetir",
                    R.drawable.ic_repeat,
                    SoftGray,
                    Modifier.weight(1f),
                    onClick = { conversation.replayLastAI() }
                )
                IconLabelButton(
                    "Responder",
                    R.drawable.ic_mic,
                    SoftGreen,
                    Modifier.weight(1f),
                    onClick = { conversation.startReply() }
                )
                IconLabelButton(
                    "Próxima",
                    R.drawable.ic_next,
                    SoftBlue,
                    Modifier.weight(1f),
                    onClick = { conversation.triggerNextMessage() }
                )
                IconLabelButton(
                    "Parar",
                    R.drawable.ic_stop,
                    SoftRed,
                    Modifier.weight(1f),
                    onClick = { viewModel.stopSession() }
                )
            }
        }
    }
    // Drawn after the column so it appears above the screen. Open starts the chat by key and
    // clears the target. Cancel and outside dismissal only clear it. No action here calls into the
    // conversation, which stays as the group button left it.
    groupReplyTarget?.let { (chatKey, groupName) ->
        AlertDialog(
            onDismissRequest = { groupReplyTarget = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.openChat(chatKey)
                    groupReplyTarget = null
                }) {
                    Text("Abrir")
                }
            },
            dismissButton = {
                TextButton(onClick = { groupReplyTarget = null }) {
                    Text("Cancelar")
                }
            },
            title = { Text(groupName) },
            text = { Text("Para responder no grupo, abra a conversa no WhatsApp.") }
        )
    }
    // Only the two success statuses are handled. With captions on, the status is dismissed at once
    // with no dialog. Otherwise the dialog shows, with an empty recipient name when none is set.
    state.deliveryStatus?.let { status ->
        if (status == DeliveryStatus.CONFIRMED_BY_APP || status == DeliveryStatus.HANDED_TO_APP) {
            if (settings.showCaptions) {
                LaunchedEffect(status) {
                    conversation.dismissDeliveryStatus()
                }
            } else {
                DeliveryStatusDialog(
                    status,
                    state.deliveryRecipient ?: "",
                    onDismiss = { conversation.dismissDeliveryStatus() }
                )
            }
        }
    }
}

@Composable
fun ScamWarningBanner(viewModel: MainViewModel, warning: AppDialog.FraudWarning) {
    // The generic warning is used when the analysis gives no text. Both the button and an outside
    // dismissal clear the warning through the view model.
    val message = warning.analysis.warningText() ?: "Essa mensagem pode ser golpe."
    AlertDialog(
        onDismissRequest = { viewModel.dismissFraudWarning() },
        confirmButton = {
            TextButton(onClick = { viewModel.dismissFraudWarning() }) {
                Text("Entendi")
            }
        },
        icon = { Icon(Icons.Filled.Warning, contentDescription = null) },
        title = { Text("Cuidado") },
        text = { Text(message) },
        containerColor = WarningSurface
    )
}

@Composable
fun DeliveryStatusDialog(status: DeliveryStatus, recipient: String, onDismiss: () -> Unit) {
    // Only CONFIRMED_BY_APP counts as confirmed. Any other status gets the handed-over title plus
    // a body asking the user to check, while the confirmed case passes a null body slot and shows
    // the title alone.
    val confirmed = status == DeliveryStatus.CONFIRMED_BY_APP
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("OK")
            }
        },
        icon = { Icon(Icons.Filled.CheckCircle, contentDescription = null) },
        title = {
            Text(if (confirmed) "Mensagem enviada para $recipient" else "Mensagem entregue ao WhatsApp para $recipient")
        },
        text = if (confirmed) null else {
            { Text("Confira no WhatsApp se a mensagem foi enviada.") }
        }
    )
}

@Composable
fun IconLabelButton(label: String, iconRes: Int, color: Color, modifier: Modifier, onClick: () -> Unit) {
    // Held, it says its name and is not pressed (Home's tip), as the app's other buttons: the click below is the one this gives.
    val (interactionSource, onClick) = buildDialogState(label, null, onClick)
    Button(
        onClick = onClick,
        interactionSource = interactionSource,
        modifier = modifier.heightIn(min = 84.dp),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color),
        contentPadding = PaddingValues(4.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon has no description, so the label below is what names the button for
            // accessibility.
            Icon(painterResource(iconRes), contentDescription = null)
            Text(label)
        }
    }
}
