// Stands in for an R8-renamed type (not identified): what the LifecycleObserver node reads a lifecycle from,
// to add itself to it while attached; no file tells what it is.
package unnamed;

import androidx.lifecycle.Lifecycle;

public class LifecycleHolder {
    public Lifecycle lifecycle;
}
