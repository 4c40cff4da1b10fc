package unnamed

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home-screen widget (ListenWidgetProvider) shows the count of new messages. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun updateShowsTheUnreadCount() {
        Screen.launchOnboarded()
        assertEquals(listOf("[Nenhuma mensagem nova]", "[Conversar]"), Screen.widget())
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        assertEquals(listOf("[1 mensagem nova]", "[Conversar]"), Screen.widget())
        // A widget already placed gets the new count from the app, before the system's next update.
        Screen.notify("com.whatsapp", "Beto", "Me liga")
        Screen.until { Screen.widget(update = false).contains("[2 mensagens novas]") }
        assertEquals(listOf("[2 mensagens novas]", "[Conversar]"), Screen.widget(update = false))
    }
}
