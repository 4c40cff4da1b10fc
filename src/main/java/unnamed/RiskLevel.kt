package unnamed

/** How likely a message is a scam (ScamMessageClassifier): no sign, worth attention, or high. */
enum class RiskLevel { NONE, ATTENTION, HIGH }
