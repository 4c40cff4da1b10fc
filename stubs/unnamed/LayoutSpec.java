// Stands in for the layout spec R8 left of LayoutProvider and MeasurableNode (Compose UI residue; no member of it is read).
package unnamed;

public interface LayoutSpec {
}
