// Stands in for R8's cy3, the class ProviderFactory makes a fresh one of (an unidentified library; no member of it is called).
package unnamed;

public class cy3 {
}
