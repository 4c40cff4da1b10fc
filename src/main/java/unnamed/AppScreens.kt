package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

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
        // Home and the magnifier are decompiled Java that takes the composer and changed flags itself.
        AppRoute.Home.INSTANCE -> HomeScreenKt.HomeContent(vm, currentComposer, 0)
        AppRoute.Magnifier.INSTANCE -> ToolScreens.MagnifierScreen(vm, currentComposer, 0)
        // Issue 19: the family screen, the contact import and editor; the settings behind their gate.
        AppRoute.Family.INSTANCE -> FamilyScreen(vm)
        AppRoute.ContactImport.INSTANCE -> ContactImportScreen(vm)
        is AppRoute.ContactEdit -> ContactEditScreen(vm, screen.contactId)
        // With the settings lock on, the settings open only through SettingsGate's 3 s hold, for
        // 10 minutes (MainViewModel.lockUntil); the settings screen itself waits in src/pending.
        AppRoute.Settings2.INSTANCE ->
            if (settings.value.settingsLock && System.currentTimeMillis() >= vm.lockUntil.longValue) SettingsGate(vm)
        else -> {}
    }
}
