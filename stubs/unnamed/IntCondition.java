// Protobuf's Internal.EnumVerifier as ResultCodeFilter names it (accepts): whether a number is a known enum value; isInRange is the library's name for the same check.
package unnamed;

import com.google.protobuf.Internal;

public interface IntCondition extends Internal.EnumVerifier {
    boolean accepts(int value);

    @Override
    default boolean isInRange(int number) {
        return accepts(number);
    }
}
