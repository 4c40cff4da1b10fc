// What PulseComposables calls that exists nowhere, written from its calls: the restarts of
// its composables, the highlight's drawing, its semantics and click lambdas, the photo's loader and
// the status chip's button contents.
package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Restart of PulseComposables.showLocationHint. */
class LocationHintRestart(
    private val image: ImageBitmap, private val bounds: ItemBounds?, private val description: String?, private val imageHeight: Int,
    private val onTap: Function2<Float, Float, Unit>?, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        PulseComposables.showLocationHint(image, bounds, description, imageHeight, onTap, composer, RestartFlags.update(changed or 1), defaults)
}

/** Restart of PulseComposables.drawHighlightCrop. */
class HighlightRestart(
    private val image: ImageBitmap, private val bounds: ItemBounds, private val modifier: Modifier?, private val size: Int, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        PulseComposables.drawHighlightCrop(image, bounds, modifier, size, composer, RestartFlags.update(changed or 1))
}

/** Restart of PulseComposables.showListenButton. */
class ListenButtonRestart(
    private val item: GuideItem, private val isInsideList: Boolean, private val onListen: Function0<Unit>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        PulseComposables.showListenButton(item, isInsideList, onListen, composer, RestartFlags.update(changed or 1))
}

/** Restart of PulseComposables.showStatusChip. */
class StatusChipRestart(
    private val stage: ObjectsController.ProcessStage, private val onRetry: Function0<Unit>?, private val onCancel: Function0<Unit>?,
    private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        PulseComposables.showStatusChip(stage, onRetry, onCancel, composer, RestartFlags.update(changed or 1), defaults)
}

/** drawHighlightCrop's canvas: the part of [image] inside [bounds], filling the canvas, outlined in yellow. */
class HighlightDrawer(private val image: ImageBitmap, private val bounds: ItemBounds) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val left = (bounds.left * image.width).toInt().coerceIn(0, image.width - 1)
        val top = (bounds.top * image.height).toInt().coerceIn(0, image.height - 1)
        val width = ((bounds.right - bounds.left) * image.width).toInt().coerceIn(1, image.width - left)
        val height = ((bounds.bottom - bounds.top) * image.height).toInt().coerceIn(1, image.height - top)
        drawImage(image, IntOffset(left, top), IntSize(width, height), IntOffset.Zero, IntSize(size.width.toInt(), size.height.toInt()))
        drawRect(Color(PulseComposables.HIGHLIGHT_YELLOW.toULong()), style = Stroke(4f))
    }
}

/** Semantics of drawHighlightCrop's crop (kind 1): an image of the marked place (its description has no first-commit text). */
class DefaultLambdas(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind.toInt() == 1) {
            receiver.role = Role.Image
            receiver.contentDescription = "O lugar marcado na foto"
        }
    }
}

/** showListenButton's click (kind 3): runs onListen. */
class CallbackLambdas(private val callback: Function0<Unit>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 3) callback()
    }
}

/** showStatusChip's semantics (kind 2): the chip reads as its stage's label. */
class SemanticsLambdas(private val stage: ObjectsController.ProcessStage, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind.toInt() == 2) receiver.contentDescription = stage.label
    }
}

/** rememberPulseState's producer: photo [index] of the kept object [noteId], read off the main thread. */
class BitmapLoader(
    private val enabled: Boolean, private val viewModel: MainViewModel, private val noteId: Long, private val index: Int,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (ProduceStateScope<ImageBitmap?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<ImageBitmap?>) {
        if (!enabled) return
        scope.value = withContext(Dispatchers.IO) {
            viewModel.container.documentStore.getPhotoFile(index, noteId)?.inputStream()?.use { BitmapFactory.decodeStream(it) }?.asImageBitmap()
        }
    }
}

/** The status chip's buttons: while busy, trying again; when idle, closing it (their labels have no first-commit text). */
object StatusButtonContents {
    @JvmField
    val busyButtonContent: @Composable RowScope.() -> Unit = { Text("Tentar de novo") }

    @JvmField
    val idleButtonContent: @Composable RowScope.() -> Unit = { Text("Fechar") }
}
