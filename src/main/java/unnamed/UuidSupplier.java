package unnamed;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

// The kind selects the supplied value; kind 0 yields a random UUID string.
public final class UuidSupplier implements Function0 {
    public final byte kind;

    public UuidSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UUID.randomUUID().toString();
            default:
                return null;
        }
    }
}
