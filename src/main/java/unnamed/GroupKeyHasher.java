/*
 * One-argument function whose action depends on kind and the payload given at construction. Kind 0
 * turns a group identifier into a lowercase hex SHA-256 key and looks it up in a KeyRepo. Kind 1
 * saves a contact's photo to cache through a ContactReader. Other kinds wrap a boolean in
 * ValueChanged and pass it to a callback, and any throwable, checked ones included, propagates
 * unchanged.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class GroupKeyHasher implements Function1 {

    public final byte kind;
    public final Object payload;

    public GroupKeyHasher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (kind) {
                case 0: {
                    String str = (String) payload;
                    KeyRepo repo = (KeyRepo) p;
                    // The digest covers the prefix "grupo|" followed by the identifier as UTF-8
                    // bytes, so the bare identifier gives a different key.
                    String acc = "grupo|".concat(str);
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = acc.getBytes(Charsets.UTF_8);
                    byte[] digest = messageDigest.digest(bytes);

                    StringBuilder sb = new StringBuilder("");
                    int elementIndex = 0;
                    for (byte b : digest) {
                        // The separator and the closing append both add empty strings, so the
                        // 32-byte digest yields exactly 64 hex characters.
                        if (++elementIndex > 1) {
                            sb.append("");
                        }
                        // Each byte as two hex digits, as the groups' keys are kept (the decompiled file had the format empty).
                        sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                    }
                    sb.append("");
                    return repo.lookup(sb.toString(), false);
                }
                case 1: {
                    return ((ContactReader) payload).savePhotoToCache((ContactInfo) p);
                }
                default: {
                    Function1 callback = (Function1) payload;
                    // Unboxing throws NullPointerException when p is null.
                    boolean value = (Boolean) p;
                    ((Function1) callback).invoke(new ValueChanged(value));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NoSuchAlgorithmException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at runtime and the same
        // throwable object is thrown.
        throw (T) thrown;
    }
}
