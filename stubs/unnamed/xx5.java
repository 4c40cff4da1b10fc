// Stands in for WireFormat.JavaType of the shaded protobuf-lite copy behind kv5 (not served). Nothing reads a
// value of it: the one implementation, rv5, never returns.
package unnamed;

public final class xx5 {
    private xx5() {
    }
}
