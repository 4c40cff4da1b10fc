// Stands in for R8's d23 (an unidentified library): Operation.DelegatingOperation runs its c(), which never returns normally.
package unnamed;

public interface d23 {
    void c();
}
