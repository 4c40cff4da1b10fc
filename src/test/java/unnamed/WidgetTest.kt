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
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        assertEquals(listOf("[1 mensagem nova]", "[Conversar]"), Screen.widget())
    }
}
