// Stands in for material3 1.4.0's AlertDialogImpl$1$1$1 (package-private), in no file: the content of the
// dialog's buttons row that ThemedContentLambda makes, written as the library's: the dismiss button, when
// there is one, then the confirm button.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentInner implements Function2 {
    public final Function2 dismissButton;
    public final Function2 confirmButton;

    public ThemedContentInner(Function2 dismissButton, Function2 confirmButton) {
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (dismissButton == null) {
                composer.startReplaceGroup(-1102039173);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(795734342);
                dismissButton.invoke(composer, 0);
                composer.endReplaceGroup();
            }
            confirmButton.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
