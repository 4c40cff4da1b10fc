package unnamed;

/** Singleton holder para gerenciar configurações compartilhadas */
public final class SharedConfigHolder {
  public static SharedConfigHolder instance;
  public SharedConfig config;

  // Configuração padrão
  public static final SharedConfig DEFAULT_CONFIG =
      new SharedConfig(
          0,
          false,
          false,
          0,
          0
          );

  /**
   * Synchronized, so concurrent first calls create only one instance. config stays null until
   * assigned.
   */
  public static synchronized SharedConfigHolder getInstance() {
    if (instance == null) {
      instance = new SharedConfigHolder();
    }
    return instance;
  }
}
