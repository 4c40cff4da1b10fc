package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;

public final class GroupKeyHasher implements lr1 {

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
                    String acc = "grupo|".concat(str);
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = acc.getBytes(cc0.b);
                    byte[] digest = messageDigest.digest(bytes);

                    StringBuilder sb = StringBuilderFactory.create("");
                    int elementIndex = 0;
                    for (byte b : digest) {
                        if (++elementIndex > 1) {
                            sb.append("");
                        }
                        sb.append(String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                    }
                    sb.append("");
                    return repo.lookup(sb.toString(), false);
                }
                case 1: {
                    return ((ContactReader) payload).read((ContactInfo) p);
                }
                default: {
                    EventCallback callback = (EventCallback) payload;
                    boolean value = (Boolean) p;
                    ((lr1) callback).invoke(new ValueChanged(value));
                    return m45.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NoSuchAlgorithmException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
