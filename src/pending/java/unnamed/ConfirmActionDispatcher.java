package unnamed;

public final class ConfirmActionDispatcher implements zr1 {

    public final byte kind;

    public ConfirmActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                vq0 composer = (vq0) p0;
                int digit = (Integer) p1;
                if (composer.z((digit & 1), ((digit & 3) != 2))) {
                    ToastFactory.show("Bloquear todos os grupos?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.E(ColorSchemeKey.LOCAL)).f, composer, 6, 0, 131070);
                } else {
                    composer.s();
                }
                return m45.a;
            }
            default: {
                return ((RowData) p1).label;
            }
        }
    }
}
