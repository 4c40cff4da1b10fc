package unnamed;

/**
 * R is the selected result type. TrySelect reports its outcome as a boolean.
 */
public interface SelectInstance<R> {
    void disposeOnCompletion(h71 handle);

    bz0 getContext();

    void resume(Object value);

    boolean trySelect(Object clause, Object result);
}
