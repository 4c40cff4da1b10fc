// Stands in for R8's qw3, the supertype of PlaceholderDelegate (an unidentified library; no member of it is called).
package unnamed;

public class qw3 {
}
