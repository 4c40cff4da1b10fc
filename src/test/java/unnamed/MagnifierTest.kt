package unnamed

import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The magnifier (AppRoute.Magnifier) redraws after its first frame: "Luz" becomes "Apagar luz". */
@RunWith(RobolectricTestRunner::class)
class MagnifierTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun lightButtonShowsItsNewState() {
        val activity = Screen.launchOnboarded()
        activity.getViewModel().openRoute(AppRoute.Magnifier.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Luz")
        assertTrue(Screen.texts(activity).contains("Apagar luz"))
    }
}
