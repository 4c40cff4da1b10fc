// Stands in for WireFormat.FieldType of the shaded protobuf-lite copy behind kv5 (not served). Nothing reads a
// value of it: the one implementation, rv5, never returns.
package unnamed;

public final class wx5 {
    private wx5() {
    }
}
