package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * Word transforms handed to joinToString (an R8 lambda group that switches on [kind]). Kind 3 is
 * WeatherQuestion's: a city name said in lower case is written with each word capitalised
 * ("sao paulo" becomes "Sao Paulo").
 */
public final class TransformFunction implements Function1<Object, CharSequence> {
    private static final Locale PT_BR = Locale.forLanguageTag("pt-BR");

    public final byte kind;

    public TransformFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        if (kind == 3) {
            String word = (String) value;
            return word.isEmpty() ? word : word.substring(0, 1).toUpperCase(PT_BR) + word.substring(1);
        }
        throw new IllegalStateException("TransformFunction kind " + kind);
    }
}
