// Stands in for an R8-renamed library type (not identified; ActionInvoker3's kind 1 hands one to Helpers.create, which
// makes its value from it). Read as OkHttp's or Okio's Source, it matches no lambda of the served OkHttp.
package unnamed;

public interface Source {
    /** The value made from this source. */
    Object value();
}
