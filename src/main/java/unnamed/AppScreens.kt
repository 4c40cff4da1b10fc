package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalConfiguration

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
        AppRoute.Reminders.INSTANCE -> RemindersScreen(vm)
        is AppRoute.ReminderEdit -> ReminderFormScreen(vm, screen.id, screen.kind)
        // The settings open behind SettingsGate while their lock is on, unless the gate's
        // hold opened them less than 10 minutes ago (MainViewModel.lockUntil).
        AppRoute.Settings2.INSTANCE ->
            if (settings.value.settingsLock && System.currentTimeMillis() >= vm.lockUntil.longValue) SettingsGate(vm)
            else SettingsHome(vm)
        AppRoute.Memory.INSTANCE -> KnowledgeScreen(vm)
        AppRoute.Privacy.INSTANCE -> PrivacyScreen(vm)
        AppRoute.Apps.INSTANCE -> AuthorizedAppsSection(vm)
        AppRoute.Groups.INSTANCE -> GroupsScreen(vm)
        AppRoute.Unlock.INSTANCE -> UnlockScreen(vm)
        // The saved notes and the note editor.
        AppRoute.Saved.INSTANCE -> SavedScreen(vm)
        is AppRoute.SavedEdit -> SavedEditScreen(vm, screen.id)
        AppRoute.Weather.INSTANCE -> WeatherScreen(vm)
        AppRoute.Tutorials.INSTANCE -> TutorialsScreen(vm)
        AppRoute.Diagnostics.INSTANCE -> DiagnosticsScreen(vm)
        is AppRoute.Tutorial -> TutorialScreen(vm, screen.id)
        // The family screen, the contact import and editor; the settings behind their gate.
        AppRoute.Family.INSTANCE -> FamilyScreen(vm)
        AppRoute.ContactImport.INSTANCE -> ContactImportScreen(vm)
        is AppRoute.ContactEdit -> ContactEditScreen(vm, screen.contactId)
        // The messages list (Home's "Lista de mensagens" and "Ouvir mensagens" cards).
        AppRoute.Messages.INSTANCE -> ConversationsList(vm)
        // One conversation, opened from the list.
        is AppRoute.Chat -> ChatScreen(vm, screen.conversationKey, screen.title)
        // A conversation's history by day ("Antigas" on its screen; decompiled Java, takes the composer itself).
        is AppRoute.History -> PanelContentLambda(vm, screen.conversationKey, screen.title, 0).invoke(currentComposer, 0)
        // Saved places and routes to them.
        AppRoute.Routes.INSTANCE -> RoutesScreen(vm)
        // The voice conversation ("Conversar").
        AppRoute.Conversation.INSTANCE -> ConversationScreen(vm)
        // The emergency screen (decompiled Java, takes the composer itself).
        AppRoute.Emergency.INSTANCE -> EmergencyScreens.EmergencyScreen(vm, currentComposer, 0)
        // Record a voice note and send it (the family screen's "Mandar áudio").
        is AppRoute.AudioNote -> VoiceNoteRecorder.RecordAudioSection(vm, screen.toName, screen.conversationKey, currentComposer, 0)
        // The copied-message screen.
        AppRoute.CopiedText.INSTANCE -> GuideScreenKt.GuideScreen(vm, currentComposer, 0)
        AppRoute.AiSettings.INSTANCE -> AiSettingsScreen(vm)
        AppRoute.Live.INSTANCE -> LiveScreen(vm)

        // Teach an object from a photo, and a kept object with its questions (decompiled
        // Java restart lambdas that draw ObjectScreens.kt).
        AppRoute.ObjectTeach.INSTANCE -> DispatchAction(vm, 0).invoke(currentComposer, 0)
        is AppRoute.SavedObject -> SetDurationAction(vm, screen.id, 0).invoke(currentComposer, 0)

        // The reading screens (decompiled Java): the camera, the text read, reading an image or PDF.
        // Its photo and frames take the screen's rotation when the camera is bound: a turn of the phone binds it again.
        AppRoute.Camera2.INSTANCE -> key(LocalConfiguration.current.orientation) { ReadingScreensKt.CameraScreen(vm, currentComposer, 0) }
        AppRoute.OcrResultScreen.INSTANCE -> ReadingScreensKt.ResultScreen(vm, currentComposer, 0)
        AppRoute.ReadImage.INSTANCE -> ReadingScreensKt.ReadImageScreen(vm, currentComposer, 0)
        else -> {}
    }
}
