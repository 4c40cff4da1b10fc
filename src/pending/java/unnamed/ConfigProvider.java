package unnamed;

/**
 * Supplies a Config to callers without exposing where it comes from.
 */
public interface ConfigProvider {
    Config getConfig();
}
