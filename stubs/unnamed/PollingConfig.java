// Stands in for an R8-renamed library type (not identified; named only by CameraMetadataSupplier's default case, which
// casts what its DataSource gives to PollingConfig.Result).
package unnamed;

public final class PollingConfig {
    private PollingConfig() {}

    /** The result a DataSource's action gives. */
    public static class Result {
    }
}
