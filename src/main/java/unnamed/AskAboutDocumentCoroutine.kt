package unnamed

import java.util.regex.Pattern

/**
 * Ouve uma única pergunta e responde com base nos fatos do documento.
 * @param viewModel A ViewModel que escuta a pergunta e mostra a resposta.
 * @param request O pedido com o documento analisado.
 */
suspend fun askAboutDocumentCoroutine(viewModel: MainViewModel, request: ImageInput) {
    /**
     *  Escuta uma pergunta do usuário.
     */
    when (val heard = viewModel.listenOnce()) {
        is RecognitionResult.PartialResult -> {
            val question = heard.text
            /**
             * Identifica o tipo de pergunta por palavras-chave
             * (vencimento, valor, para quem, o que é).
             */
            val normalized = TextSimilarity.normalizeText(question)
            // Order matters: the first matching branch wins, so a question naming both due date
            // and price is answered as DUE_DATE. Patterns run on normalized text, hence unaccented
            // words such as "preco" and "e".
            val kindMatch = when {
                // Perguntas sobre a data de vencimento.
                Pattern.compile("\\b(vencimento|vence|vencer|ate quando|data de pagar|quando (tenho que|eu tenho que|devo) pagar|quando pagar)\\b").matcher(normalized).find() -> ReportKind.DUE_DATE
                PatternChecker.containsMatch("\\b(quanto|valor|preco|custa|total)\\b", normalized) -> ReportKind.VALUE
                PatternChecker.containsMatch("\\b(pra quem|para quem|de quem|nome de quem|quem e o dono|esta no nome)\\b", normalized) -> ReportKind.RECIPIENT
                PatternChecker.containsMatch("\\b(o que e isso|que papel e esse|o que e esse papel|do que se trata)\\b", normalized) -> ReportKind.WHAT_IS_IT
                else -> null
            }
            /**
             * Traduz o tipo identificado em uma resposta por BillParser.describe().
             */
            val reply = if (kindMatch == null) {
                "Não entendi a pergunta. Você pode perguntar: quanto custa, qual o vencimento, ou para quem é."
            } else {
                BillParser.describe(kindMatch, (request as ImageInput.Done).result.facts)
            }
            // The screen shows the heard question plus the reply, but only the reply is spoken.
            viewModel.notice.value = "Você perguntou: $question\n$reply"
            viewModel.sayThen(reply)
        }
        RecognitionResult.Silence -> viewModel.sayThen("Não ouvi a pergunta.")
        // A timeout ends without speaking anything, unlike silence.
        RecognitionResult.Timeout -> {}
        else -> viewModel.sayThen("Não consegui usar o microfone agora.")
    }
}
