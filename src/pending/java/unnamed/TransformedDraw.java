package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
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
		@NonNull nz content
	) {
		this.modifier = modifier;
		this.offset = offset;
		this.duration = duration;
		this.content = content;
	}

	@Override
	public final Object invoke(Object o) {
		ContentDrawScope scope = (ContentDrawScope) o;
		scope.F1();
		Rect rect = this.modifier;
		float left = rect.a;
		float top = rect.b;
		// Draw translated to the rect's origin, then restore the translation.
		scope.U0().a.f(left, top);

		// The finally block undoes the translation even if drawing throws, so later draws in this
		// scope keep their origin.
		try {
			DrawScope.X0(scope, (ImageBitmap) this.offset.d, 0L, this.duration, 0L, 0L, 0.0F, null, this.content, 0, 0, 890);
		} finally {
			scope.U0().a.f(-left, -top);
		}

		return Unit.a;
	}
}
