package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The AI settings (AppRoute.AiSettings): the key typed there is kept encrypted and read back. */
@RunWith(RobolectricTestRunner::class)
class AiSettingsTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun aKeyTypedInTheAiSettingsIsKeptEncrypted() {
        TestKeyStore.install()
        var activity = Screen.launchOnboarded()
        val c = activity.getViewModel().container
        activity.getViewModel().openRoute(AppRoute.AiSettings.INSTANCE)
        ShadowLooper.idleMainLooper()
        assertTrue(Screen.texts(activity).contains("Ainda não tem chave guardada."))

        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("chave-123"))
        ShadowLooper.idleMainLooper()
        // Made again (the font size changed): the key typed stays.
        activity = Screen.recreate()
        Screen.tap(activity, "Guardar a chave")

        assertEquals("chave-123", c.aiProviders.loadApiKey(AiProvider.GEMINI))
        assertNotEquals("chave-123", c.aiProviders.prefs.getString("keyEnc", null))
        assertTrue(Screen.texts(activity).contains("A chave está guardada neste celular."))
        // Its switch turns the AI on, with the time of the consent.
        Screen.tapSwitch(activity, "Usar a inteligência artificial")
        assertTrue(c.settings.getSettings().run { aiEnabled && aiConsentAt > 0 })
    }
}
