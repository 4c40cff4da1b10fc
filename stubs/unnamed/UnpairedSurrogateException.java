// Stands in for protobuf's Utf8.UnpairedSurrogateException, which protobuf-javalite keeps package-private: thrown when a string holds a lone surrogate half.
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(String message) {
        super(message);
    }
}
