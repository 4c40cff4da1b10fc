/*
 * Empty final subclass of qw3 that adds no members or behavior.
 */
package unnamed;

public final class PlaceholderDelegate extends qw3 {
}
