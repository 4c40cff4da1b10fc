package unnamed;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface LayoutResolver {
	zw2 resolve(gz state);
}
