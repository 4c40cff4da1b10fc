/*
 * Subclass of jq4 that adds no members, so it behaves exactly as its parent.
 */
package unnamed;

public final class DefaultGuideStyle extends jq4 {
}
