/*
 * Protobuf enum verifier that accepts exactly the numbers 0 to 3, offered as a shared singleton.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ValidIndexFilter implements Internal.EnumVerifier {
    public static final ValidIndexFilter INSTANCE = new ValidIndexFilter();

    @Override
    public final boolean isInRange(int i) {
        return i == 0x00 || i == 0x01 || i == 0x02 || i == 0x03;
    }
}
