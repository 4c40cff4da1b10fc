// Stands in for a library collection type (not identified; used only by StateHolders, whose shared EMPTY is made
// with a capacity of 0 and whose createEmpty makes a new one from null).
package unnamed;

public final class KeyCollection<K> {
    public KeyCollection(int capacity) {
    }

    public KeyCollection(Object source) {
    }
}
