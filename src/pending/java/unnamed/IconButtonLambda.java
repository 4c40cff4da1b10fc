/*
 * Content lambda that draws an icon button with a rounded shape of radius 24 and container colors.
 * The button's callback is a ViewModelCallback bound to the captured view model.
 */
package unnamed;

public final class IconButtonLambda implements Function3 {
    public final MainViewModel viewModel;

    public IconButtonLambda(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope IconButton = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ButtonPalette colors = ButtonPalettes.of(ColorValues.buttonContainer, composer, 24576);
            Shape shape = RoundedCornerShapes.fromRadius(24f);
            MainViewModel viewModel = this.viewModel;
            // The callback is remembered and rebuilt only when viewModel has changed or nothing is
            // stored yet, so recompositions with the same view model reuse one instance.
            boolean changed = composer.changed(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new ViewModelCallback(viewModel, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            IconButtonComponent.render((Callback) rememberedValue, null, false, shape, colors, null, null, ComposableSpecs.iconContent, composer, 100663296, 230);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
