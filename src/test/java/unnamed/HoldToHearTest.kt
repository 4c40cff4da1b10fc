package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config

/** Home's tip: a button held for 3 seconds says what it does, and letting go does not press it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HoldToHearTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun holdingConversarSaysWhatItDoesWithoutStartingTheConversation() {
        val activity = Screen.launchOnboarded()
        val conversation = activity.getViewModel().container.conversation
        // The tip's own card: its small buttons are said too, and the card stays.
        Screen.press(activity, "Agora não", 3_300)
        assertTrue(shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText.orEmpty().startsWith("Agora não"))
        assertTrue("Conhecer" in Screen.texts(activity))
        Screen.tap(activity, "Agora não")
        // The foot bar's "Mais opções" too; back folds the open menu and leaves Home there.
        Screen.press(activity, "Mais opções", 3_300)
        assertEquals("Mais opções.", shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
        assertFalse("Fechar" in Screen.texts(activity))
        Screen.tap(activity, "Mais opções")
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.until { "Mais opções" in Screen.texts(activity) }
        assertFalse(activity.isFinishing)
        Screen.press(activity, "Conversar", 3_300)
        assertEquals("Conversar. Fale comigo por voz.", shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
        assertFalse(conversation.state.value.active)

        // A short press still presses it.
        Screen.press(activity, "Conversar", 100)
        Screen.until { "Conversando por voz" in Screen.texts(activity) }
        assertTrue("Conversando por voz" in Screen.texts(activity))
    }

    @Test
    fun eachHomeTileOpensItsScreen() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val tiles = listOf("Nenhuma mensagem nova", "Câmera", "Ler imagem", "Minha família", "Lembretes", "Aprender", "Tempo", "Lupa", "Emergência")
        val opened = tiles.map { tile -> Screen.tap(activity, tile); vm.backStack.last().also { vm.goBack(); ShadowLooper.idleMainLooper() } }
        assertEquals(listOf(AppRoute.Messages.INSTANCE, AppRoute.Camera2.INSTANCE, AppRoute.ReadImage.INSTANCE, AppRoute.Family.INSTANCE,
            AppRoute.Reminders.INSTANCE, AppRoute.Tutorials.INSTANCE, AppRoute.Weather.INSTANCE, AppRoute.Magnifier.INSTANCE, AppRoute.Emergency.INSTANCE), opened)
        // The items of "Mais opções", below Home's tiles of the same names.
        val items = listOf("Configurações", "Lista de mensagens", "Câmera", "Ler imagem", "Família", "Lembretes", "Rotas", "Aprender", "Tempo", "Guardados", "Emergência", "Conversar")
        val fromMenu = items.map { item ->
            Screen.tapInMenu(activity, item); vm.backStack.last().also { vm.goBack(); ShadowLooper.idleMainLooper() }
        }
        assertEquals(listOf(AppRoute.Settings2.INSTANCE, AppRoute.Messages.INSTANCE, AppRoute.Camera2.INSTANCE, AppRoute.ReadImage.INSTANCE, AppRoute.Family.INSTANCE,
            AppRoute.Reminders.INSTANCE, AppRoute.Routes.INSTANCE, AppRoute.Tutorials.INSTANCE, AppRoute.Weather.INSTANCE, AppRoute.Saved.INSTANCE,
            AppRoute.Emergency.INSTANCE, AppRoute.Conversation.INSTANCE), fromMenu)
        // The quick tools tapped: the torch answers (the test's phone has no flash), Wi-Fi and Galeria open the system's.
        val started = { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity?.let { it.action + " " + it.selector?.categories.orEmpty().toList() } }
        while (started() != null) Unit // what the tiles above asked for (the camera's permission)
        assertEquals(listOf("Não consegui usar a lanterna deste celular.", "android.settings.panel.action.WIFI []", "android.intent.action.MAIN [android.intent.category.APP_GALLERY]"),
            listOf(Screen.tap(activity, "Lanterna").let { shadowOf(vm.container.tts.tts).lastSpokenText }, Screen.tap(activity, "Wi-Fi").let { started() }, Screen.tap(activity, "Galeria").let { started() }))
        // The gallery opened is said (PhotoActionHandler kind 2).
        assertEquals("Abri as fotos do celular.", shadowOf(vm.container.tts.tts).lastSpokenText)
    }

    @Test
    fun holdingAReminderCardsPausarSaysItWithoutPausingIt() {
        val activity = Screen.launchOnboarded()
        val store = activity.getViewModel().container.reminderStore
        store.save(Reminder(0L, "Losartana", ReminderCategory.MEDICINE, "", null, null, listOf(java.time.LocalTime.of(8, 0)),
            Recurrence.Daily.INSTANCE, java.time.LocalDate.now(), null, 0, true, true, true, true, emptySet(), 0L, null))
        activity.getViewModel().openRoute(AppRoute.Reminders.INSTANCE)
        Screen.until { "Pausar" in Screen.texts(activity) }
        // Not the reading controls' "Pausar" (the voice stops where it is): this one pauses the reminder.
        Screen.press(activity, "Pausar", 3_300)
        assertEquals("Pausar.", shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
        assertTrue(store.listAll().single().enabled)
        // The round "Voltar" too: a screen reader finds it as the button it is, and held, it does not go back.
        assertTrue(Screen.nodes(activity).any { "Voltar" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() &&
            it.config.getOrNull(SemanticsActions.OnClick) != null })
        Screen.press(activity, "Voltar", 3_300)
        assertEquals("Voltar.", shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
        assertEquals(AppRoute.Reminders.INSTANCE, activity.getViewModel().currentScreen)
    }

    @Test
    fun theOtherScreensButtonsHeldSayWhatTheyAreWithoutBeingPressed() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val tts = shadowOf(vm.container.tts.tts)
        // The messages list's: with the memory off, "Marcar como ouvida" would delete the message unheard.
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        vm.openRoute(AppRoute.Messages.INSTANCE)
        Screen.until { "Marcar como ouvida" in Screen.texts(activity) }
        Screen.press(activity, "Marcar como ouvida", 3_300)
        assertEquals("Marcar como ouvida.", tts.lastSpokenText)
        assertEquals(1, vm.container.messages.unheardCount.value)
        // The weather's (the large buttons of the screens this project wrote).
        vm.openRoute(AppRoute.Weather.INSTANCE)
        Screen.until { "Usar minha cidade" in Screen.texts(activity) }
        Screen.press(activity, "Usar minha cidade", 3_300)
        assertTrue(tts.lastSpokenText.orEmpty().startsWith("Usar minha cidade."))
    }
}
