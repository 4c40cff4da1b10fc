// Reaches what ItemListMapper's kind 0 (the lazy grid's prefetchInfoRetriever, Compose foundation 1.9.4)
// reads through value classes javac cannot name: LazyGridMeasuredLineProvider's internal childConstraints
// (a Constraints), GridItemSpan's currentLineSpan, and Constraints boxed from its packed value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.ui.unit.Constraints

object LazyGridPrefetchCalls {
    /** provider.childConstraints(startSlot, span), packed. */
    @JvmStatic
    fun childConstraints(provider: LazyGridMeasuredLineProvider, startSlot: Int, span: Int): Long =
        provider.childConstraints(startSlot, span).value

    /** The span's currentLineSpan (span is a boxed GridItemSpan). */
    @JvmStatic
    fun currentLineSpan(span: Any): Int = (span as GridItemSpan).currentLineSpan

    /** Constraints of the packed value, boxed. */
    @JvmStatic
    fun constraints(value: Long): Any = Constraints(value)
}
