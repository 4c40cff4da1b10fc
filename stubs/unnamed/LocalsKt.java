// Stands in for a private noLocalProvidedFor of Compose UI's composition-locals files (R8 outline; javac cannot call the private function or its synthetic accessor).
package unnamed;

public final class LocalsKt {
    private LocalsKt() {}

    public static Void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
