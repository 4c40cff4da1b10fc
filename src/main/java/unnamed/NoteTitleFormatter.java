package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A saved note (FlowItem) as a list of several read aloud names it, by its title
 * ("Achei mais de uma: receita do bolo, receita da torta"). The byte is the merged-lambda selector
 * R8 left.
 */
public final class NoteTitleFormatter implements Function1<Object, CharSequence> {
    private final byte id;

    public NoteTitleFormatter(byte id) {
        this.id = id;
    }

    @Override
    public CharSequence invoke(Object note) {
        return ((Note) note).title;
    }
}
