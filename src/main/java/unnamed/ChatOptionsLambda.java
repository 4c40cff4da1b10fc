/*
 * One Function2 type whose kind byte, fixed at construction, picks what invoke does. Kind 0 is
 * composable content that draws a fixed Portuguese hint text, and kind 1 wires a compose view to a
 * parent composition. Any other kind returns its first argument cast to String.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatOptionsLambda implements Function2 {
    public final byte kind;

    public ChatOptionsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                // The text is drawn only when shouldExecute allows it, based on the low two bits
                // of changed; otherwise skipToGroupEnd keeps the output composed earlier.
                boolean execute = composer.shouldExecute((changed & 3) != 2, changed & 1);

                if (execute) {
                    TextCalls.text(
                            "Como o assistente deve falar (ex.: Tuca)",
                            null,
                            0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            null,
                            composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 attaches the parent composition context to a compose view.
            case 1: {
                ((AbstractComposeView) first).setParentCompositionContext((CompositionContext) second);
                return Unit.INSTANCE;
            }
            // Both arguments are cast to String, so a non-string argument fails with
            // ClassCastException.
            default: {
                String s = (String) first;
                String s2 = (String) second;
                return s;
            }
        }
    }
}
