/*
 * Contract for a composition: give it composable content, ask whether invalidations are pending or
 * a recomposition is running, and dispose it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface Composition {
	void dispose();

	boolean hasInvalidations();

	boolean isRecomposing();

	void setContent(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content);
}
