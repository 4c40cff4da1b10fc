// Stands in for the CameraX camera2 request that UseCaseManager's completion callback receives (CameraX is not served; ResultTransformer names it).
package unnamed;

public final class UseCaseRequest {
}
