package unnamed;

/**
 * The standard Base64 alphabet as UTF-8 bytes; the URL-safe alphabet is
 * encoded as well but not kept.
 */
public final class Base64Tables {
	public static final byte[] STANDARD_ALPHABET;

	static {
		// It has 64 characters, so index i is the symbol for the 6-bit value i.
		STANDARD_ALPHABET = k40.a.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").d_3;
		k40.a.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
