package unnamed;

public final class SubscriptionTransform implements TriFunction {
    public final Transformer transformer;

    public SubscriptionTransform(Transformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Object invoke(Object select, Object param, Object value) {
        SelectInstance selectInstance = (SelectInstance) select;
        return new SubscriptionCollector(value, this.transformer, selectInstance);
    }
}
