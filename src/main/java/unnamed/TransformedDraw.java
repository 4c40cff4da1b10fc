/*
 * Draw callback that paints the node's content and then an image on top of it at the origin of a
 * given Rect. The image comes from field d of offset and is drawn with the stored long and colour
 * filter. The translation around it is undone in a finally block, so it is reversed even if
 * drawing throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformedDraw implements Function1 {
	public final Rect modifier;
	public final nt3 offset;
	public final long duration;
	public final ColorFilter content;

	public TransformedDraw(
		@NonNull Rect modifier,
		@NonNull nt3 offset,
		long duration,
		@NonNull BlendModeColorFilter content
	) {
		this.modifier = modifier;
		this.offset = offset;
		this.duration = duration;
		this.content = content;
	}

	@Override
	public final Object invoke(Object o) {
		ContentDrawScope scope = (ContentDrawScope) o;
		// Content is drawn first, so the image is layered above it.
		scope.drawContent();
		Rect rect = this.modifier;
		float left = rect.getLeft();
		float top = rect.getTop();
		// Draw translated to the rect's origin, then restore the translation.
		scope.getDrawContext().getTransform().translate(left, top);

		try {
			DrawCalls.drawImage(scope, (ImageBitmap) this.offset.d, this.duration, this.content);
		} finally {
			scope.getDrawContext().getTransform().translate(-left, -top);
		}

		return Unit.INSTANCE;
	}
}
