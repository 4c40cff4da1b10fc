// Stands in for an R8-renamed library type (not identified; used only by ActionDispatcher5's kind 0): an
// item whose D0() that lambda compares with "waiting".
package unnamed;

public interface mt1 {
    Object D0();
}
