package unnamed;

public final class ActionInvoker implements zr1 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast; the callback receives the first argument alone.
        m45 unit = (m45) obj2;
        ComposeNodeFactories.INSTANCE.callback.invoke(obj);
        return m45.a;
    }
}
