package unnamed;

/**
 * A converter that always produces CallbackResult from values of type T.
 */
public interface TypedCallback<T> extends Converter<T, CallbackResult> {
}
