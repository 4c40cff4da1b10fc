package unnamed;

/**
 * Produces a T from a ComposeState.
 */
public interface Transformer<T> {

    T transform(ComposeState state);

}
