// Stands in for one of Compose's long-backed value classes, boxed (not identified; EmergencyActions' kind 1 boxes a
// Function0Holder's packed value as it; the first commit calls it Result, a name that in this package would hide
// kotlin.Result from the Kotlin files).
package unnamed;

public final class PackedValue {
    public final long packedValue;

    public PackedValue(long packedValue) {
        this.packedValue = packedValue;
    }

}
