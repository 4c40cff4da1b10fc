/*
 * Combines a Compose MutableState with a coroutine scope in one type.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public interface ObservableValue<T> extends MutableState<T>, CoroutineScope {
}
