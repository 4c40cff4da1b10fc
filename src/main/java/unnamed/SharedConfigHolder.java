/*
 * Lazily created, process-wide holder for a RootTelemetryConfiguration. getInstance is
 * synchronized, so concurrent first calls share one instance. The config field starts null until a
 * caller assigns it, and DEFAULT_CONFIG is kept as a separate constant.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/** Singleton holder para gerenciar configurações compartilhadas */
public final class SharedConfigHolder {
  public static SharedConfigHolder instance;
  public RootTelemetryConfiguration config;

  // Configuração padrão
  public static final RootTelemetryConfiguration DEFAULT_CONFIG =
      new RootTelemetryConfiguration(
          0,
          false,
          false,
          0,
          0
          );

  public static synchronized SharedConfigHolder getInstance() {
    if (instance == null) {
      instance = new SharedConfigHolder();
    }
    return instance;
  }
}
