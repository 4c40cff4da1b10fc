// Stands in for an R8-renamed library class (not identified; made only by ActionDispatcher4's kind 0 from a
// ContentSource, which it keeps).
package unnamed;

public final class ContentElement {
    public final ContentSource source;

    public ContentElement(ContentSource source) {
        this.source = source;
    }
}
