package unnamed;

/**
 * Implements bs1 by unpacking the four arguments and handing the scope and flags to block.
 */
public final class ContentLambda implements bs1 {
    public final ComposeBlock block;

    public ContentLambda(ComposeBlock block) {
        this.block = block;
    }

    @Override
    public final Object h(Object first, Object second, Object third, Object fourth) {
        ContentScope id = (ContentScope) first;
        ((Integer) second).getClass();
        vq0 composer = (vq0) third;
        int changed = (Integer) fourth;
        // Records whether the scope changed, then runs the block unless the composer skips it.
        if ((changed & 6) == 0) {
            changed |= composer.I(id) ? 4 : 2;
        }
        if (composer.z(changed & 1, (changed & 0x83) != 130)) {
            // The mask keeps only bits 1 to 3. For example, changed 0x13 passes on 2.
            Integer flags = changed & 0xe;
            block.invoke(id, composer, flags);
        } else {
            composer.s();
        }
        return m45.a;
    }
}
