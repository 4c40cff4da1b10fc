package unnamed

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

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
    // The first commit's voice test (ToggleVoiceTestAction): a second tap while its sample is said stops it.
    val scope = rememberCoroutineScope()
    val testing = remember { mutableStateOf(false) }
    val playing = remember { mutableStateOf(false) }
    TextButtonAction(
        // "Parar o teste" has no first-commit text.
        if (playing.value) "Parar o teste" else "Testar a voz", null,
        onClick = { ToggleVoiceTestAction(scope, vm, testing, playing).invoke() },
        color = AppColors.Secondary,
    )
}

/** "Voz da Samira com IA e créditos": the natural voice, where it is used, the name the assistant calls the user. */
@Composable
fun AiCreditsSection(vm: MainViewModel, state: AppSettings) {
    val container = vm.container
    // Turned on, the natural voice asks whether it is to be used for everything (NaturalVoicePrompt, SimPromptLambda).
    val askEverywhere = remember { mutableStateOf(false) }
    ToggleRow("Usar a voz natural da Samira (precisa de internet)", state.aiEnabled) { on ->
        // Turning it on records when the user agreed to send texts to the voice service.
        container.settings.update {
            it.with(aiEnabled = on, aiConsentAt = if (on) System.currentTimeMillis() else it.aiConsentAt)
        }
        askEverywhere.value = on && !state.aiEverywhere
    }
    if (askEverywhere.value) {
        val update = container.settings::update
        AlertDialog(
            onDismissRequest = { askEverywhere.value = false },
            title = { NaturalVoicePrompt().invoke(currentComposer, 0) },
            confirmButton = { SimPromptLambda(update, askEverywhere).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { askEverywhere.value = false }) { Text("Agora não") } },
        )
    }
    // How the assistant calls the user in a conversation (aiUserName, the live AI's instructions).
    OutlinedTextField(
        state.aiUserName,
        { name -> container.settings.update { it.with(aiUserName = name) } },
        Modifier.fillMaxWidth(),
        placeholder = { ChatOptionsLambda(0).invoke(currentComposer, 0) },
        singleLine = true,
    )
    if (state.aiEnabled) {
        ToggleRow("Usar a voz natural em tudo", state.aiEverywhere) { on ->
            container.settings.update { it.with(aiEverywhere = on) }
        }
    }
    // The credits left are said above by the first commit's card (VoiceSettingsAction kind 2).
}

/** "Grupos do WhatsApp": group messages heard or not, and the list of groups. */
@Composable
fun GroupsSection(@Suppress("UNUSED_PARAMETER") update: ((AppSettings) -> AppSettings) -> Unit, vm: MainViewModel, state: AppSettings) {
    BlockAllGroupsToggle(vm, state.blockAllGroups)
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

/**
 * "Tela e botões": the simple screen with large buttons (FullScreenToggleContent's "Mudar para a
 * tela …", said when changed), captions, the camera reading alone.
 */
@Composable
fun ScreenSection(update: ((AppSettings) -> AppSettings) -> Unit, vm: MainViewModel, state: AppSettings) {
    OutlinedButton(onClick = { CameraMetadataSupplier(vm, 2).invoke() }, modifier = Modifier.fillMaxWidth()) {
        FullScreenToggleContent(state.superSimple).invoke(this, currentComposer, 0)
    }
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
    CheckItem("Microfone", p.microphone) { QuirkOrPermissionAction(microphone, 2).invoke() }
    CheckItem("Mostrar avisos", p.showNotifications) {
        if (Build.VERSION.SDK_INT >= 33) notifications.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
    CheckItem("Ligar direto", p.directCall) { phone.launch(Manifest.permission.CALL_PHONE) }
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
    ActionButton("Diagnóstico", 2131165303, onClick = { ChatControllerAction(vm, 3).invoke() }, containerColor = AppColors.Neutral, minHeight = 64)
    ActionButton("Configuração guiada", null, onClick = { vm.navigate(AppRoute.Onboarding.INSTANCE) }, containerColor = AppColors.Secondary, minHeight = 64)
}
