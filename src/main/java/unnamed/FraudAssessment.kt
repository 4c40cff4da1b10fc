package unnamed

/**
 * ScamMessageClassifier's verdict on a message: the risk [level], the scam signals it found in
 * detection order ([signals]) and their summed weight ([score]).
 */
data class FraudAssessment(
    @JvmField val level: RiskLevel,
    @JvmField val signals: List<*>,
    @JvmField val score: Int,
)
