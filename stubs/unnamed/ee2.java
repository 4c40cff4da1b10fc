// Stands in for R8's ee2, what AppServices.getPreferences returns (Compose lazy-layout residue; no member of it is called).
package unnamed;

public interface ee2 {
}
