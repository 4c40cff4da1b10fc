/*
 * Runs a guided setup of nine pages, using one page index stored in the view model's
 * onboardingStep state. That index picks an entry from steps, sets the progress bar and the page
 * text, and has the page's text spoken each time it changes. The page-specific controls do several
 * jobs: they request the microphone and notification permissions, open the notification listener
 * settings, and pick a voice and speech rate. They also play an example, run a single
 * speech-recognition test, navigate to the family route and toggle super simple mode. The bottom
 * row moves the index back and forward, and on the last page it calls completeOnboarding.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun OnboardingScreen(vm: MainViewModel) {
    // The container supplies both the settings store and the text-to-speech engine used on the
    // voice and rate pages.
    val container = vm.container
    // The index is delegated to the view model's state, so the Voltar and Continuar buttons write
    // straight into it rather than into local state.
    var stepIndex by vm.onboardingStep
    val context = LocalContext.current
    // Jobs launched from this scope are cancelled when the screen leaves composition, which also
    // ends a running speech test.
    val scope = rememberCoroutineScope()
    // Holds the text shown under the speech test, and null hides it. speechListenEffect writes the
    // result here.
    val speakLabel = remember { mutableStateOf<String?>(null) }
    // The speech test ("Falar uma frase") in progress: it ends with its step.
    val speechTest = remember { mutableStateOf<Job?>(null) }

    // Both launchers ignore the granted flag they receive and call refreshPermissions, so the view
    // model's permission flags decide what each page shows.
    val micPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { vm.refreshPermissions() }
    val notifPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { vm.refreshPermissions() }

    // Collected as state so the voice, rate and simple-mode buttons recolour as soon as a setting
    // changes.
    val settings by container.settings.state.collectAsState()
    // Indexing throws outside 0..8, and the bottom buttons keep the index inside that range.
    val step = steps[stepIndex]

    // Keyed on the index, so it also runs on first composition and page 0 is spoken on open. Each
    // page change cancels any running speech test before its label is cleared, so a late result
    // cannot write onto another page.
    LaunchedEffect(stepIndex) {
        speechTest.value?.cancel()
        speakLabel.value = null
        vm.speakMessage(step.spoken)
    }

    // Reruns each time the access flag changes, but speaks only while page 3 is showing. For
    // example, the flag turns from false to true after the user comes back from the system
    // settings, and the confirmation is spoken.
    LaunchedEffect(vm.permissions.notificationAccessEnabled) {
        if (stepIndex == 3 && vm.permissions.notificationAccessEnabled) {
            vm.speakMessage("Funcionou! Agora eu já recebo as notificações.")
        }
    }

    Column(Modifier.fillMaxSize()) {
        TopBar("Configuração guiada", onBack = null)
        // For example, index 0 of 9 steps gives 1/9, about 0.11, and index 8 gives 9/9, which is
        // 1.
        LinearProgressIndicator(
            progress = { (stepIndex + 1) / steps.size.toFloat() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )

        // The weight gives the page body all the space between the progress bar and the bottom
        // row. The body scrolls when its content is taller, so the navigation buttons stay
        // visible.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text(
                step.title,
                modifier = Modifier.semantics { heading() },
                color = TitleAccent,
                style = MaterialTheme.typography.displaySmall
            )
            Text(step.spoken, style = MaterialTheme.typography.bodyLarge)

            // Icon arguments are drawable resource ids.
            BigActionButton(
                "Ouvir de novo",
                2131165343,
                { vm.speakMessage(step.spoken) },
                color = RepeatAccent,
                height = 64
            )

            // These branch numbers must match the positions in steps. Page 0 has no extra controls
            // and falls through to else.
            when (stepIndex) {
                1 -> {
                    if (vm.permissions.microphoneGranted) {
                        HintText("✔ Microfone liberado")
                    } else {
                        BigActionButton(
                            "Permitir microfone",
                            2131165338,
                            { micPermission.launch(Manifest.permission.RECORD_AUDIO) },
                            height = 72
                        )
                    }
                }

                2 -> {
                    // Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so those
                    // devices always see the granted hint.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !vm.permissions.postNotificationsGranted) {
                        BigActionButton(
                            "Permitir avisos",
                            2131165302,
                            { notifPermission.launch(Manifest.permission.POST_NOTIFICATIONS) },
                            height = 72
                        )
                    } else {
                        HintText("✔ Avisos liberados")
                    }
                }

                3 -> {
                    HintText("O que o Voz Mira faz com isso: lê só os avisos dos aplicativos que você escolher (começa só com o WhatsApp), guarda tudo protegido neste celular e não envia suas mensagens para a internet. Nunca manda mensagem sem você confirmar.")
                    if (vm.permissions.notificationAccessEnabled) {
                        HintText("✔ Acesso às notificações ligado")
                    } else {
                        BigActionButton(
                            "Abrir configuração",
                            2131165345,
                            { context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) },
                            height = 72
                        )
                    }
                }

                4 -> {
                    // Read once per composition, this decides whether availableVoices is asked for
                    // the smart-mode voices.
                    val smart = container.settings.getSettings().operationMode == OperationMode.INTELIGENTE
                    val ttsState by container.tts.state.collectAsState()
                    // Recomputed when the engine state or the mode changes, and capped at six
                    // voices.
                    val voices = remember(ttsState, smart) { container.tts.availableVoices(smart).take(6) }
                    // With an empty list only this hint shows, and the user can still continue.
                    if (voices.isEmpty()) {
                        HintText(
                            "Este celular não tem voz em português instalada. Dá para instalar depois em Configurações.",
                            color = HintGray
                        )
                    }
                    // The chosen voice is found by matching settings.voiceName against each
                    // voice's apiName.
                    voices.forEach { voice ->
                        BigActionButton(
                            voice.label,
                            2131165346,
                            { vm.selectVoice(voice) },
                            color = if (settings.voiceName == voice.apiName) IOSGreenAction else UnselectedOption,
                            height = 60
                        )
                    }
                }

                5 -> {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Highlighting needs exact float equality with the stored rate, so a
                        // stored rate outside these three highlights none of them.
                        listOf("Devagar" to 0.75f, "Normal" to 0.9f, "Rápido" to 1.15f)
                            .forEach { (label, rate) ->
                                BigActionButton(
                                    label,
                                    null,
                                    { vm.setSpeechRate(rate) },
                                    modifier = Modifier.weight(1f),
                                    color = if (settings.speechRate == rate) IOSGreenAction else UnselectedOption,
                                    height = 64
                                )
                            }
                    }
                }

                6 -> {
                    HintText("Isto é só um exemplo, não é uma mensagem de verdade.", color = HintGray)
                    BigActionButton(
                        "Ouvir exemplo",
                        2131165346,
                        { vm.playExample() },
                        height = 72
                    )
                    if (vm.permissions.microphoneGranted) {
                        // The job is kept in speechTest so that changing page cancels it.
                        BigActionButton(
                            "Falar uma frase",
                            2131165338,
                            { speechTest.value = scope.launch { speechListenEffect(vm, speakLabel) } },
                            color = RepeatAccent,
                            height = 72
                        )
                    }
                    // Nothing shows before a test runs or after a timeout, because the label stays
                    // null.
                    speakLabel.value?.let { HintText(it) }
                }

                // Only navigates to the family route and leaves the page index unchanged.
                7 -> BigActionButton(
                    "Cadastrar agora",
                    2131165306,
                    { vm.navigate(AppRoute.Family.INSTANCE) },
                    color = IOSPurple,
                    height = 72
                )

                // Both the colour and the subtitle follow settings.superSimple, so the button
                // reflects the stored value after each toggle.
                8 -> BigActionButton(
                    "Usar o modo super simples",
                    2131165309,
                    { vm.toggleSuperSimpleMode() },
                    color = if (settings.superSimple) IOSGreenAction else MutedGray,
                    subtitle = if (settings.superSimple) "Ligado" else "Desligado",
                    height = 64
                )

                else -> {}
            }
        }

        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Hidden on page 0, so the index never drops below 0.
            if (stepIndex > 0) {
                BigActionButton(
                    "Voltar",
                    2131165294,
                    { stepIndex -= 1 },
                    modifier = Modifier.weight(1f),
                    color = MutedGray,
                    height = 72,
                    outlined = true
                )
            }
            // With nine steps, isLast is true only at index 8.
            val isLast = stepIndex == steps.size - 1
            BigActionButton(
                if (isLast) "Começar a usar" else "Continuar",
                2131165339,
                {
                    if (isLast) {
                        // The index is left as it is here, and finishing is up to the view model.
                        vm.completeOnboarding()
                    } else {
                        stepIndex += 1
                    }
                },
                modifier = Modifier.weight(1.4f),
                height = 72
            )
        }
    }
}

/**
 * The order is tied to the numbered branches above and to the page number 3 used in the
 * notification-access effect.
 */
