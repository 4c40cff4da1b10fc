// Stands in for the class R8 left of the value IndexDefaults builds and drops (an unidentified library; none of its members is called).
package unnamed;

public final class Value {
    public final int value;

    public Value(int value) {
        this.value = value;
    }
}
