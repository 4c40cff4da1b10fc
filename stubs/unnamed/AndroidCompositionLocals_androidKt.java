// Stands in for the private noLocalProvidedFor (and its synthetic access$ accessor) of Compose UI's AndroidCompositionLocals_androidKt, which javac cannot call.
package unnamed;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    public static Void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    public static Void access$noLocalProvidedFor(String name) {
        return noLocalProvidedFor(name);
    }
}
