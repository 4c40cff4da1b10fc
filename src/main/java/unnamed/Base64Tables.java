package unnamed;

import okio.ByteString;

/**
 * The standard Base64 alphabet as UTF-8 bytes; the URL-safe alphabet is
 * encoded as well but not kept.
 */
public final class Base64Tables {
	public static final byte[] STANDARD_ALPHABET;

	static {
		// It has 64 characters, so index i is the symbol for the 6-bit value i.
		STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
		ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
