// Stands in for R8's tv5, the source DelegatingNavigator is built from (an unidentified library; no member of it is called).
package unnamed;

public interface tv5 {
}
