package unnamed;

public final class ValidIndexFilter implements IntVerifier {
    public static final ValidIndexFilter INSTANCE = new ValidIndexFilter();

    @Override
    public final boolean isValid(int i) {
        // Accepts exactly 0 through 3; negatives and values from 4 up are rejected.
        return i == 0x00 || i == 0x01 || i == 0x02 || i == 0x03;
    }
}
