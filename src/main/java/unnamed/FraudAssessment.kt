package unnamed

/**
 * ScamMessageClassifier's verdict on a message: the risk [level], the scam signals it found in
 * detection order ([signals]) and their summed weight ([score]).
 */
data class FraudAssessment(
    @JvmField val level: RiskLevel,
    @JvmField val signals: List<*>,
    @JvmField val score: Int,
) {
    /**
     * What the app says before a suspicious message or shared text: how strong the suspicion is,
     * then the advice for the heaviest sign found (a code, a password, personal data, a link,
     * money...). Null when the level is NONE.
     */
    fun warningText(): String? {
        val opening = when (level) {
            RiskLevel.NONE -> return null
            RiskLevel.HIGH -> "Cuidado: esta mensagem tem sinais fortes de golpe."
            RiskLevel.ATTENTION -> "Atenção: esta mensagem pode ser golpe."
        }
        val advice = ADVICE.firstOrNull { (signal, _) -> signal in signals }?.second
        return if (advice == null) opening else "$opening $advice"
    }

    private companion object {
        /** The advice for each sign, heaviest first: the first sign the message has is said. */
        val ADVICE = listOf(
            ScamSignal.ASKS_CODE to "Nunca passe o código que chegou por SMS.",
            ScamSignal.ASKS_PASSWORD to "Nunca passe a sua senha.",
            ScamSignal.REMOTE_ACCESS to "Não instale nenhum aplicativo a pedido de ninguém.",
            ScamSignal.ASKS_PERSONAL_DATA to "Não passe seus documentos nem dados do cartão.",
            ScamSignal.NEW_NUMBER to "Antes de tudo, ligue para o número antigo da pessoa.",
            ScamSignal.BANK_IMPERSONATION to "O banco não pede dados por mensagem: ligue para o número do seu cartão.",
            ScamSignal.MONEY_REQUEST to "Antes de mandar dinheiro, ligue para a pessoa e confirme.",
            ScamSignal.SUSPICIOUS_LINK to "Não abra o link.",
            ScamSignal.PRIZE to "Ninguém dá prêmio pedindo pagamento ou dados.",
            ScamSignal.THREAT to "Não pague nada sem falar com alguém da família.",
        )
    }
}
