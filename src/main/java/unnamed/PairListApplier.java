package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.Placeable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Places each item of the first list at its fixed offset, then each item of the second list
 * at the offset its supplier returns, or at zero when there is no supplier.
 */
public final class PairListApplier implements Function1 {

    public final List firstEntries;
    public final List secondEntries;

    public PairListApplier(ArrayList firstEntries, ArrayList secondEntries) {
        this.firstEntries = firstEntries;
        this.secondEntries = secondEntries;
    }

    /**
     * Either list may be null and is then skipped. The first list is placed fully before the
     * second, each in list order.
     */
    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope builder = (Placeable.PlacementScope) obj;
        List list = firstEntries;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Pair pair = (Pair) list.get(i);
                // The packed offset value is passed to place as stored.
                PlacementCalls.place(builder, (Placeable) pair.getFirst(), PlacementCalls.packedIntOffset(pair.getSecond()));
            }
        }
        List list2 = secondEntries;
        if (list2 != null) {
            int size2 = list2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Pair pair2 = (Pair) list2.get(i2);
                Placeable frameInfo = (Placeable) pair2.getFirst();
                // The supplier runs at placement time, so the offset reflects its value then, not
                // when the list was built.
                Function0 offsetSource = (Function0) pair2.getSecond();
                PlacementCalls.place(builder, frameInfo, offsetSource != null ? PlacementCalls.packedIntOffset(offsetSource.invoke()) : 0L);
            }
        }
        return Unit.INSTANCE;
    }
}
