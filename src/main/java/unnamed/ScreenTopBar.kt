package unnamed

import androidx.compose.runtime.Composable

/**
 * A screen's title bar, as the Kotlin screens name it: [TopBar] with [title], the settings action
 * [onConfigure] (or none) and back.
 */
@Composable
fun ScreenTopBar(title: String, onConfigure: (() -> Unit)?, onBack: () -> Unit) = TopBar(title, onConfigure, onBack)
