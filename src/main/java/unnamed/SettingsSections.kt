package unnamed

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

// The sections of the settings screen (SettingsHome), each shown inside its SettingsRow while
// open. [update] is SettingsRepository.update: every change is kept in the preferences at once
// and published to the screens and to SettingsChangeListener.

/** "Voz e volume": the speed (said at once with the new speed), the minimum volume, the voice. */
@Composable
fun VoiceSection(
    update: ((AppSettings) -> AppSettings) -> Unit,
    vm: MainViewModel,
    state: AppSettings,
    onChooseVoice: () -> Unit,
) {
    Text("Velocidade da fala:", style = MaterialTheme.typography.titleMedium)
    SegmentedChoice(
        listOf("Devagar" to 0.75f, "Normal" to 0.9f, "Rápido" to 1.15f),
        state.speechRate,
    ) { vm.setSpeechRate(it) }
    // SettingsChangeListener raises the phone's media volume to this share while the app speaks.
    Text("Volume mínimo da voz:", style = MaterialTheme.typography.titleMedium)
    SegmentedChoice(
        listOf("Médio" to 0.5f, "Alto" to 0.7f, "Bem alto" to 0.85f, "Máximo" to 1.0f),
        state.minVoiceVolume,
    ) { v -> update { it.with(minVoiceVolume = v) } }
    TextButtonAction("Escolher a voz", null, onClick = onChooseVoice)
    TextButtonAction(
        "Testar a voz", null,
        onClick = { vm.speak("Olá! É assim que eu vou ler as suas mensagens.") },
        color = AppColors.Secondary,
    )
}

/** "Voz da Samira com IA e créditos": the natural voice, where it is used, and the account. */
@Composable
fun AiCreditsSection(vm: MainViewModel, state: AppSettings) {
    val container = vm.container
    val credits by container.localAi.creditStateFlow.collectAsState()
    ToggleRow("Usar a voz natural da Samira (precisa de internet)", state.aiEnabled) { on ->
        // Turning it on records when the user agreed to send texts to the voice service.
        container.settings.update {
            it.with(aiEnabled = on, aiConsentAt = if (on) System.currentTimeMillis() else it.aiConsentAt)
        }
    }
    if (state.aiEnabled) {
        ToggleRow("Usar a voz natural em tudo", state.aiEverywhere) { on ->
            container.settings.update { it.with(aiEverywhere = on) }
        }
    }
    HintText(
        when {
            !container.localAi.isSignedIn() -> "Conta de créditos: não ativada neste celular."
            credits == null -> "Conta de créditos: ativada."
            else -> "Saldo de créditos: R$ %.2f".format(credits!! / 100.0)
        },
        color = AppColors.Subtitle,
    )
    HintText("Quando os créditos acabam, o aplicativo volta sozinho para a voz do celular.", color = AppColors.Gray)
}

/**
 * "Avisos das mensagens": how messages are announced, silence (quiet hours at night), the
 * authorized apps, scam warnings and the reminders' snooze.
 */
