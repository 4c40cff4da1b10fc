// Stands in for the saver object Compose's Saver(save, restore) builds (internal to Compose): the
// function that restores an item from its saved form.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Converter {
    /** Restores an item from its saved form. */
    public final Function1<Object, Object> mapper;

    public Converter(Function1<Object, Object> mapper) {
        this.mapper = mapper;
    }
}
