// Stands in for the supertype R8 left of CancelableRequest (an interface of an unidentified library; no member of it is called).
package unnamed;

public interface BaseRequest {
}
