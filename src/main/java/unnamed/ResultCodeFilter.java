/*
 * Protobuf enum verifier that accepts only the numbers 0 and 1 and treats every other number as
 * out of range.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ResultCodeFilter implements Internal.EnumVerifier {
    public static final ResultCodeFilter INSTANCE = new ResultCodeFilter();

    @Override
    public final boolean isInRange(int resultCode) {
        return resultCode == 0 || resultCode == 1;
    }
}
