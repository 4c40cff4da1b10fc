package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView

/**
 * Ecrã raiz: mantém a tela ligada conforme a sessão, encaminha os eventos da sessão,
 * trata o botão voltar e escolhe o ecrã a mostrar.
 */
@Composable
internal fun AppRoot(viewModel: MainViewModel) {
    val container = viewModel.container
    val settings = container.settings.state.collectAsState()
    val session = container.conversation.state.collectAsState()
    val view = LocalView.current

    val sessionActive = session.value.active
    // The effect reruns when sessionActive changes; dispose clears the flag before the new effect sets
    // it again.
    DisposableEffect(sessionActive) {
        view.keepScreenOn = session.value.active == true
        ScreenKeepOnDisposer(view)
    }
    // The Unit key starts this collection once and keeps it running across recompositions.
    LaunchedEffect(Unit) {
        viewModel.container.conversation.events.collect(AppRootEventCollector(viewModel))
    }

    val backStack = viewModel.backStack
    // backStack must be non-empty, since last() throws on an empty list. Back is enabled when
    // there is history or the only screen is not Home.
    val canGoBack = backStack.size > 1 || backStack.last() != AppRoute.Home.INSTANCE
    BackHandler(canGoBack) { viewModel.goBack() }

    // Antes de concluir a configuração só estes ecrãs ficam acessíveis.
    // Permissions and Terms have no route of their own (permissions are asked in the onboarding).
    val openBeforeSetup = setOf(AppRoute.Privacy.INSTANCE, AppRoute.Tutorials.INSTANCE)
    // Until setup is done, any other screen is replaced by Welcome, while currentScreen keeps its
    // value.
    // The screens the setup itself opens are over it in the back stack (MainViewModel.navigate), and drawn.
    val screen = if (!settings.value.onboardingDone && !openBeforeSetup.contains(viewModel.currentScreen) && AppRoute.Onboarding.INSTANCE !in backStack) {
        AppRoute.Onboarding.INSTANCE
    } else {
        viewModel.currentScreen
    }
    // Back at the setup over a screen asked for meanwhile, or opened again: the setup steps back, and that screen still waits
    // for its end. At its first step, back drops that screen, then closes the app.
    BackHandler(screen == AppRoute.Onboarding.INSTANCE && viewModel.onboardingStep.intValue > 0 && backStack.size > 1) { viewModel.onboardingStep.intValue -= 1 }
    // The prompt shows only on these screens, with any contact detail matching, and only once
    // nextPromptAt has passed.
    val showPrompt = settings.value.suggestionsEnabled &&
        (screen == AppRoute.Conversation.INSTANCE ||
            screen == AppRoute.Family.INSTANCE || screen == AppRoute.Reminders.INSTANCE || screen == AppRoute.Saved.INSTANCE ||
            screen is AppRoute.ContactEdit || screen is AppRoute.SavedObject) &&
        container.settings.getSettings().suggestionsEnabled &&
        System.currentTimeMillis() >= viewModel.nextPromptAt.value

    // Home's tip "segure o dedo num botão por 3 segundos e eu falo o que ele faz": the buttons' held label is said.
    val sayHeldLabel = remember(viewModel) { { label: String -> viewModel.speak(label) } }
    CompositionLocalProvider(fallbackLocal provides sayHeldLabel) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        AppScreens(viewModel, showPrompt, screen, settings, session)
        // A dialog over any screen: the scam warning of a shared text (MainViewModel.withScamWarning).
        val dialog = viewModel.appDialog.collectAsState().value
        if (dialog is AppDialog.FraudWarning) ScamWarningBanner(viewModel, dialog)
    }
    }
}
