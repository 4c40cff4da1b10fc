package unnamed

/**
 * The latencies DiagnosticsStore measures on this phone (stored by name under "latency"), each
 * with its target in TimeoutDefaults.
 */
enum class TimeoutKey(
    /** The name the diagnostics screen lists it under. */
    val label: String,
) {
    /** From asking the voice to speak to its first sound. */
    TTS_START("Início da fala (voz)"),
    /** From the end of speech to the recogniser's final result. */
    STT_FINAL("Resultado do reconhecimento de fala"),
    /** From a message notification arriving to its announcement. */
    NOTIFICATION_TO_ANNOUNCE("Da notificação ao aviso falado"),
    /** Reading the text of one image. */
    OCR("Leitura de uma imagem (OCR)"),
    /** From sending a reply to its confirmation. */
    SEND_CONFIRM("Confirmação de envio"),
    ;
}
