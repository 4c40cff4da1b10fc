package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 maps a line-group index to (index, measurement) pairs. Other kinds build a magnifier node
 * from the given function.
 */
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
                MutableFlag mutableFlag = (MutableFlag)this.second;
                Function0 function0 = (Function0)argument;
                MagnifierAction magnifierAction = new MagnifierAction(function0, (byte)3);
                MagnifierStateHolder magnifierStateHolder = new MagnifierStateHolder(density, mutableFlag, (byte)1);
                Object result;
                if (MagnifierSupport.isSupported()) {
                    // API level 28 uses MainExecutor. Higher levels use BackgroundExecutor.
                    result = MagnifierSupport.isSupported() ? new MagnifierNode(magnifierAction, magnifierStateHolder, Build.VERSION.SDK_INT == 28 ? MainExecutor.INSTANCE : BackgroundExecutor.INSTANCE) : Modifier2.Companion.Empty;
                } else {
                    // Unsupported devices go through Checks.fail. null is returned only if that
                    // call returns.
                    Checks.fail("Magnifier is only supported on API level 28 and higher.");
                    result = null;
                }
                return result;
            }
            case 0: 
        }
        LineLayout lineLayout = (LineLayout)this.first;
        Measurer measurer = (SpanMeasurer)this.second;
        LineLayout.Group group = lineLayout.group((Integer)argument);
        int start = group.start;
        List<Entry> entries = group.entries;
        // Keys run from group.start upward, and each entry is measured at the running offset. For
        // example, start 5 with counts 2 and 3 gives (5, measure(0,2)) and (6, measure(2,3)).
        ArrayList<Pair<Integer, Measurement>> list = new ArrayList<>(entries.size());
        int size = entries.size();
        int offset = 0;
        for (int index = 0; index < size; index++) {
            // The long count is narrowed to int.
            int count = (int)entries.get(index).count;
            Integer key = start;
            long l = measurer.measure(offset, count);
            Measurement measurement = new Measurement(l);
            list.add(new Pair<Integer, Measurement>(key, measurement));
            ++start;
            offset += count;
        }
        return list;
    }
}
