// Stands in for kotlin.jvm.internal.Ref.ObjectRef as R8 left it in the app's release build: the
// mutable holder a lambda captures, with its `element` field renamed `d`.
package unnamed;

public final class nt3<T> {
    public T d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
