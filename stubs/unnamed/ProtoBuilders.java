// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class ProtoBuilders {
    private ProtoBuilders() {}

    /** One step of a data-class hashCode: (hash + Float.hashCode(value)) * mul. */
    public static int combineHash(float value, int hash, int mul) { return (hash + Float.hashCode(value)) * mul; }
}
