@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The names the reading screens (ReadingScreensKt) give components of
// this facade that ComponentsKt.kt has under other names: each is that component, unchanged.

/** [ActionCard] under the name the reading screens use: a big button with an icon, title and subtitle. */
@Composable
@JvmName("BigButton")
fun BigButton(
    title: String,
    icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = PrimaryColor,
    contentColor: Color = Color.White,
    subtitle: String? = null,
    minHeight: Int = 84,
    description: String? = null,
    compact: Boolean = false,
) = ActionCard(title, icon, onClick, modifier, containerColor, contentColor, subtitle, minHeight, description, compact)

/** [ControlButton] under the name the camera screen uses: a button of a row, icon over label. */
@Composable
@JvmName("RowButton")
fun RowButton(
    label: String,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    containerColor: Color = PrimaryColor,
    contentColor: Color = Color.White,
    minHeight: Int = 76,
    description: String? = null,
) = ControlButton(label, icon, onClick, modifier, containerColor, contentColor, minHeight, description)

/**
 * SettingsComponents' [SectionTitle] under the name the reading screens call in this facade
 * (ComponentsKt.SectionTitle): a section's heading ("Texto original").
 */
@Composable
@JvmName("SectionTitle")
fun readingSectionTitle(text: String) = SectionTitle(text)

/** [PlaybackControls] under the name the reading screens use: pause or go on, repeat, stop. */
@Composable
fun ReadingControls(viewModel: MainViewModel, modifier: Modifier = Modifier, onRepeat: (() -> Unit)? = null) =
    PlaybackControls(viewModel, modifier, onRepeat)
