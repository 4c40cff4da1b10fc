package unnamed;

public final class ListenButtonContent implements as1 {
    public final MainViewModel viewModel;
    public final aa5 target;

    public ListenButtonContent(MainViewModel viewModel, aa5 target) {
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        zw2 modifier = (zw2) obj;
        vq0 composer = (vq0) obj2;
        int intValue = ((Integer) obj3).intValue();
        // If bits 2 and 4 are both clear, one is set from composer.I(modifier): 4 when it returns
        // true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.I(modifier) ? 4 : 2;
        }
        if (composer.z(intValue & 1,
                (intValue & 19) != 18)) {
            Integer iconRes = 2131165342;
            MainViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.i(viewModel);
            aa5 target = this.target;
            boolean changed = viewModelChanged | composer.i(target);
            Object onClick = composer.e();
            // The handler is rebuilt only when viewModel or target changed or nothing is stored
            // yet.
            if (changed || onClick == vq0.a.a) {
                onClick = new MainViewModelAction(viewModel, target, (byte) 1);
                composer.B(onClick);
            }
            ComponentsKt.ActionCard("Ouvir", iconRes, (jr1) onClick, modifier, k10.f, 0L, null, 56, null, false, composer,
                    ((intValue << 9) & 7168) | 12582918, 864);
        } else {
            composer.s();
        }
        return m45.a;
    }
}
