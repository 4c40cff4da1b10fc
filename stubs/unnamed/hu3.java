// Stands in for R8's hu3, the manager PageFragmentState is built from (an unidentified library; no member of it is called).
package unnamed;

public interface hu3 {
}
