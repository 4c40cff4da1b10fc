// Stands in for protobuf's Internal.EnumVerifier (protobuf is not served), as ResultCodeFilter names it: whether a number is a known enum value.
package unnamed;

public interface IntCondition {
    boolean accepts(int value);
}
