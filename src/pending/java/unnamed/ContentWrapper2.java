package unnamed;

/**
 * Adds nothing to Combiner and only forwards content to its constructor.
 */
public final class ContentWrapper2 extends Combiner {
    public ContentWrapper2(zr1 content) {
        super(content);
    }
}
