// Stands in for an R8-renamed library class (not identified; used only by DispatchingCallback's kind 1): it keeps
// entries in a MutableVector (d) and runs b once the last entry is removed.
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import kotlin.jvm.functions.Function0;

public class o52 {
    public MutableVector d;
    public Function0 b;
}
