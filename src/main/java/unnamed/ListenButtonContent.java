/*
 * Composable content block that, given a Modifier and change flags, shows an action card labelled
 * "Ouvir" whose click runs a ListenVoiceAction built from the view model and the target voice. The
 * click handler is remembered and rebuilt only when either of those instances changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ListenButtonContent implements Function3 {
    public final MainViewModel viewModel;
    public final VoiceInfo target;

    public ListenButtonContent(MainViewModel viewModel, VoiceInfo target) {
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // If bits 2 and 4 are both clear, one is set from composer.changed(modifier): 4 when it returns
        // true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier) ? 4 : 2;
        }
        // The first argument is false only when the flags masked by 19 equal 18; for example,
        // flags 18 give 18, while flags 2 give 2, which runs the body.
        if (composer.shouldExecute(
                (intValue & 19) != 18, intValue & 1)) {
            Integer iconRes = 2131165342;
            MainViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            VoiceInfo target = this.target;
            boolean changed = viewModelChanged | composer.changedInstance(target);
            Object onClick = composer.rememberedValue();
            // The handler is rebuilt when either captured instance differs or nothing is
            // remembered yet, so it never keeps references to an old view model or target.
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new ListenVoiceAction(viewModel, target, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            // The modifier's flag bits are moved into bits 10 to 12; for example, flags 4 shifted
            // by 9 give 2048, and flags 2 give 1024, both kept by the 7168 mask.
            ComponentsKt.ActionCard("Ouvir", iconRes, (Function0) onClick, modifier, AppColors.secondary, 0L, null, 56, null, false, composer,
                    ((intValue << 9) & 7168) | 12582918, 864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
