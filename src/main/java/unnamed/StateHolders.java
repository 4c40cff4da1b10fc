/*
 * Holds a shared KeyCollection built from 0; createEmpty builds new ones from null.
 */
package unnamed;

public final class StateHolders {
    public static final KeyCollection<Object> EMPTY = new KeyCollection<>(0);

    public static final <K> KeyCollection<K> createEmpty() {
        return new KeyCollection<>(null);
    }
}
