// Stands in for protobuf's Internal.EnumVerifier (protobuf is not served), as ValidIndexFilter names it: whether a number is a known enum value.
package unnamed;

public interface IntVerifier {
    boolean isValid(int value);
}
