package unnamed

/**
 * The hints the lessons give when a step is not found ("Não achei", RetryHintAction), by lesson id: for each step
 * "Tente assim: " and its first tip, else "Procure: " and its hint, else "Tente de novo com calma.", and the line said
 * from the second try on. SwitchInvoker2 kind 0 records them ahead in the AI voice.
 */
object HintCatalog {
    @JvmField
    val hints: Map<String, List<String>> = TutorialCatalog.tutorials.associate { tutorial ->
        tutorial.id to (tutorial.steps.map { step ->
            step.hints.firstOrNull()?.let { "Tente assim: $it" } ?: step.hint?.let { "Procure: $it" } ?: "Tente de novo com calma."
        } + "Tudo bem. A tela pode ter mudado. Peça ajuda a alguém da família. Eu marquei este passo para revisar.").distinct()
    }
}
