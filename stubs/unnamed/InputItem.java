// Stands in for the element type ValueMapper's kind 0 casts its input to (not identified; named by no other file,
// and no file creates kind 0).
package unnamed;

public final class InputItem {
    private InputItem() {
    }
}
