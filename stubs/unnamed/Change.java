// Stands in for the event type R8 left of ChangeListener (an unidentified library; no member of it is read).
package unnamed;

public interface Change {
}
