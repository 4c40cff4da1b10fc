/*
 * Calls the visitor once for each element stored in a ScatterSet by scanning its metadata in
 * 8-byte groups, where a byte below 128 marks a full slot. The slot index is groupIndex*8 plus the
 * byte position; for example, slot 3 of group 2 reads elements[19].
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.collection.ScatterSet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MapForEachAction implements Function0 {

    public final ScatterSet s;

    public final Function1 visitor;

    public MapForEachAction(Function1 visitor, ScatterSet objectSet) {
        this.s = objectSet;
        this.visitor = visitor;
    }

    @Override
    public final Object invoke() {
        ScatterSet set = this.s;
        Object[] elements = set.elements;
        long[] metadata = set.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Only groups that hold at least one full slot are walked
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Earlier groups are scanned in all 8 slots. When groupIndex equals lastIndex,
                    // the shifted sign bit is 1, so only 7 slots are scanned and the loop then
                    // stops.
                    int bitCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slot = 0; slot < bitCount; slot++) {
                        if ((0xffL & group) < 128L) {
                            Object element = elements[(groupIndex << 3) + slot];
                            visitor.invoke(element);
                        }
                        group >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
        }
        return Unit.INSTANCE;
    }
}
