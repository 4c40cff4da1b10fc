package unnamed;

public final class ResumeOnError extends x82 {
    public final l90 continuation;

    public ResumeOnError(final l90 continuation) { this.continuation = continuation; }

    @Override public boolean m() { return false; }
    /**
     * Every cause resumes the continuation with m45.a, and the throwable is dropped.
     */
    @Override public void n(final Throwable cause) { this.continuation.resumeWith(m45.a); }
}
