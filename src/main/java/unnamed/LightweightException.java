package unnamed;

/**
 * Extends Throwable directly, so catch blocks for Exception do not catch it.
 */
public final class LightweightException extends Throwable {
    public LightweightException(String str) {
        super(str);
    }

    // Skips stack trace capture to keep the exception cheap.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
