package unnamed;

import java.util.List;

public final class LayoutInfoAdapter implements ze2 {
    public final ne2 state;

    public LayoutInfoAdapter(ne2 state) {
        this.state = state;
    }

    @Override
    public final int getBaseSize() {
        return this.state.d.a.i();
    }

    /**
     * Returns how many average lines fit in the main-axis size from g.a(), never less than 1.
     * Example: size 1000, lines of 180 and 220 and h()=50 give 1000/250 = 4.
     */
    @Override
    public final int getCellSize() {
        int i;
        int i2;
        int a;
        ne2 layoutState = this.state;
        if (layoutState.g().j().isEmpty()) {
            return 0;
        }
        td2 g = layoutState.g();
        if (g.c() == sd3.Vertical) {
            long a2 = g.a();
            // Vertical layouts use the low 32 bits of the packed size, horizontal ones the high
            // 32.
            a = (int) (a2 & 4294967295L);
        } else {
            a = (int) (g.a() >> 32);
        }
        td2 g2 = layoutState.g();
        if (g2.c() == sd3.Vertical) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        List<dd2> list = g2.j();
        boolean isEmpty = list.isEmpty();
        if (isEmpty) {
            i = 0;
        } else {
            int i3 = 0;
            int i4 = 0;
            int i5 = 0;
            while (i5 < list.size()) {
                dd2 item = g2.j().get(i5);
                if (i2 != 0) {
                    i = item.f();
                } else {
                    i = item.l();
                }
                // Items whose line index is -1 are not counted toward any line.
                if (i == -1) {
                    i5++;
                } else {
                    // Largest cross-axis size among the items of this line.
                    int i7 = 0;
                    // Consecutive items with the same line index form one line.
                    while (i5 < list.size()) {
                        dd2 item2 = g2.j().get(i5);
                        if ((i2 != 0 ? item2.f() : item2.l()) != i) {
                            break;
                        }
                        int i6 = Math.max(i7, (int) (i2 != 0 ? list.get(i5).a() & 4294967295L : list.get(i5).a() >> 32));
                        i5++;
                        i7 = i6;
                    }
                    i3 += i7;
                    i4++;
                }
            }
            // The average line size plus the h() gap gives the pitch per line.
            i = (i3 / i4) + g2.h();
        }
        int i8 = 1;
        if (i != 0) {
            i8 = Math.max(1, a / i);
        }
        return i8;
    }

    @Override
    public final int getCurrentIndex() {
        return jf0.N(this.state.g().j()).getIndex();
    }

    @Override
    public final int getLineCount() {
        return this.state.g().e();
    }

    @Override
    public final boolean hasContent() {
        return !this.state.g().j().isEmpty();
    }
}
