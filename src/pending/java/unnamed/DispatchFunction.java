/*
 * Single-argument lambda class in which the kind byte picks the body. Kind 0 returns m45.a without
 * using its argument, kind 1 turns a two-element number list into an IntPair, and kind 2 calls
 * ha4.b on a KeyValueSetter. Any other kind builds an n41 range from a ChartLabelNode, or returns
 * null.
 */
package unnamed;

import java.util.List;

public final class DispatchFunction implements lr1 {
    public final byte kind;

    public DispatchFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        n41 range = null;
        switch (this.kind) {
            case 0:
                KeyValueSetter receiver = (KeyValueSetter) obj;
                return m45.a;
            case 1:
                List list = (List) obj;
                // Only the first two elements are read, and a shorter list throws
                // IndexOutOfBoundsException; for example, [3, 7] gives IntPair(3, 7).
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 2:
                KeyValueSetter keyValueSetter = (KeyValueSetter) obj;
                keyValueSetter.getClass();
                ha4.b(keyValueSetter);
                return m45.a;
            default:
                ChartLabelNode chartLabelNode = (ChartLabelNode) obj;
                Number count = chartLabelNode.c();
                // A null count leaves range null, so null is returned.
                if (count != null) {
                    int countValue = count.intValue();
                    long packed = chartLabelNode.f;
                    int ignored = vx4.c;
                    // Only the low 32 bits of f are subtracted: with f = 0x0000000500000002 and a
                    // count of 10 the result is n41(0, 8).
                    range = new n41(0, countValue - (int) (packed & 4294967295L));
                }
                return range;
        }
    }
}
