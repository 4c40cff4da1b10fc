package unnamed;

public abstract class DelegatingWrapper implements DataSink {
	public final DataSink delegate;

	public DelegatingWrapper(DataSink delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Deadline getSource() {
		return this.delegate.getSource();
	}

	@Override
	public void close() {
		this.delegate.close();
	}

	@Override
	public void flush() {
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
