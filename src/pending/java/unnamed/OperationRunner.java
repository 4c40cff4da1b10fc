package unnamed;

import java.util.List;

/**
 * Runs one of three bodies chosen by kind: 0 with no content, 1 over a list of children, and any
 * other value showing the payload as text.
 */
public final class OperationRunner implements zr1 {
    public final byte kind;
    public final Object payload;

    public OperationRunner(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * This form always uses kind 0, and owner is not kept.
     */
    public OperationRunner(g03 owner, Object payload) {
        this.kind = (byte) 0;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                vq0 composer = (vq0) obj;
                int flags = (Integer) obj2;
                if (composer.z(flags & 1, (flags & 3) != 2)) {
                    // este ramo sempre lança uma exceção
                    throw null;
                }
                composer.s();
                return m45.a;
            }
            case 1: {
                List list = (List) this.payload;
                vq0 composer2 = (vq0) obj;
                int intValue = (Integer) obj2;
                // When composer2.z returns false, the children are skipped and only s() runs.
                if (composer2.z(1 & intValue, (intValue & 3) != 2)) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        zr1 content = (zr1) list.get(i);
                        int hashCode = Long.hashCode(composer2.t());
                        if (composer2.q() == null) {
                            km.d();
                            throw null;
                        }
                        composer2.p();
                        if (composer2.k()) {
                            composer2.j(iq0.a.b);
                        } else {
                            composer2.y();
                        }
                        Integer integer = hashCode;
                        z10.d(composer2, iq0.a.f, integer);
                        // Each child runs with flags 0 between p() and H(), so that pair stays
                        // balanced on every iteration.
                        content.invoke(composer2, 0);
                        composer2.H();
                    }
                } else {
                    composer2.s();
                }
                return m45.a;
            }
        }
        // Reached for every kind other than 0 and 1, so the payload must be a String here.
        vq0 composer3 = (vq0) obj;
        int intValue2 = (Integer) obj2;
        String str = (String) this.payload;
        if (composer3.z(intValue2 & 1, (intValue2 & 3) != 2)) {
            dy4 style = ((v35) composer3.E(x35.a)).j;
            cx4.b(str, gf3.j(zw2.a.d, 0.0F, 6.0F, 1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer3, 48, 0, 131068);
        } else {
            composer3.s();
        }
        return m45.a;
    }
}
