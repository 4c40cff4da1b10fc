package unnamed;

public final class ChoiceLabelButton implements Function3 {
    public final boolean chosen;
    public final MainViewModel viewModel;
    public final ChoiceOption selectionState;

    public ChoiceLabelButton(boolean z, MainViewModel mainViewModel, ChoiceOption choiceOption) {
        this.chosen = z;
        this.viewModel = mainViewModel;
        this.selectionState = choiceOption;
    }

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object changedObj) {
        zw2 modifier = (zw2) modifierObj;
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        modifier.getClass();
        // When the caller gave no change info for modifier (bits 1 to 2 clear), set 4 if it
        // changed and 2 if it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.I(modifier) ? 4 : 2;
        }
        // The skip check uses mask 19. Its second argument is false only when those bits equal 18.
        if (composer.z(changedFlags & 1, (changedFlags & 19) != 18)) {
            // The label and the button style both follow chosen.
            String str = this.chosen ? "Escolhida" : "Escolher";
            int iconRes = 2131165303;
            MainViewModel mainViewModel = this.viewModel;
            boolean changed = composer.i(mainViewModel);
            ChoiceOption choiceOption = this.selectionState;
            boolean anyChanged = changed | composer.i(choiceOption);
            Object nextSlotForCache = composer.e();
            // The select action is keyed on both the view model and the option.
            if (anyChanged || nextSlotForCache == Composer.a.a) {
                nextSlotForCache = new SelectOptionAction(mainViewModel, choiceOption);
                composer.B(nextSlotForCache);
            }
            Function0 function0 = (Function0) nextSlotForCache;
            ButtonDefaults buttonDefaults = this.chosen ? ButtonDefaults.selected : ButtonDefaults.primary;
            // (changedFlags << 9) & 7168 moves the modifier change bits from mask 14 (bits 1 to 3)
            // to mask 7168 (bits 10 to 12), the position of ActionCard's fourth argument.
            ComponentsKt.ActionCard(str, Integer.valueOf(iconRes), function0, modifier, buttonDefaults, 0L, null, 56, null, false, composer, 12582912 | ((changedFlags << 9) & 7168), 864);
        } else {
            composer.s();
        }
        return Unit.a;
    }
}
