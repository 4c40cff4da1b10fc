package unnamed;

public final class ByteSwitchLambda implements zr1 {
    public final byte kind;

    public ByteSwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 only emits or skips an empty group, and any other kind saves an hy4 value.
        switch (this.kind) {
            case 0: {
                vq0 composer = (vq0) first;
                int changed = (Integer) second;
                if (!composer.z(changed & 1, (changed & 3) != 2)) {
                    composer.s();
                }
                return m45.a;
            }
            default: {
                j44 scope = (j44) first;
                hy4 value = (hy4) second;
                long unspecified = hy4.c;
                Object saved;
                // A value equal to hy4.c is saved as Boolean.FALSE instead of the two-part array.
                if (value != null && hy4.a(value.a, unspecified)) {
                    saved = Boolean.FALSE;
                } else {
                    // Saved as the raw value followed by its saved unit type
                    Object[] parts = new Object[2];
                    parts[0] = hy4.c(value.a);
                    long type = hy4.b(value.a);
                    parts[1] = t44.a(new iy4(type), t44.w, scope);
                    saved = i40.a(parts);
                }
                return saved;
            }
        }
    }
}
