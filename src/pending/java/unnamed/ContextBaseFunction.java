package unnamed;

public final class ContextBaseFunction extends Combiner {
    public ContextBaseFunction(Function2 lambda) {
        super(lambda);
    }
}
