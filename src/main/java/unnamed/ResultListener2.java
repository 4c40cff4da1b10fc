/*
 * Declares a nested callback type whose handle method receives a ValueProvider of T.
 */
package unnamed;

public interface ResultListener2<T> {

    interface ResultHandler<T> {
        void handle(ValueProvider<T> provider);
    }
}
