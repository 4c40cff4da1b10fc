package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Places each item of the first list at its fixed offset, then each item of the second list
 * at the offset its supplier returns, or at zero when there is no supplier.
 */
public final class PairListApplier implements UnaryFunction {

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
        FrameInfo.Builder builder = (FrameInfo.Builder) obj;
        List list = firstEntries;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ValuePair pair = (ValuePair) list.get(i);
                // The packed offset value is passed to place as stored.
                FrameInfo.Builder.place(builder, (FrameInfo) pair.first, ((PackedOffset) pair.second).packedValue);
            }
        }
        List list2 = secondEntries;
        if (list2 != null) {
            int size2 = list2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ValuePair pair2 = (ValuePair) list2.get(i2);
                FrameInfo frameInfo = (FrameInfo) pair2.first;
                // The supplier runs at placement time, so the offset reflects its value then, not
                // when the list was built.
                NullaryFunction offsetSource = (NullaryFunction) pair2.second;
                FrameInfo.Builder.place(builder, frameInfo, offsetSource != null ? ((PackedOffset) offsetSource.invoke()).packedValue : 0L);
            }
        }
        return UnitValue.INSTANCE;
    }
}
