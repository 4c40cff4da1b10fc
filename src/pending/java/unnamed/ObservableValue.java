package unnamed;

public interface ObservableValue<T> extends e23<T>, nz0 {
}