@Composable
fun AlertsSection(update: ((AppSettings) -> AppSettings) -> Unit, vm: MainViewModel, state: AppSettings) {
    SegmentedChoice(
        listOf(
            "Dizer quem mandou" to AnnounceMode.SENDER,
            "Ler dos autorizados" to AnnounceMode.READ_AUTHORIZED,
            "Só quando eu pedir" to AnnounceMode.ON_REQUEST,
        ),
        state.announceMode,
    ) { mode -> update { it.with(announceMode = mode) } }
    ToggleRow("Modo silencioso (não falar nada sozinho)", state.silent) { on -> update { it.with(silent = on) } }
    ToggleRow("Modo privado (não falar nomes nem mensagens)", state.privateMode) { on -> update { it.with(privateMode = on) } }
    ToggleRow("Só avisar com fone de ouvido", state.onlyWithHeadphones) { on -> update { it.with(onlyWithHeadphones = on) } }
    ToggleRow("Só contatos da família", state.favoritesOnly) { on -> update { it.with(favoritesOnly = on) } }
    ToggleRow(
        "Modo noturno (silêncio de ${formatMinutes(state.quietStart)} às ${formatMinutes(state.quietEnd)})",
        state.quietEnabled,
    ) { on -> update { it.with(quietEnabled = on) } }
    // The choices are minutes after midnight: every start (20 h to 23 h) is later than every end
    // (5 h to 8 h), so the window always runs past midnight.
    if (state.quietEnabled) {
        Text("Silêncio começa às:", style = MaterialTheme.typography.titleMedium)
        SegmentedChoice(listOf(20, 21, 22, 23).map { "${it}h" to it * 60 }, state.quietStart) { start ->
            update { it.with(quietStart = start) }
        }
        Text("Silêncio acaba às:", style = MaterialTheme.typography.titleMedium)
        SegmentedChoice(listOf(5, 6, 7, 8).map { "${it}h" to it * 60 }, state.quietEnd) { end ->
            update { RetentionUpdate(end).invoke(it) as AppSettings }
        }
    }
    ActionButton(
        "Aplicativos autorizados", 2131165302,
        onClick = { vm.navigate(AppRoute.Apps.INSTANCE) },
        containerColor = AppColors.Secondary, minHeight = 64,
    )
    ToggleRow("Avisar sobre possíveis golpes", state.fraudAlerts) { on -> update { it.with(fraudAlerts = on) } }
    Text("Lembretes: \"Lembrar depois\" em", style = MaterialTheme.typography.titleMedium)
    SegmentedChoice(listOf("5 min" to 5, "10 min" to 10, "15 min" to 15, "30 min" to 30), state.snoozeMinutes) { m ->
        update { it.with(snoozeMinutes = m) }
    }
}

/** "Grupos do WhatsApp": group messages heard or not, and the list of groups. */
@Composable
fun GroupsSection(@Suppress("UNUSED_PARAMETER") update: ((AppSettings) -> AppSettings) -> Unit, vm: MainViewModel, state: AppSettings) {
    ToggleRow("Não ouvir mensagens de grupos", state.blockAllGroups) { on -> vm.setBlockAllGroups(on) }
    ActionButton(
        "Escolher os grupos", null,
        onClick = { vm.navigate(AppRoute.Groups.INSTANCE) },
        containerColor = AppColors.Secondary, minHeight = 64,
    )
}

/** "Microfone e conversa": how the microphone opens, the patience. */
@Composable
fun ConversationSection(update: ((AppSettings) -> AppSettings) -> Unit, state: AppSettings) {
    Text("O microfone abre:", style = MaterialTheme.typography.titleMedium)
    SegmentedChoice(
        listOf("Sozinho" to ListenMode.AUTO, "Segurar para falar" to ListenMode.HOLD, "Tocar para falar" to ListenMode.TAP),
        state.listenMode,
    ) { mode -> update { it.with(listenMode = mode) } }
    Text("Paciência para ouvir (tempo calado antes de eu responder):", style = MaterialTheme.typography.titleMedium)
    SegmentedChoice(
        listOf("Pouca" to 1500, "Normal" to 2200, "Muita" to 3000, "Bastante" to 4000),
        state.listenPatienceMs,
    ) { ms -> update { it.with(listenPatienceMs = ms) } }
}

/** "Tela e botões": the simple screen with large buttons, captions, the camera reading alone. */
@Composable
fun ScreenSection(update: ((AppSettings) -> AppSettings) -> Unit, state: AppSettings) {
    ToggleRow("Tela simples (botões grandes)", state.superSimple) { on -> update { it.with(superSimple = on) } }
    ToggleRow("Mostrar na tela o que é falado (legenda)", state.showCaptions) { on -> update { it.with(showCaptions = on) } }
    ToggleRow("A câmera lê sozinha quando o texto fica parado", state.autoCapture) { on -> update { it.with(autoCapture = on) } }
}

