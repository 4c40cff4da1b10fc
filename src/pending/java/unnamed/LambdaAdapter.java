package unnamed;

public final class LambdaAdapter implements Function2 {
    public final byte certainty;

    public final Object completionHandler;

    public LambdaAdapter(Object link, byte b) {
        this.certainty = b;
        this.completionHandler = link;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A byte of 0 selects the composable body. Any other value treats completionHandler as a
        // horizontal alignment.
        switch (this.certainty) {
            case 0:
                invoke(obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                AxisAlignment.Horizontal alignment = (AxisAlignment.Horizontal) this.completionHandler;
                PackedSize size = (PackedSize) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // The aligned x goes in the high 32 bits and y stays 0. Only the width from size
                // is used.
                long packed = (long) alignment.align(0, (int) (size.packedValue >> 32), layoutDirection) << 32;
                return new PackedOffset(packed);
        }
    }

    public void invoke(Object obj, int val) {
        MutableFlag flag = (MutableFlag) completionHandler;
        Composer composer = (Composer) obj;
        // Skips the body when the changed flags say nothing changed.
        if (composer.shouldExecute(val & 1, (val & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            // The FlagAdapter is remembered, so the same function object is passed on every
            // recomposition.
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new FlagAdapter(flag, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;

            EffectRunner.run(function0, null, false, null, null, null, EffectDefaults.DEFAULT, composer, 805306374, 510);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
