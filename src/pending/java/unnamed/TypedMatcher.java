package unnamed;

/**
 * Neither method uses the type parameter F.
 */
public abstract class TypedMatcher<F> {
	public abstract boolean matches(y0 subj);

	public abstract lv0[] createRoutes(y0 subj);
}
