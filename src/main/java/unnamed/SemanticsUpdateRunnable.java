/*
 * A task that lays out the owner's layout tree, then checks for semantics changes, each step
 * inside its own Trace section, and finally clears semanticsPending.
 */
package unnamed;

import android.os.Trace;
import kotlin.Unit;

public final class SemanticsUpdateRunnable implements Runnable {
    public final SemanticsOwnerHost owner;

    public SemanticsUpdateRunnable(SemanticsOwnerHost semanticsOwnerHost) {
        this.owner = semanticsOwnerHost;
    }

    @Override
    public final void run() {
        SemanticsOwnerHost semanticsOwnerHost = this.owner;
        Trace.beginSection("Compose:semantics:measureAndLayout");
        try {
            semanticsOwnerHost.layoutOwner.measureAndLayout(true);
            Unit unit = Unit.INSTANCE;
        } finally {
            Trace.endSection();
        }
        Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
        try {
            semanticsOwnerHost.checkForSemanticsChanges();
        } finally {
            Trace.endSection();
        }
        // Reached only when both steps finish; if either throws, the trace sections still close
        // but the flag stays true.
        semanticsOwnerHost.semanticsPending = false;
    }
}