/** "Áudios, fotos e PDFs do WhatsApp": WhatsApp's media folder, chosen with Android's picker. */
@Composable
fun MediaSection(mediaFolder: Uri?, vm: MainViewModel, launcher: ManagedActivityResultLauncher<Uri?, Uri?>) {
    HintText(
        if (mediaFolder == null) "Nenhuma pasta escolhida: os áudios e as fotos do WhatsApp não são abertos."
        else "Pasta escolhida: " + (mediaFolder.lastPathSegment ?: mediaFolder.toString()),
    )
    TextButtonAction("Escolher a pasta do WhatsApp", null, onClick = { launcher.launch(null) })
    if (mediaFolder != null) {
        TextButtonAction("Esquecer a pasta", null, onClick = { vm.forgetMediaFolder() }, color = AppColors.Red)
    }
}

/**
 * "Permissões do celular": what is allowed, each with its request ([microphone], [notifications]
 * and [phone] ask for the microphone, showing notifications and calling directly).
 */
@Composable
fun PermissionsSection(
    vm: MainViewModel,
    context: Context,
    microphone: ManagedActivityResultLauncher<String, Boolean>,
    notifications: ManagedActivityResultLauncher<String, Boolean>,
    phone: ManagedActivityResultLauncher<String, Boolean>,
) {
    val p = vm.permissions()
    CheckItem("Acesso a notificações (ler as mensagens)", p.notificationAccess) { vm.activateWhatsApp(context) }
    CheckItem("Microfone", p.microphone) { microphone.launch(Manifest.permission.RECORD_AUDIO) }
    CheckItem("Mostrar avisos", p.showNotifications) {
        if (Build.VERSION.SDK_INT >= 33) notifications.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
    CheckItem("Ligar direto", p.directCall) { phone.launch(Manifest.permission.CALL_PHONE) }
}

/** "Trava e privacidade": the settings lock, what the assistant knows, the privacy policy. */
@Composable
fun FamilySection(update: ((AppSettings) -> AppSettings) -> Unit, vm: MainViewModel, state: AppSettings) {
    Text("Trava dos ajustes:", style = MaterialTheme.typography.titleMedium)
    SegmentedChoice(listOf("Desligada" to false, "Ligada" to true), state.settingsLock) { on ->
        // Turned on from inside, the settings stay open for the 10 minutes a hold gives.
        if (on) vm.lockUntil.longValue = System.currentTimeMillis() + 10 * 60 * 1000L
        update { it.with(settingsLock = on) }
    }
    SubtitleText(
        if (state.settingsLock) "Ligada: para abrir os ajustes, segure o botão por 3 segundos. A pessoa só ouve \"peça para alguém da família\". Ouvir, responder, câmera e família continuam livres."
        else "Ligue depois de deixar tudo pronto, para os ajustes não mudarem sem querer.",
    )
    ActionButton("O que o assistente sabe", 2131165308, onClick = { vm.navigate(AppRoute.Memory.INSTANCE) }, containerColor = AppColors.Secondary, minHeight = 64)
    ActionButton("Política de privacidade", 2131165314, onClick = { vm.navigate(AppRoute.Privacy.INSTANCE) }, containerColor = AppColors.Neutral, minHeight = 64)
}

/** "Área técnica": the working mode, the diagnostics screen and the guided setup again. */
@Composable
fun TechnicalSection(update: ((AppSettings) -> AppSettings) -> Unit, vm: MainViewModel, state: AppSettings) {
    Text("Modo de funcionamento:", style = MaterialTheme.typography.titleMedium)
    SegmentedChoice(
        listOf("Econômico" to OperationMode.ECONOMICO, "Inteligente" to OperationMode.INTELIGENTE),
        state.operationMode,
    ) { mode -> update { it.with(operationMode = mode) } }
    HintText(
        "Econômico: entende a fala no próprio celular quando ele oferece. Inteligente: usa o serviço de voz do Google, que pode usar a internet.",
        color = AppColors.Gray,
    )
    ActionButton("Diagnóstico", 2131165303, onClick = { vm.navigate(AppRoute.Diagnostics.INSTANCE) }, containerColor = AppColors.Neutral, minHeight = 64)
    ActionButton("Configuração guiada", null, onClick = { vm.navigate(AppRoute.Onboarding.INSTANCE) }, containerColor = AppColors.Secondary, minHeight = 64)
}