val steps = listOf(
    OnboardingStep(
        "Olá!",
        "Olá! Eu sou o assistente do Voz Mira: me chamo Samuca, ou Samira se você escolher uma voz de mulher. Eu vou ajudar você a ouvir e responder suas mensagens. Se precisar, peça ajuda a alguém da família para estes primeiros passos. Toque no botão verde para continuar."
    ),
    OnboardingStep(
        "Microfone",
        "Para conversar comigo, eu preciso usar o microfone. Eu só escuto quando você toca no botão de conversar. Toque em Permitir microfone, e depois em Permitir."
    ),
    OnboardingStep(
        "Avisos",
        "Agora vou pedir para mostrar avisos. Assim aparecem os botões Ouvir e Conversar quando chegar mensagem."
    ),
    OnboardingStep(
        "WhatsApp",
        "Agora precisamos permitir que eu receba as notificações do seu WhatsApp. Vai abrir uma tela de configuração. Procure Voz Mira e ligue a chave. Depois volte aqui. Para desligar no futuro, é no mesmo lugar."
    ),
    OnboardingStep("Voz", "Escolha a voz que você prefere. Toque em cada uma para ouvir."),
    OnboardingStep("Velocidade", "Agora escolha a velocidade da minha fala."),
    OnboardingStep("Teste", "Vamos testar uma mensagem? Toque em Ouvir exemplo."),
    OnboardingStep(
        "Família",
        "Quer cadastrar as pessoas da sua família agora? Assim você pode dizer: leia a mensagem do meu filho. Pode pedir ajuda a alguém."
    ),
    OnboardingStep(
        "Pronto!",
        "Pronto! Quando chegar mensagem, eu aviso. Para ouvir, toque no botão verde grande. Para falar comigo, toque em Conversar."
    )
)
