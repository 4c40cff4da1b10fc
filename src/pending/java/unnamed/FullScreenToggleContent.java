package unnamed;

public final class FullScreenToggleContent implements as1 {
	public final boolean fullScreen;

	public FullScreenToggleContent(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		vq0 composer = (vq0) o1;
		int dirty = (Integer) o2;
		// The content is emitted only when z() allows it for the dirty bits 1 and 16; otherwise
		// s() skips this group.
		if (!composer.z(dirty & 1, (dirty & 17) != 16)) {
			composer.s();
		} else {
			String label;
			// Only these two fixed labels exist, chosen by the flag.
			if (this.fullScreen) {
				label = "Mudar para a tela completa";
			} else {
				label = "Mudar para a tela simples (botões grandes)";
			}

			dy4 style = ((v35) composer.E(x35.a)).h;
			long color = k10.n;
			cx4.b(label, gf3.j(zw2.a.d, 0.0F, 8.0F, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
					composer, 48, 0, 131064);
		}

		return m45.a;
	}
}
