/*
 * Composable lambda that calls ThemedContent with the stored content slot, colors and typography
 * block, passing ih1.g(385) as its flags. It ignores both the incoming changed value and the
 * constructor's changed argument, though a null changed value still throws at its getClass()
 * check.
 */
package unnamed;

public final class ThemedContentHost implements Function2 {
    public final Function0 contentSlot;
    public final ThemeColors colorScheme;
    public final ComposeBlock typography;

    public ThemedContentHost(Function0 function0, ThemeColors themeColors, ComposeBlock composeBlock, int changed) {
        this.contentSlot = function0;
        this.colorScheme = themeColors;
        this.typography = composeBlock;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        int updatedFlags = ih1.g(385);
        ThemedContentKt.ThemedContent(this.contentSlot, this.colorScheme, this.typography, composer, updatedFlags);
        return Unit.a;
    }
}
