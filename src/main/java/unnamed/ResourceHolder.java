/*
 * Wraps a single ChatDatabaseHelper, fixed at construction and exposed as the field config.
 */
package unnamed;

public final class ResourceHolder {
    public final ChatDatabaseHelper config;

    static {
        int defaultFlags = ChatDatabaseHelper.DEFAULT_FLAGS;
    }

    public ResourceHolder(ChatDatabaseHelper config) {
        this.config = config;
    }
}
