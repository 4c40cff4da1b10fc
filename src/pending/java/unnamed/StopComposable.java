package unnamed;

public final class StopComposable implements as1 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f14 scope = (f14) obj;
        vq0 composer = (vq0) obj2;
        int intValue = (Integer) obj3;

        scope.getClass();

        if (composer.z(intValue & 1, (intValue & 17) != 16)) {

            cx4.b("Parar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.E(x35.a)).m, composer, 6, 0, 131070);

        } else {
            composer.s();
        }

        return m45.a;
    }
}
