// Stands in for R8's x41, the annotation on ModuleMarker (an unidentified library; it has no element).
package unnamed;

public @interface x41 {
}
