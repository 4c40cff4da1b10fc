/*
 * Function1 whose kind byte selects one of four mappings, casting the input to the type that kind
 * expects.
 */
package unnamed;

import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ValueMapper implements Function1
{
    public final byte kind;

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch(kind)
        {
            case 0:
                // Kind 0 returns TRUE for every input that passes the cast, including null.
                InputItem whatsApp = (InputItem)input;
                return Boolean.TRUE;
            case 1:
                // True for any element that is not a ComposedModifier.
                return !ComposedModifiers.isComposed((Modifier.Element) input);
            case 2:
                return DynamicRangeFormatComboRegistry.b((FormatComboRegistry.Builder.ContainerScope)input);
            default:
                MatchResult match = (MatchResult)input;
                match.getClass();
                // Parses only values that NumberParser accepts as floating-point literals, so
                // "3.5" gives 3.5f; any other value, or a parse failure, yields null.
                String value = match.getValue();
                try {
                    if(NumberParser.isFloatingPointLiteral(value))
                    {
                        return Float.parseFloat(value);
                    }
                } catch (NumberFormatException ignored) {
                }
                return null;
        }
    }
}
