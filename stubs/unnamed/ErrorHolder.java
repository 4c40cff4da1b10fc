// Stands in for kotlin.jvm.internal.Ref.ObjectRef as R8 left it in the app's release build (as nt3 does): the
// mutable holder a lambda captures, with its `element` field renamed `value`.
package unnamed;

public final class ErrorHolder<T> {
    /** The held value (Ref.ObjectRef.element). */
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
