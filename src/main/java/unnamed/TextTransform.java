/*
 * String or item transform chosen by kind. Kind 0 returns the first character upper-cased, and any
 * other kind returns a NamedItem's name.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextTransform implements Function1
{
    public final byte kind;

    public TextTransform(byte b)
    {
        kind = b;
    }

    @Override
    public final Object invoke(Object o)
    {
        switch(kind)
        {
            case 0:
                String s = (String)o;
                s.getClass();
                // Locale.ROOT keeps the result independent of the device locale; "maria" gives
                // "M".
                String s2 = StringsKt.take(s, 1).toUpperCase(Locale.ROOT);
                s2.getClass();
                return s2;
            default:
                NamedItem item = (NamedItem)o;
                item.getClass();
                return item.name;
        }
    }
}
