package unnamed

/**
 * The address of an AI service's endpoint: [path] after the service's own address [server], or the
 * setting "servidorIa" / "meescuta.servidorIa" that overrides it (SettingsStore.aiServerUrl), on a
 * WebSocket (ws/wss) for the live conversations.
 */
object LiveServiceUrl {
    /** [path] at the AI address, its http(s) scheme turned into ws(s). */
    @JvmStatic
    fun of(app: AppContainer, server: String, path: String): String = app.localAi.aiServerUrl(server).replaceFirst(Regex("^http"), "ws") + path

    /** [path] at the AI address, as it is (http or https). */
    @JvmStatic
    fun http(app: AppContainer, server: String, path: String): String = app.localAi.aiServerUrl(server) + path
}
