/*
 * Turns an older person's spoken request into a single app command by asking the app's AI, giving
 * up after a 9-second limit. CommandWithTimeout wraps a CommandQuery for the given conversation
 * and command in withTimeoutOrNull. CommandQuery first checks that AI is enabled and memory is
 * ready, then builds a Portuguese prompt listing the allowed commands. It sends the prompt, cleans
 * and filters the reply, and records an analytics event. A null result means disabled, not ready,
 * a failed call, a rejected reply or an expired time budget.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

class CommandWithTimeout(
    private val controller: Conversation,
    private val commandHolder: Command.AskAiCommand,
) {
    suspend fun run(): String? {
        val query = CommandQuery(controller, commandHolder)
        // withTimeoutOrNull yields null instead of throwing when the 9000 ms budget runs out, so
        // callers cannot tell a timeout from a query that returned null.
        return withTimeoutOrNull(9000L) {
            query.run()
        }
    }

    class CommandQuery(
        private val controller: Conversation,
        private val command: Command.AskAiCommand,
    ) {
        fun run(): String? {
            val app = controller.app
            val sentence = command.sentence

            var commandResult: String? = null

            // Returning here skips both the AI call and the analytics event.
            if (!app.isAiEnabled() || !app.memory().isReady()) {
                return commandResult
            }

            // The trimmed sentence goes through truncate with a limit of 240 and is appended last,
            // after "Pedido: ".
            val truncated = truncate(240, sentence.trim())
            // The prompt tells the model to answer with exactly one listed command, with NOME,
            // TEXTO, COISA, QUANDO and LUGAR filled from the request. It must answer NADA when the
            // request is unclear or concerns health, medicine or money.
            val prompt = buildString {
                append("Você traduz o pedido falado de uma pessoa idosa para UM comando de um aplicativo de celular. ")
                append("Responda SOMENTE com o comando, em uma linha, sem explicar, sem aspas e sem ponto final.\n")
                append("Comandos possíveis (troque NOME, TEXTO, COISA, QUANDO e LUGAR pelo que a pessoa falou, sem mudar nem inventar nada):\n")
                append("ler mensagens\n")
                append("ler mensagens de NOME\n")
                append("o que NOME falou hoje\n")
                append("quem falou comigo hoje\n")
                append("manda mensagem pra NOME: TEXTO\n")
                append("responde: TEXTO\n")
                append("liga pra NOME\n")
                append("liga pra NOME pelo whatsapp\n")
                append("faz chamada de vídeo com NOME\n")
                append("me lembra de COISA QUANDO\n")
                append("o que eu tenho hoje\n")
                append("abre os lembretes\n")
                append("vai chover hoje\n")
                append("vai chover amanhã\n")
                append("abre o tempo\n")
                append("liga a lanterna\n")
                append("desliga a lanterna\n")
                append("abre a lupa\n")
                append("abre o wifi\n")
                append("abre a galeria\n")
                append("abre a câmera\n")
                append("me leva para LUGAR\n")
                append("abre as rotas\n")
                append("onde eu estou\n")
                append("abre os guardados\n")
                append("o que você guardou sobre COISA\n")
                append("lê o que eu copiei\n")
                append("abre a lista de mensagens\n")
                append("abre a família\n")
                append("abre o professor\n")
                append("que horas são\n")
                append("que dia é hoje\n")
                append("com quem eu mais falo\n")
                append("repetir\n")
                append("parar\n")
                append("emergência\n")
                append("Se o pedido não for claramente um desses, ou se for uma pergunta sobre ")
                append("saúde, remédio ou dinheiro, responda só: NADA\n")
                append("Pedido: ")
                append(truncated)
            }

            val requestStart = System.currentTimeMillis()
            // runCatching turns any exception from askAi into null, so a thrown call is reported
            // as "falha" rather than crashing.
            val result = runCatching { app.askAi(prompt) }.getOrNull()
            val success = result is AiResult.Success
            val reply = (result as? AiResult.Success)?.text
            // First non-blank line of the reply, stripped of quotes and a leading "Comando:" label.
            val tokens = reply
                ?.lineSequence()
                ?.map { it.trim() }
                ?.firstOrNull { it.isNotEmpty() }
                ?.trim('"', '\'', '“', '”', '«', '»', '`', ' ')
                ?.removePrefix("Comando:")
                ?.removePrefix("comando:")
                ?.trim()
                ?.trimEnd('.')
            val aiCommand = tokens?.takeIf {
                it.isNotEmpty() &&
                    it.length <= 200 &&
                    !it.equals("NADA", ignoreCase = true) &&
                    !it.startsWith("NADA", ignoreCase = true) &&
                    !it.contains("http", ignoreCase = true) &&
                    !it.contains("www.", ignoreCase = true)
            }
            // Latency covers the AI call plus the reply parsing, measured from just before askAi.
            val totalLatency = System.currentTimeMillis() - requestStart

            commandResult = aiCommand

            // "nada" means the model answered but the reply was filtered out; "falha" means askAi
            // threw or returned a non-Success result.
            val statusLabel = if (aiCommand != null) {
                "ok"
            } else if (success) {
                "nada"
            } else {
                "falha"
            }
            // The event is a single string, for example "ia_comando:ok:850".
            app.analytics.track("ia_comando:$statusLabel:$totalLatency")

            return commandResult
        }
    }
}
