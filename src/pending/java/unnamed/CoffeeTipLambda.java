package unnamed;

public final class CoffeeTipLambda implements zr1 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        vq0 composer = (vq0) composerArg;
        int changed = (Integer) changedArg;
        // The second argument to z is false only when the low two bits of changed equal 2.
        if (composer.z(changed & 1, (changed & 3) != 2)) {
            cx4.b("Ex.: tomar depois do café", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            composer.s();
        }
        return m45.a;
    }
}
