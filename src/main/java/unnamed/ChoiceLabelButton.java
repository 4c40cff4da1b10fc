/*
 * Composable slot lambda that takes a Modifier and draws an ActionCard. When chosen it is labelled
 * "Escolhida" and colored AppColors.positive; otherwise it reads "Escolher" and uses
 * AppColors.primary. Its click callback is a SelectOptionAction for the view model and VoiceInfo,
 * cached in the composer's next remembered slot and rebuilt when either instance changes or the
 * slot is empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ChoiceLabelButton implements Function3 {
    public final boolean chosen;
    public final MainViewModel viewModel;
    public final VoiceInfo selectionState;

    public ChoiceLabelButton(boolean z, MainViewModel mainViewModel, VoiceInfo choiceOption) {
        this.chosen = z;
        this.viewModel = mainViewModel;
        this.selectionState = choiceOption;
    }

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object changedObj) {
        Modifier modifier = (Modifier) modifierObj;
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        // getClass() throws NullPointerException on a null modifier, so a null is rejected before
        // any composing happens.
        modifier.getClass();
        // When the caller left the modifier's change bits unset, they are filled in from
        // composer.changed: 4 when it changed, 2 when it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(modifier) ? 4 : 2;
        }
        if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            String str = this.chosen ? "Escolhida" : "Escolher";
            int iconRes = 2131165303;
            MainViewModel mainViewModel = this.viewModel;
            boolean changed = composer.changedInstance(mainViewModel);
            VoiceInfo choiceOption = this.selectionState;
            boolean anyChanged = changed | composer.changedInstance(choiceOption);
            Object nextSlotForCache = composer.rememberedValue();
            if (anyChanged || nextSlotForCache == Composer.Companion.getEmpty()) {
                nextSlotForCache = new SelectOptionAction(mainViewModel, choiceOption);
                composer.updateRememberedValue(nextSlotForCache);
            }
            Function0 function0 = (Function0) nextSlotForCache;
            long buttonDefaults = this.chosen ? AppColors.positive : AppColors.primary;
            // The flags are shifted left 9 bits and masked with 7168, which moves the modifier's
            // change bits into ActionCard's flag word beside the fixed 12582912.
            ComponentsKt.ActionCard(str, Integer.valueOf(iconRes), function0, modifier, buttonDefaults, 0L, null, 56, null, false, composer, 12582912 | ((changedFlags << 9) & 7168), 864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
