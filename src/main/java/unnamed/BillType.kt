package unnamed

/** The kind of paper a photographed document was read as (BillParser). */
enum class BillType(@JvmField val label: String) {
    BOLETO("boleto"),
    ENERGY_BILL("conta de luz"),
    WATER_BILL("conta de água"),
    PHONE_BILL("conta de telefone"),
    PRESCRIPTION("receita médica"),
    LETTER("carta"),
    MENU("cardápio"),
    PACKAGE("embalagem"),
    CHAT_SCREENSHOT("conversa"),
    GENERIC("documento"),
    ;

    /** [label] under the name BillParser.describe reads ("Parece ser conta de luz"). */
    @JvmField
    val displayName: String = label
}
