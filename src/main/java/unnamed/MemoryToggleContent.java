/*
 * Composable lambda that shows one of two fixed Portuguese explanations in bodyLarge style. When
 * memoryDisabled is true it shows the text saying memory is off; otherwise it shows the text about
 * messages no longer counting as new.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;

public final class MemoryToggleContent implements Function2 {
    public final boolean memoryDisabled;

    public MemoryToggleContent(boolean memoryDisabled) {
        this.memoryDisabled = memoryDisabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Bit 1 clear with bit 2 set, as in flags 2, lets the composer skip the text. Flags 0, 1
        // or 3 draw it.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            TextCalls.text(this.memoryDisabled ? "A mem\u00f3ria está desligada: as mensagens marcadas são apagadas do Eco Leitor. No WhatsApp nada muda." : "Elas deixam de contar como novas. Continuam no histórico.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
