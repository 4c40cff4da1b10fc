// Stands in for the private noLocalProvidedFor of Compose UI's CompositionLocalsKt (javac cannot call it or its synthetic accessor).
package unnamed;

public final class LocalErrors {
    private LocalErrors() {}

    public static Void notProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    public static Void noLocalProvidedFor(String name) {
        return notProvided(name);
    }
}
