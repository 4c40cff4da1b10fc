// Stands in for the event source R8 left of ByteArgRunnable (an unidentified library): its receivers are handed a one-byte event.
package unnamed;

public final class EventSource {
    /** Takes one event, coded in a byte. */
    public interface Receiver {
        void handle(byte event);
    }
}
