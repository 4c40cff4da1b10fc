// Stands in for an R8-renamed library class (not identified; used only by ActionCallback's kind 0, which calls
// its n2() and answers true).
package unnamed;

public interface n {
    void n2();
}
