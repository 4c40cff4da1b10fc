package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** HomeScreenKt's composable lambdas that capture nothing, made once. */
public final class ComposableSingletons$HomeScreenKt {
    /** Content of Home's "Ativar WhatsApp" card. */
    public static final Function3 activateWhatsAppContent = ComposableLambdaKt.composableLambdaInstance(-1384960233, false,
            (Function3) (scope, composer, changed) -> {
                HomeCards.ActivateWhatsAppContent((Composer) composer, 0);
                return Unit.INSTANCE;
            });

    private ComposableSingletons$HomeScreenKt() {
    }
}
