/*
 * Combiner subclass that passes its two-argument function straight to the superclass constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 extends Combiner {
    public ContentWrapper2(Function2 content) {
        super(content);
    }
}
