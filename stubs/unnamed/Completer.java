// Stands in for a library completer (not identified; used only by ResultHandler's default kind, which completes
// it with null, and by its constructor, which takes a Completer.Callback too and keeps only the completer).
package unnamed;

public interface Completer {
    void complete(Object value);

    interface Callback {
    }
}
