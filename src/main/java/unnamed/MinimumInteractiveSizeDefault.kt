package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default of the composition local FunctionHolder builds (material3's
 * LocalMinimumInteractiveComponentSize, next to its two `::min` alignment lines): 48 dp, the
 * smallest touch target. Written from that caller.
 */
class MinimumInteractiveSizeDefault : () -> Dp {
    override fun invoke(): Dp = 48.dp
}
