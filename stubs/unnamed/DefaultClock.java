// Stands in for the concrete ClockSource subclass (guava's system ticker) that the app's release build does not hold as source.
package unnamed;

public final class DefaultClock extends ClockSource {
}
