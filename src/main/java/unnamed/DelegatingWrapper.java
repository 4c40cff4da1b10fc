/*
 * Base for okio sinks that forward to another sink: timeout, close and flush go straight to the
 * delegate, and write is left to subclasses. toString prints the subclass's simple name with the
 * delegate in parentheses, for example Name(delegate).
 */
package unnamed;

import okio.Timeout;

import okio.Sink;

public abstract class DelegatingWrapper implements Sink {
	public final Sink delegate;

	public DelegatingWrapper(Sink delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Timeout timeout() {
		return this.delegate.timeout();
	}

	@Override
	public void close() throws java.io.IOException {
		this.delegate.close();
	}

	@Override
	public void flush() throws java.io.IOException {
		this.delegate.flush();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
		sb.append('(');
		sb.append(this.delegate);
		sb.append(')');
		return sb.toString();
	}

}
