package unnamed

/**
 * What a question about a document asks (AskAboutDocumentCoroutine), in the order BillParser.describe
 * answers by ordinal: the amount, the due date, whose name it is in, what paper it is.
 */
enum class ReportKind { VALUE, DUE_DATE, RECIPIENT, WHAT_IS_IT }
