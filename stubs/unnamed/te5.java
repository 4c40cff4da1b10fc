// Stands in for an obfuscated class of the app's release build that could not be identified: its
// only use is the field l that KindSelectorFunction's kind 2 selects (ReminderFormatter.defaultPriority,
// a static nothing reads).
package unnamed;

public final class te5 {
    public Object l;
}
