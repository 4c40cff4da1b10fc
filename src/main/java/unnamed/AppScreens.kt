package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * The screen of the current route, chosen by AppRoot. [showPrompt] says whether the suggestion
 * prompt may show over it; [settings] and [session] are the states AppRoot collected.
 *
 * Routes whose screen files still wait in src/pending are joined here by the issue that brings
 * them in; until then they show nothing.
 */
@Composable
fun AppScreens(
    vm: MainViewModel,
    showPrompt: Boolean,
    screen: AppRoute,
    settings: State<AppSettings>,
    session: State<SessionUiState>,
) {
    when (screen) {
        AppRoute.Onboarding.INSTANCE -> OnboardingScreen(vm)
        // Home (HomeScreenKt, decompiled Java taking the composer and changed flags itself) joins
        // here as `HomeScreenKt.HomeContent(vm, currentComposer, 0)` once it compiles: it still
        // waits on ToolScreens (QuickToolsRows), which needs ReadingScreensKt (findActivity) and
        // what that pulls (RemoteCommandParser, ObjectRecord, CaptureStateTracker, the camera
        // classes...).
        AppRoute.Tutorials.INSTANCE -> TutorialsScreen(vm)
        is AppRoute.Tutorial -> TutorialScreen(vm, screen.id)
        else -> {}
    }
}
