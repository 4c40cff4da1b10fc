package unnamed

/**
 * The screens a short spoken request may open (Command.OpenScreen): the copied text, Home, the
 * weather, the messages, the family, the reminders, the routes, the tutorials ("aprender") and
 * reading an image.
 */
enum class AppScreen {
    COPIED_TEXT, HOME, WEATHER, MESSAGES, FAMILY, REMINDERS, ROUTES, LEARN, READ_IMAGE;

    companion object {
        // The words (normalized: lower case, no accents) that open each screen by voice.
        /** "abre o texto copiado", "o que eu copiei", "lê a mensagem copiada" (Home's "Ler mensagem copiada"). */
        @JvmField val copiedTextWords = Regex("\\b(texto copiado|mensagem copiada|(o|a mensagem) que (eu )?copiei|area de transferencia)\\b")
        /** "volta pro inicio", "tela inicial". */
        @JvmField val homeWords = Regex("\\b(inicio|tela inicial|tela principal|menu principal)\\b")
        /** "abre a previsao do tempo". */
        @JvmField val weatherWords = Regex("\\b(abr[ea]|abrir|mostra|mostrar|tela|ver)\\b.*\\b(clima|previsao|tempo)\\b")
        /** "abre as mensagens". */
        @JvmField val messagesWords = Regex("\\b(abr[ea]|abrir|mostra|mostrar|tela|ver)\\b.*\\bmensage(m|ns)\\b")
        /** "abre a familia", "meus contatos". */
        @JvmField val familyWords = Regex("\\b(abr[ea]|abrir|mostra|mostrar|tela|ver)\\b.*\\b(familia|contatos)\\b")
        /** "abre os lembretes", "meus remedios". */
        @JvmField val remindersWords = Regex("\\b(abr[ea]|abrir|mostra|mostrar|tela|ver)\\b.*\\b(lembretes|remedios|agenda)\\b")
        /** "abre os lugares", "minhas rotas". */
        @JvmField val routesWords = Regex("\\b(abr[ea]|abrir|mostra|mostrar|tela|ver)\\b.*\\b(rotas|lugares|enderecos)\\b")
        /** "quero aprender", "abre os tutoriais", "abre o professor" (the AI's command for it). */
        @JvmField val learnWords = Regex("\\b(aprender|tutoriais|tutorial|aulas)\\b|\\babr[ea] o professor\\b")
        /** "le essa foto", "ler uma imagem". */
        @JvmField val readImageWords = Regex("\\b(le|ler|leia|lendo)\\b.*\\b(foto|imagem|papel|documento|carta)\\b")
    }
}
