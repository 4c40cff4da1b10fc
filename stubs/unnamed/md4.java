// Stands in for an R8-renamed library class (not identified; made only by DispatchingCallback's default kind from a
// Boolean, which it holds).
package unnamed;

public final class md4 {
    public final boolean value;

    public md4(boolean value) {
        this.value = value;
    }
}
