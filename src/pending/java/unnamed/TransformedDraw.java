package unnamed;

import androidx.annotation.NonNull;

public final class TransformedDraw implements lr1 {
	public final bt3 modifier;
	public final nt3 offset;
	public final long duration;
	public final lf0 content;

	public TransformedDraw(
		@NonNull bt3 modifier,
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
		gu0 scope = (gu0) o;
		scope.F1();
		bt3 rect = this.modifier;
		float left = rect.a;
		float top = rect.b;
		// Draw translated to the rect's origin, then restore the translation.
		scope.U0().a.f(left, top);

		// The finally block undoes the translation even if drawing throws, so later draws in this
		// scope keep their origin.
		try {
			ka1.X0(scope, (q22) this.offset.d, 0L, this.duration, 0L, 0L, 0.0F, null, this.content, 0, 0, 890);
		} finally {
			scope.U0().a.f(-left, -top);
		}

		return m45.a;
	}
}
