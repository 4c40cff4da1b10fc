// Stands in for R8's so1, the marker type ModuleMarker implements (an unidentified library; it has no member).
package unnamed;

public interface so1 {
}
