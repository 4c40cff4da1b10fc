package unnamed;

public final class NameInputContent implements Lambda2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		UiComposer composer = (UiComposer) obj;
		int intValue = (Integer) obj2;
		if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
			ToastFactory.ToastFactory(
					"Nome (ex.: Casa)",
					null,
					0L,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					6,
					0,
					262142);
		} else {
			composer.skipRest();
		}
		return VoidResult.INSTANCE;
	}
}
