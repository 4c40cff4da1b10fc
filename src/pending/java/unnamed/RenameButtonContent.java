package unnamed;

public final class RenameButtonContent implements zr1 {
    @Override
    public final Object invoke(Object t1, Object t2) {
        vq0 LayoutInfoImpl = (vq0) t1;
        int OverlayView = ((Integer) t2).intValue();
        if (LayoutInfoImpl.z(OverlayView & 1, (OverlayView & 3) != 2)) {
            String str = "Novo nome";
            v35 colorScheme = (v35) LayoutInfoImpl.E(x35.a);
            cx4.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, colorScheme.f, LayoutInfoImpl, 6, 0, 131070);
        } else {
            LayoutInfoImpl.s();
        }
        return m45.a;
    }
}
