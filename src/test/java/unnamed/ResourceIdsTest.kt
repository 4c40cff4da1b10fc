package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    private val res = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun numericIdsInTheCodeNameTheirResources() {
        assertEquals("ic_mic", res.getResourceEntryName(2131165338))
        assertEquals("ic_repeat", res.getResourceEntryName(2131165343))
        assertEquals("wrapped_composition_tag", res.getResourceEntryName(2131230947))
        assertEquals("state_on", res.getResourceEntryName(2131624082))
        assertEquals("50 percent.", res.getString(2131624086, 50))
    }

    @Test
    fun placeholderIconsLoadAsPainters() {
        var painter: Painter? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            painter = painterResource(2131165338)
        }
        ShadowLooper.idleMainLooper()
        assertTrue(painter!!.intrinsicSize.width > 0f)
    }
}
