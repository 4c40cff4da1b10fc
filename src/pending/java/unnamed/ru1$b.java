package unnamed;

/**
 * Draw block that does nothing; ru1 uses it as its default.
 */
public final class ru1$b extends za2 implements lr1 {
    public static final ru1$b e = new ru1$b(1);

    @Override
    public final Object invoke(Object o) {
        return m45.a;
    }

    public ru1$b(int arity) {
        super(arity);
    }
}
