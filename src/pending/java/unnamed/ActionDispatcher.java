package unnamed;

public final class ActionDispatcher implements zr1 {

    public final byte kind;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                vq0 composer = (vq0) p0;
                int digit = (Integer) p1;
                if (composer.z((digit & 1), ((digit & 3) != 2))) {
                    ToastFactory.show("Sai só do Voz Mira (apelidos e foto daqui). A agenda e o WhatsApp não mudam.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.E(ColorSchemeKey.LOCAL)).j, composer, 6, 0, 131070);
                } else {
                    composer.s();
                }
                return m45.a;
            }
            case 1: {
                return ((IntrinsicMeasurer) p0).sizeFor((Integer) p1);
            }
            case 2: {
                Host host = (Host) p0;
                Metrics fields = (Metrics) p1;
                float first = fields.first;
                int second = fields.second;
                int third = fields.third;
                return ArrayUtil.asList(new Object[]{Keys.save(new Metrics.First(first), Keys.KEY_FIRST, host), Keys.save(new Metrics.Second(second), Keys.KEY_SECOND, host), Keys.save(new Metrics.Third(third), Keys.KEY_THIRD, host)});
            }
            default: {
                Float first = (Float) p0;
                return first;
            }
        }
    }
}
