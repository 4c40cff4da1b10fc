// Stands in for GridItemSpan.currentLineSpan (an inline-class member, mangled as getCurrentLineSpan-impl), which Java source cannot call by name.
@file:JvmName("GridSpans")

package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The number of line cells a boxed GridItemSpan takes (GridItemSpan.currentLineSpan). */
fun currentLineSpan(span: Any): Int = (span as GridItemSpan).currentLineSpan
