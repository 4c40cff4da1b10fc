/*
 * Writes the tip button's label inside a composition. The engine state's hasGoogleVoices check
 * picks the text: it offers to open the voice settings when that check is true, and to install the
 * voices when it is false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The voice picker's tip button label: what the button opens (VoiceTipAction). */
public final class TipButtonContent implements Function3 {
    public final MainViewModel viewModel;

    public TipButtonContent(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // When the changed bits show nothing new and the composer allows skipping, the label is
        // left as drawn before and the group is skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextCalls.text(this.viewModel.speech.getEngineState().hasGoogleVoices() ? "Abrir Voz do Android" : "Instalar as vozes do Google",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
