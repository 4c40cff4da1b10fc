// Stands in for an obfuscated class of the app's release build that could not be identified: its
// only use is ReminderFormatter.disabledOptions = new k32(false), a static nothing reads.
package unnamed;

public final class k32 {
    public final boolean enabled;

    public k32(boolean enabled) { this.enabled = enabled; }
}
