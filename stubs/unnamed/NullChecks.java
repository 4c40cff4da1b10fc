// Stands in for an R8 outline helper of the app's release build (dagger Preconditions.checkNotNull's throw).
package unnamed;

public final class NullChecks {
    public static void fail(String message) { throw new NullPointerException(message); }
}
