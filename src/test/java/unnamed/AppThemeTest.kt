@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    @Test
    fun themedContentProvidesTheAppColoursAndType() {
        var background = Color.Unspecified
        var title = androidx.compose.ui.text.TextStyle.Default
        val inner: @Composable () -> Unit = {
            background = MaterialTheme.colorScheme.background
            title = MaterialTheme.typography.displaySmall
            Text("Olá")
        }
        val content = composableLambdaInstance(1, true, inner) as ComposableLambdaImpl
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme.ThemedContent(content, currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()

        assertEquals(Color(AppColors.onTertiary.toULong()), background)
        assertEquals(34.sp, title.fontSize)
        assertEquals(40.sp, title.lineHeight)
        assertEquals(FontWeight.Bold, title.fontWeight)
    }
}
