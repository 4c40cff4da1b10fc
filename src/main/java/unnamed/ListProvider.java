/*
 * A measure scope that can also map a value to a list through a two-argument mapper.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function2;

public interface ListProvider extends MeasureScope {
	List mapToList(Function2 mapper, Object obj);
}
