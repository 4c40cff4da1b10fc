// Stands in for kotlinx.coroutines.internal's CLOSED segment symbol (private in ConcurrentLinkedList.kt, out of reach of Java).
package unnamed;

public final class ColorConvert {
    public static final Object CLOSED = new Object();
}
