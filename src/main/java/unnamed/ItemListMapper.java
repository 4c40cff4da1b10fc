/*
 * Serves as a Function1 with two uses chosen by the kind byte. Kind 0 takes a lazy grid line index
 * and returns one pair of item index and child constraints for each item in that line. Any other
 * kind takes a Function0 and builds a platform magnifier modifier from it, using the captured
 * density and state flag.
 */
package unnamed;

import android.os.Build;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMapper
implements Function1 {
    public final byte kind;
    public final Object second;
    public final Object first;

    public ItemListMapper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            default: {
                Density density = (Density)this.first;
                MutableState mutableFlag = (MutableState)this.second;
                Function0 function0 = (Function0)argument;
                MagnifierAction magnifierAction = new MagnifierAction(function0, (byte)3);
                MagnifierStateHolder magnifierStateHolder = new MagnifierStateHolder(density, mutableFlag, (byte)1);
                Object result;
                // Below API level 28 the platform magnifier is unavailable, so the else branch
                // reports failure through Checks.fail instead of building an element.
                if (Magnifier_androidKt.isPlatformMagnifierSupported(Build.VERSION.SDK_INT)) {
                    // API level 28 uses PlatformMagnifierFactoryApi28Impl. Higher levels use PlatformMagnifierFactoryApi29Impl.
                    result = Magnifier_androidKt.isPlatformMagnifierSupported(Build.VERSION.SDK_INT) ? MagnifierCalls.element(magnifierAction, magnifierStateHolder, Build.VERSION.SDK_INT == 28 ? PlatformMagnifierFactoryApi28Impl.INSTANCE : PlatformMagnifierFactoryApi29Impl.INSTANCE) : Modifier.Companion;
                } else {
                    Checks.fail("Magnifier is only supported on API level 28 and higher.");
                    result = null;
                }
                return result;
            }
            case 0: 
        }
        LazyGridSpanLayoutProvider lineLayout = (LazyGridSpanLayoutProvider)this.first;
        LazyGridMeasuredLineProvider measurer = (LazyGridMeasuredLineProvider)this.second;
        // The argument must be an Integer line index; the line configuration supplies the first
        // item's index and one span per item.
        LazyGridSpanLayoutProvider.LineConfiguration group = lineLayout.getLineConfiguration((Integer)argument);
        int start = group.getFirstItemIndex();
        List<GridItemSpan> entries = group.getSpans();
        // Sized to the span count, which gives one pair per item; a line with no spans yields an
        // empty list.
        ArrayList<Pair<Integer, Constraints>> list = new ArrayList<>(entries.size());
        int size = entries.size();
        int offset = 0;
        // The item index rises by one and the column offset by each span; with first item 10 and
        // spans 2 and 1, the pairs are (10, offset 0 width 2) and (11, offset 2 width 1).
        for (int index = 0; index < size; index++) {
            int count = (int)LazyGridPrefetchCalls.currentLineSpan(entries.get(index));
            Integer key = start;
            long l = LazyGridPrefetchCalls.childConstraints(measurer, offset, count);
            // childConstraints returns the constraints packed in a long, which is turned back into
            // a Constraints object before pairing.
            Constraints measurement = (Constraints)LazyGridPrefetchCalls.constraints(l);
            list.add(new Pair<Integer, Constraints>(key, measurement));
            ++start;
            offset += count;
        }
        return list;
    }
}
