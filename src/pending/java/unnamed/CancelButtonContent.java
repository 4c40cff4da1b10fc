package unnamed;

public final class CancelButtonContent implements as1 {
    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        f14 SystemBrightnessManager = (f14) t1;
        vq0 LayoutInfoImpl = (vq0) t2;
        int OverlayView = ((Integer) t3).intValue();
        SystemBrightnessManager.getClass();
        if (LayoutInfoImpl.z(OverlayView & 1, (OverlayView & 17) != 16)) {
            String str = "Cancelar";
            v35 colorScheme = (v35) LayoutInfoImpl.E(x35.a);
            cx4.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme.m, LayoutInfoImpl, 6, 0, 131070);
        } else {
            LayoutInfoImpl.s();
        }
        return m45.a;
    }
}
