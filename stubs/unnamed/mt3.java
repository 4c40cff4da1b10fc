// Stands in for kotlin.jvm.internal.Ref.LongRef as R8 left it in the app's release build: the
// mutable long a lambda captures, with its `element` field renamed `d`.
package unnamed;

public final class mt3 {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
