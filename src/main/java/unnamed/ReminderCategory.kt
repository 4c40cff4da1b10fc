package unnamed

/**
 * What a reminder is for. The declaration order is the one the callers switch on by ordinal
 * (ReminderScheduler and ReminderScreenContent titles, ReminderFormatter, the assistant's time
 * question): 0 medicine, 1 appointment, 2 bill, 3 alarm, 4 other. PIX, AGENDA and RESTOCK, which
 * only the alarm screen's icon choice names, come after them.
 */
enum class ReminderCategory(@JvmField val label: String) {
    MEDICINE("Remédio"),
    APPOINTMENT("Consulta"),
    BILL("Conta"),
    ALARM("Despertador"),
    OTHER("Lembrete"),
    PIX("Pix"),
    AGENDA("Agenda"),
    RESTOCK("Reposição"),
}
