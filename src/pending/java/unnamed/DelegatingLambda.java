package unnamed;

public final class DelegatingLambda implements zr1 {
    public final zr1 content;
    public final short flags;
    public final long key;
    public final dy4 state;

    public DelegatingLambda(long key, dy4 state, zr1 content, int flags) {
        this.key = key;
        this.state = state;
        this.content = content;
        // Narrowed to short, so only the low 16 bits of flags are kept.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is forced on before ih1.g, and key, state and content pass through unchanged.
        lo0.a(this.key, this.state, this.content, (vq0) composerArg, ih1.g(this.flags | 1));
        return m45.a;
    }
}
