package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The AI settings (AppRoute.AiSettings): the AI on or off, which service holds the live
 * conversations (Gemini or OpenAI, settings `aiProvider`), that service's key (typed here and kept
 * encrypted by [AppContainer.saveAiKey]; never shown back, only whether one is kept), and the
 * day's live-conversation time: the minutes used today ([AiPreferences.readUsage]) out of the
 * daily limit (settings `aiDailyLimitMin`, 0 for no limit), which the limit's buttons change.
 */
@Composable
fun AiSettingsScreen(vm: MainViewModel) {
    val c = vm.container
    val s by c.settings.settingsFlow.collectAsState()
    // Kept when the phone turns, as what is typed is.
    var typedKey by rememberSaveable { mutableStateOf("") }
    // Bumped after a key is saved, so the "kept" line is read again.
    var saved by remember { mutableStateOf(0) }
    val hasKey = remember(s.aiProvider, saved) { c.aiProviders.loadApiKey(s.aiProvider) != null }
    val usedMin = remember(saved) { c.aiProviders.readUsage().withDay(java.time.LocalDate.now().toString()).usedSeconds / 60 }

    Column(Modifier.fillMaxSize()) {
        TopBar("Inteligência artificial", null) { vm.goBack() }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            ToggleRow("Usar a inteligência artificial", s.aiEnabled) { on ->
                c.settings.updateSettings { it.with(aiEnabled = on, aiConsentAt = if (on) System.currentTimeMillis() else it.aiConsentAt) }
            }
            SectionTitle("Serviço")
            AiProvider.entries.forEach { p ->
                val name = if (p == AiProvider.GEMINI) "Google Gemini" else "OpenAI"
                ToggleRow(name, s.aiProvider == p) { on -> if (on) c.settings.updateSettings { it.with(aiProvider = p) } }
            }
            SectionTitle("Chave")
            BodyText(if (hasKey) "A chave está guardada neste celular." else "Ainda não tem chave guardada.")
            OutlinedTextField(
                value = typedKey,
                onValueChange = { typedKey = it.trim() },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Chave da inteligência artificial") },
                singleLine = true,
            )
            ActionButton("Guardar a chave", null, onClick = {
                if (typedKey.isNotEmpty()) {
                    c.saveAiKey(s.aiProvider, typedKey)
                    typedKey = ""
                    saved++
                    vm.speak("Chave guardada.")
                }
            }, minHeight = 64)
            SectionTitle("Tempo por dia")
            BodyText(
                if (s.aiDailyLimitMin <= 0) "Conversa com IA sem limite por dia. Hoje: $usedMin minutos."
                else "Hoje: $usedMin de ${s.aiDailyLimitMin} minutos de conversa com IA."
            )
            ActionButton("Mais 10 minutos por dia", null, onClick = {
                c.settings.updateSettings { it.with(aiDailyLimitMin = it.aiDailyLimitMin.coerceAtLeast(0) + 10) }
            }, minHeight = 64)
            ActionButton("Menos 10 minutos por dia", null, onClick = {
                c.settings.updateSettings { it.with(aiDailyLimitMin = (it.aiDailyLimitMin - 10).coerceAtLeast(10)) }
            }, containerColor = AppColors.Neutral, minHeight = 64)
        }
    }
}
