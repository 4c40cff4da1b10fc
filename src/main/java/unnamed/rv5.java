/*
 * Implements kv5 with four members, each of which ends by throwing instead of returning a value.
 */
package unnamed;

public final class rv5 implements kv5 {
    @Override
    public final boolean b() {
        throw null;
    }

    @Override
    public final int compareTo(Object other) {
        throw null;
    }

    @Override
    public final wx5 zzb() {
        throw null;
    }

    @Override
    public final xx5 zzc() {
        throw null;
    }
}
