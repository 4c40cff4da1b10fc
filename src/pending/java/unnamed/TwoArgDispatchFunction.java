package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoArgDispatchFunction implements Function2 {
    public final byte kind;

    public TwoArgDispatchFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 sets the density on mk.c of the node. Any other kind shows a fixed text.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) obj;
                Density density = (Density) obj2;
                mk.c(node).setDensity(density);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The text is emitted only when the check passes; otherwise s() is called.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.b("As mensagens desse grupo param de aparecer e de ser lidas. Dá para desfazer em Ajustes, Grupos.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
