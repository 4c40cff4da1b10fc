/*
 * Supplier whose result depends on kind. Kind 0 returns field m of the value held in the grid
 * state's e. Any other kind scans the list in the source's field e and returns, as a Float, the
 * largest value given by a.i.c() across its elements, or 0 when the list is empty.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier implements Function0 {
    public final byte kind;
    public final Object source;

    public MaxValueSupplier(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return ((wd2) ((LazyGridState) obj).e.getValue()).m;
            default:
                ArrayList arrayList = ((v03) obj).e;
                Object next = null;
                // On an empty list next stays null, so the method returns 0.0f.
                if (!arrayList.isEmpty()) {
                    next = arrayList.get(0);
                    float maxValue = ((yf3) next).a.i.c();
                    int lastIndex = arrayList.size() - 1;
                    int index = 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = arrayList.get(index);
                            float value = ((yf3) candidate).a.i.c();
                            // Float.compare keeps the first element on ties and ranks NaN above
                            // every other value. For example, values 2.0, 5.5 and 5.5 select the
                            // second element and return 5.5.
                            if (Float.compare(maxValue, value) < 0) {
                                next = candidate;
                                maxValue = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                yf3 largest = (yf3) next;
                if (largest != null) {
                    return Float.valueOf(largest.a.i.c());
                }
                return Float.valueOf(0.0f);
        }
    }
}
