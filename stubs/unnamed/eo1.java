// Stands in for R8's eo1, the first argument of Callback.dispatch (an unidentified library; no member of it is called).
package unnamed;

public interface eo1 {
}
