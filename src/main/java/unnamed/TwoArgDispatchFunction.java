/*
 * Two-argument lambda class in which the kind byte picks the body. One kind applies a Density to a
 * LayoutNode. The other is a composable, taking the composer and the changed bits, that draws a
 * fixed Portuguese explanation in the bodyLarge style.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;

public final class TwoArgDispatchFunction implements Function2 {
    public final byte kind;

    public TwoArgDispatchFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 sets the density of the node. Any other kind shows a fixed text.
        switch (this.kind) {
            case 0:
                LayoutNode node = (LayoutNode) obj;
                Density density = (Density) obj2;
                node.setDensity(density);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When changed & 3 equals 2 and the force bit is clear, shouldExecute is given
                // false and the composer skips to the end of the group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The text style comes from LocalTypography, so it follows the surrounding
                    // MaterialTheme's bodyLarge.
                    TextCalls.text("As mensagens desse grupo param de aparecer e de ser lidas. Dá para desfazer em Ajustes, Grupos.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
