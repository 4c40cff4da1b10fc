// Stands in for R8's tf2, what AppServices.getLayout returns (Compose lazy-layout residue; no member of it is called).
package unnamed;

public interface tf2 {
}
