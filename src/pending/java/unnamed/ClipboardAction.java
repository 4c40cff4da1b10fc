package unnamed;

public final class ClipboardAction implements Lambda0 {
	public final byte kind;
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				LocalErrors.notProvided("LocalClipboard");
				throw null;

			default:
				return StateFactory.create(25);
		}
	}

	public ClipboardAction(byte b) {
		this.kind = b;
	}
}
