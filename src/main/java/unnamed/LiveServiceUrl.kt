package unnamed

/**
 * The address of an AI service's endpoint at the app's AI address (SettingsStore.aiServerUrl, the
 * setting "servidorIa" / "meescuta.servidorIa"): [path] after it, on a WebSocket (ws/wss) for the
 * live conversations.
 */
object LiveServiceUrl {
    /** [path] at the AI address, its http(s) scheme turned into ws(s). */
    @JvmStatic
    fun of(app: AppContainer, path: String): String = app.localAi.aiServerUrl().replaceFirst(Regex("^http"), "ws") + path

    /** [path] at the AI address, as it is (http or https). */
    @JvmStatic
    fun http(app: AppContainer, path: String): String = app.localAi.aiServerUrl() + path
}
