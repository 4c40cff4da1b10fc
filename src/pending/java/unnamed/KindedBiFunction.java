package unnamed;

import java.util.List;

public final class KindedBiFunction implements Function2 {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public KindedBiFunction(final Object target, final Object extra, final int flags, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            case 0:
                final StepRenderer renderer = (StepRenderer) this.target;
                final StepState state = (StepState) this.extra;
                final Composer composer = (Composer) p0;
                renderer.render(state, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                final MainViewModel viewModel = (MainViewModel) this.target;
                final List list = (List) this.extra;
                final Composer composer2 = (Composer) p0;
                ObjectScreensKt.ChooseObjectScreen(viewModel, list, composer2, ChangedFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
