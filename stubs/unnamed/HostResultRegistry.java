// Stands in for androidx.activity.ComponentActivity's ActivityResultRegistry subclass, seen through the registry's private state.
package unnamed;

public abstract class HostResultRegistry extends ResultRegistry {
}
