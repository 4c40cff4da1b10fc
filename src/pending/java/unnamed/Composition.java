package unnamed;

public interface Composition {
	void dispose();

	boolean hasInvalidations();

	boolean isRecomposing();

	void setContent(Lambda2<? super UiComposer, ? super Integer, VoidResult> content);
}
