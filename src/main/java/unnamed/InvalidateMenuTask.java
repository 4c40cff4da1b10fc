/*
 * Runnable that makes the held MenuActivity rebuild its options menu by calling
 * invalidateOptionsMenu on whichever thread runs it.
 */
package unnamed;

public final class InvalidateMenuTask implements Runnable {
    public final MenuActivity activity;

    public InvalidateMenuTask(MenuActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        int menuFlags = MenuActivity.menuFlags;
        this.activity.invalidateOptionsMenu();
    }
}
