// Stands in for an R8-renamed library type (not identified; used only by CameraMetadataSupplier's default case): it
// runs an action and gives its result still wrapped, for ResultUnwrapper to unwrap.
package unnamed;

public interface DataSource {
    /** The action's result, wrapped. */
    Object onAction();
}
