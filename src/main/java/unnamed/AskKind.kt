package unnamed

/** What a question about the message just read asks (UserIntent.Ask.kind): "quem", "que horas", "que dia", "quanto", "onde". */
enum class AskKind {
    WHO,
    TIME,
    DATE,
    VALUE,
    PLACE,
}
