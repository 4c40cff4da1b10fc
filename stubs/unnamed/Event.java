// Stands in for a library event type (not identified; used only by ResultHandler's kind 0, which filters events).
package unnamed;

public interface Event {
}
