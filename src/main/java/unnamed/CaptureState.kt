package unnamed

/**
 * What the camera screen tells the user about the paper in front of the camera, worked out by
 * [CaptureStateTracker] from each frame's [FrameMetrics]; [label] is shown over the preview.
 */
enum class CaptureState(@JvmField val label: String) {
    TOO_DARK("Está escuro. Procure mais luz."),
    HOLD_STILL("Segure o celular parado."),
    POINT("Aponte para o papel."),
    TOO_BRIGHT("Está claro demais. Tire do sol."),
    FARTHER("Afaste um pouco o celular."),
    CLOSER("Chegue mais perto do papel."),
    BLURRY("Está tremido. Segure firme."),
    READY("Pronto. Pode ler."),
}
