package unnamed

/** The diagnostics' counters (DiagnosticsStore.counters), under the name the diagnostics screen uses. */
typealias StoreCounter = SttErrorMetric
