// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it):
// the compiler-generated else branch of an exhausted "when", as se2.a().
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ReminderNotifications {
    private ReminderNotifications() {}

    public static void failNoBranch() { throw new NoWhenBranchMatchedException(); }
}
