package unnamed

/** A problem ReminderUtils.findProblems finds in a reminder before it is saved. */
/** [message] is what the reminder form shows for it. */
enum class ReminderSummary(@JvmField val message: String) {
    NO_TITLE("Falta dizer o que lembrar."),
    NO_TIME("Falta escolher pelo menos um horário."),
    /** Weekly, with no day chosen. */
    BAD_DAYS("Escolha pelo menos um dia da semana."),
    /** Monthly, on a day outside 1..31. */
    BAD_DAY_OF_MONTH("O dia do mês precisa ser de 1 a 31."),
    /** Every n days, with n below 1. */
    BAD_INTERVAL("O intervalo precisa ser de pelo menos 1 dia."),
    /** Yearly, on a day the month never has. */
    BAD_YEARLY_DATE("Essa data não existe no calendário."),
    END_BEFORE_START("A data do fim está antes do começo."),
}
