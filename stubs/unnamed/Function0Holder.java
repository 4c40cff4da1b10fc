// Stands in for an R8-renamed library class (not identified; read only by EmergencyActions' kind 1): it gives a
// packed long, one of Compose's long-backed value classes unboxed, which that lambda boxes again as a Result.
package unnamed;

public interface Function0Holder {
    /** The packed value. */
    long packedValue();
}
