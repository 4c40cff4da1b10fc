/*
 * Empty final class that carries the x41 annotation and implements so1.
 */
package unnamed;

@x41
public final class ModuleMarker implements so1 {
}
