package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/**
 * "Conversar com IA" (AppRoute.Live): a live voice conversation with the AI
 * (LiveVoiceController), started when the screen opens and ended when it closes. It shows what the
 * conversation is doing (LiveUiState.status), the app's notice (why it could not start or ended:
 * no key, the day's time used up, ...), the minutes left today, and what was said, newest first;
 * "Parar" ends it, "Começar de novo" starts another.
 */
@Composable
fun LiveScreen(vm: MainViewModel) {
    val live = vm.container.liveVoice()
    @Suppress("UNCHECKED_CAST")
    val state by (live.uiState as StateFlow<LiveUiState>).collectAsState()
    // A change the activity does not take itself (the font size, dark mode) makes the screen again: the conversation goes on (or stays ended) through it.
    // Leaving the screen does not end it: it goes on under its notification (VoiceSessionService), which brings it
    // back; "Parar" here, the notification's, or Home's and the menu's while it connects again end it.
    var started by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) { if (!started) { started = true; vm.startLive() } }
    val busy = state.status == LiveStatus.CONNECTING || state.status == LiveStatus.LISTENING || state.status == LiveStatus.SPEAKING

    Column(Modifier.fillMaxSize()) {
        TopBar("Conversar com IA", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            SectionTitle(
                when (state.status) {
                    LiveStatus.CONNECTING -> "Ligando a inteligência artificial…"
                    LiveStatus.LISTENING -> "Pode falar. Estou ouvindo."
                    LiveStatus.SPEAKING -> "Falando…"
                    // One that fell after it began ("A conversa ... caiu") did begin.
                    LiveStatus.ERROR -> if (state.lines.isEmpty()) "A conversa não começou." else "A conversa parou."
                    LiveStatus.ENDED -> "Conversa encerrada."
                    else -> "Conversa com a inteligência artificial"
                },
            )
            state.notice?.let { BodyText(it) }
            // It starts with 30 seconds left, so the whole minutes may be none.
            state.minutesLeftToday?.takeIf { busy }?.let {
                BodyText("Hoje ainda tem ${when (it) { 0L -> "menos de um minuto"; 1L -> "1 minuto"; else -> "$it minutos" }} de conversa com IA.")
            }
            if (busy) {
                ActionButton("Parar", null, onClick = { vm.stopLive() }, containerColor = AppColors.Neutral, minHeight = 64)
            } else {
                ActionButton("Começar de novo", null, onClick = { vm.startLive() }, minHeight = 64)
            }
            state.lines.forEach { line -> BodyText((if (line.fromUser) "Você: " else "IA: ") + line.text) }
        }
    }
}
