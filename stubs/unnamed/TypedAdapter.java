// Stands in for the generic adapter R8 left as the supertype of StateSaverAdapter (an unidentified library; no member of it is called).
package unnamed;

public class TypedAdapter<T> {
}
