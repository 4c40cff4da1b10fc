/*
 * An unchecked exception carrying a message and a cause, both passed straight to RuntimeException.
 */
package unnamed;

public final class WrappedRuntimeException2 extends RuntimeException {
	public WrappedRuntimeException2(String str, Throwable th) {
		super(str, th);
	}
}
