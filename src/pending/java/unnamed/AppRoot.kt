package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView

/**
 * Ecrã raiz: mantém a tela ligada conforme a sessão, encaminha os eventos da sessão,
 * trata o botão voltar e escolhe o ecrã a mostrar.
 */
@Composable
internal fun AppRoot(avm: MainViewModel) {
    val lock = avm.lock
    val settings = lock.settingsStore.state.collectAsState()
    val session = lock.session().state.collectAsState()
    val view = LocalView.current

    val signedIn = session.value.signedIn
    // The effect reruns when signedIn changes; dispose clears the flag before the new effect sets
    // it again.
    DisposableEffect(signedIn) {
        view.keepScreenOn = session.value.signedIn == true
        ScreenKeepOnDisposer(view)
    }
    // The Unit key starts this collection once and keeps it running across recompositions.
    LaunchedEffect(Unit) {
        avm.lock.session().events.collect(AppRootEventCollector(avm))
    }

    val backStack = avm.backStack
    // backStack must be non-empty, since last() throws on an empty list. Back is enabled when
    // there is history or the only screen is not Home.
    val canGoBack = backStack.size > 1 || backStack.last() != Screen.Home
    BackHandler(canGoBack) { avm.navigateBack() }

    // Antes de concluir a configuração só estes ecrãs ficam acessíveis.
    val openBeforeSetup = setOf(Screen.Privacy, Screen.Permissions, Screen.Terms, Screen.Help)
    // Until setup is done, any other screen is replaced by Welcome, while currentScreen keeps its
    // value.
    val screen = if (!settings.value.setupDone && !openBeforeSetup.contains(avm.currentScreen)) {
        Screen.Welcome
    } else {
        avm.currentScreen
    }
    // The prompt shows only on these screens, with any contact detail matching, and only once
    // nextPromptAt has passed.
    val showPrompt = settings.value.promptsEnabled &&
        (screen == Screen.Chat || screen == Screen.Agenda || screen == Screen.Medicines ||
            screen == Screen.Contacts || screen == Screen.Reminders || screen == Screen.Notes ||
            screen is Screen.ContactDetail || screen == Screen.Gallery) &&
        lock.settingsStore.current().promptsEnabled &&
        System.currentTimeMillis() >= avm.nextPromptAt.value

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        AppScreens(avm, showPrompt, screen, settings, session)
    }
}
