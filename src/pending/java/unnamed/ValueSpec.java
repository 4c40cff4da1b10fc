package unnamed;

public interface ValueSpec<T> {
    <V extends VectorValue> VectorSpec<V> toVectorSpec(ValueConverter<T, V> converter);
}
