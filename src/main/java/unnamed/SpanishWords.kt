package unnamed

/**
 * Spanish words and phrases that Brazilian Portuguese does not use, by which LiveSessionController
 * notices that the AI has started speaking Spanish (each phrase or word found counts one point).
 */
object SpanishWords {
    @JvmField
    val PHRASES: ArrayList<String> = arrayListOf(
        "en qué puedo", "puedo ayudar", "cómo estás", "cómo está usted", "buenos días", "buenas tardes",
        "buenas noches", "lo siento", "muchas gracias", "muy bien", "hasta luego", "qué tal",
    )

    @JvmField
    val WORDS: Set<String> = setOf(
        "usted", "ustedes", "hola", "gracias", "pero", "muy", "yo", "estoy", "puedo", "quiere", "tiene",
        "hoy", "mañana", "también", "ahora", "aquí", "bien", "señor", "señora", "necesita", "llamar",
        "ella", "ellos", "nosotros", "mucho", "cuando", "dónde", "quién", "el", "los", "y", "es", "hace",
    )
}
