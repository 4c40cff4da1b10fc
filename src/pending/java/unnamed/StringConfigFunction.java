package unnamed;

public final class StringConfigFunction implements lr1 {
    public final String value;

    public StringConfigFunction(String str) {
        this.value = str;
    }

    /**
     * ha4.h applies value before ha4.e runs on the same setter.
     */
    @Override
    public final Object invoke(Object obj) {
        KeyValueSetter keyValueSetter = (KeyValueSetter) obj;
        keyValueSetter.getClass();
        ha4.h(keyValueSetter, this.value);
        ha4.e(keyValueSetter);
        return m45.a;
    }
}
