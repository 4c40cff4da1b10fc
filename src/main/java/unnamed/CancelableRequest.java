/*
 * Marker interface that adds nothing to BaseRequest.
 */
package unnamed;

public interface CancelableRequest extends BaseRequest {}
