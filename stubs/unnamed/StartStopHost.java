// Stands in for androidx.savedstate.internal.SavedStateRegistryImpl, whose isAllowingSavingState (started) is Kotlin-internal.
package unnamed;

public class StartStopHost {
    public boolean started;
}
