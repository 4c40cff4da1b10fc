// Stands in for the library host a Scheduler is made for (not identified; Scheduler only hands it to its Dispatcher).
package unnamed;

public interface Host {
}
