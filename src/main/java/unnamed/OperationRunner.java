/*
 * Serves as a composable lambda taking a Composer and a changed-flags integer, with the behaviour
 * picked by kind. Kind 0 emits nothing, kind 1 emits one layout node per content lambda in a list
 * payload, and any other kind shows the String payload as body-large text. Every branch asks
 * shouldExecute first and calls skipToGroupEnd when execution is not needed.
 */
package unnamed;

import java.util.List;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OperationRunner implements Function2 {
    public final byte kind;
    public final Object payload;

    public OperationRunner(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The owner argument is dropped, and this form always builds a kind 0 runner.
     */
    public OperationRunner(Object owner, Object payload) {
        this.kind = (byte) 0;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // With flags 2, flags & 3 equals 2 and flags & 1 is 0, so both arguments to
                // shouldExecute are false and the composer may skip.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // este ramo não compõe nenhum conteúdo
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) this.payload;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Function2 content = (Function2) list.get(i);
                        // The composite key hash is a long, and Long.hashCode folds it to an int
                        // before it is set on the new node.
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        if (composer2.getApplier() == null) {
                            km.d();
                            throw null;
                        }
                        // Node emission follows the Compose order: startReusableNode, then
                        // createNode while inserting or useNode when reusing, then the content,
                        // then endNode. Skipping endNode would leave the group unbalanced.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer2.useNode();
                        }
                        Integer integer = hashCode;
                        Updater.d(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        // Each child is invoked with changed flags 0.
                        content.invoke(composer2, 0);
                        composer2.endNode();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        Composer composer3 = (Composer) obj;
        int intValue2 = (Integer) obj2;
        String str = (String) this.payload;
        if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
            TextStyle style = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            TextCalls.text(str, PaddingCalls.padding(Modifier.Companion, 0.0F, 6.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer3, 48, 0, 131068);
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
