// Stands in for one message of ProtoMessage's oneof (not identified: an ML Kit message; only its class is named,
// in ProtoMessage's schema).
package unnamed;

public final class vl5 {
    private vl5() {
    }
}
