/*
 * Iterates over a vu5 by index, from zero up to the count that its c() gave at construction,
 * handing each index to its a method. Past the end, next calls se2.b(), and remove is refused.
 */
package unnamed;

import java.util.Iterator;

public final class ru5 implements Iterator {
    public final vu5 f;
    public int d;
    public final int e;

    public ru5(vu5 source) {
        this.f = source;
        d = 0;
        e = source.c();
    }

    @Override
    public final boolean hasNext() {
        return d < e;
    }

    @Override
    public final Object next() {
        int index = this.d;
        if (index < e) {
            this.d = index + 1;
            return f.a(index);
        }
        se2.b();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
