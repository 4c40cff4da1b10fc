package unnamed

/**
 * A sign of a scam that ScamMessageClassifier finds in a message, with its [weight] in the score.
 * The weights follow the classifier's rules: a score of 8 or more is HIGH; ATTENTION needs 4 with
 * a signal of weight 2 or more other than [UNKNOWN_SENDER]; [REMOTE_ACCESS] is HIGH from 5, so it
 * needs one more sign; a [SUSPICIOUS_LINK] alone (3) stays under 4 and has its own ATTENTION rule.
 * Light signs (1) are common in ordinary family talk: urgency, a payment slip, a plain link.
 */
enum class ScamSignal(@JvmField val weight: Int) {
    /** Asks for money, a loan or a transfer ("me faz um pix", "preciso de 500 reais"). */
    MONEY_REQUEST(3),

    /** Mentions PIX, a transfer, a deposit or a QR code. */
    PIX(2),

    /** Presses for haste ("urgente", "ainda hoje", "socorro"). */
    URGENCY(1),

    /** Says the sender changed number or phone ("troquei de número"). */
    NEW_NUMBER(3),

    /** Speaks as a bank or its security desk, with a link, code, password or blocked card. */
    BANK_IMPERSONATION(3),

    /** Asks for a code received by SMS or WhatsApp: always HIGH. */
    ASKS_CODE(5),

    /** Asks for a password: always HIGH. */
    ASKS_PASSWORD(5),

    /** Asks for CPF, card number, mother's name, a selfie and the like. */
    ASKS_PERSONAL_DATA(3),

    /** A prize, a draw or money to collect. */
    PRIZE(2),

    /** Threatens arrest, fines, a blocked account or CPF. */
    THREAT(2),

    /** Asks to keep it secret. */
    SECRECY(2),

    /** A payment slip, a second copy, a release fee. */
    PAYMENT_SLIP(1),

    /** Asks to install an app for remote access (AnyDesk, TeamViewer...). */
    REMOTE_ACCESS(4),

    /** A link to a shortener, an IP address, a punycode or suspicious domain, or a bank-like host. */
    SUSPICIOUS_LINK(3),

    /** Any other link. */
    LINK(1),

    /** The sender is not a known contact (counted only when another sign was found). */
    UNKNOWN_SENDER(2),
}
