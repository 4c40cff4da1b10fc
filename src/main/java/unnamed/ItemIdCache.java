/*
 * Pairs a required semantics node with an initially empty SparseIntArray; checkNotNull makes
 * construction with a null node fail.
 */
package unnamed;

import android.util.SparseIntArray;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIdCache {
    public final SparseIntArray ids = new SparseIntArray();
    public final androidx.compose.ui.semantics.SemanticsNode source;

    public ItemIdCache(androidx.compose.ui.semantics.SemanticsNode source) {
        Intrinsics.checkNotNull(source);
        this.source = source;
    }
}
