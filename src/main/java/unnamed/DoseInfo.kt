package unnamed

/**
 * The dose of a medicine reminder as the doctor prescribed it: the form ("comprimido"), how many
 * of it ("2", "meio") and the strength written on the box ("50 mg"). Any part may be missing.
 * (MedicationDose in the first commit is the same record.)
 */
data class DoseInfo(
    @JvmField val form: FormType?,
    @JvmField val amount: Double?,
    @JvmField val strength: String?,
) {
    /** The form, under the names the reminder dialog and the form chips read it by. */
    @JvmField val unit: FormType? = form
    @JvmField val kind: FormType? = form

    /** The strength text with its unit ("2,5 mg"), as the dose editor splits it. */
    @JvmField val unitText: String? = strength

    /** True when nothing is known: no form, no amount, and no strength (a blank one counts as none). */
    fun isUnknown(): Boolean = form == null && amount == null && strength.isNullOrBlank()

    fun isEmpty(): Boolean = isUnknown()

    /**
     * The short written form, e.g. "2 comprimidos · 50 mg"; the plural is used above 1, so 0.5
     * and 1 take the singular. Without an amount the form's label stands alone.
     */
    fun shortText(): String {
        val formText = when {
            amount != null -> formatNumber(amount) + " " + (form ?: FormType.OTHER).let { if (amount > 1.0) it.plural else it.singular }
            form != null -> form.label
            else -> null
        }
        return listOfNotNull(formText, strength?.takeIf { it.isNotBlank() }).joinToString(" · ")
    }

    fun toLabel(): String = shortText()

    fun toDisplayString(): String = shortText()

    /**
     * The spoken form, e.g. "2 e meio comprimidos de 50 miligramas", "meio comprimido",
     * "de 20 mg" alone reads "20 miligramas".
     */
    fun toDescription(): String {
        val parts = ArrayList<String>()
        if (amount != null) {
            val f = form ?: FormType.OTHER
            val spoken = when {
                amount == 0.5 -> "meio"
                amount - Math.floor(amount) == 0.5 -> "${amount.toLong()} e meio"
                else -> formatNumber(amount)
            }
            parts.add(spoken + " " + if (amount > 1.0) f.plural else f.singular)
        } else if (form != null) {
            parts.add(form.singular)
        }
        val s = strength?.takeIf { it.isNotBlank() }
        if (s != null) parts.add((if (parts.isEmpty()) "" else "de ") + expandStrength(s))
        return parts.joinToString(" ").trim()
    }

    fun toSentence(): String = toDescription()

    fun fullText(): String = toDescription()

    override fun toString(): String = "MedDose(form=$form, amount=$amount, strength=$strength)"

    companion object {
        /**
         * A copy with a new amount and strength; the form is always kept. Bit 2 of [keep] keeps the
         * old amount instead of [amount], bit 4 the old strength instead of [strength] (the
         * assistant passes 5 to set the amount only and 3 to set the strength only).
         */
        @JvmStatic
        fun copy(dose: DoseInfo, amount: Double?, strength: String?, keep: Int): DoseInfo =
            DoseInfo(
                dose.form,
                if (keep and 2 != 0) dose.amount else amount,
                if (keep and 4 != 0) dose.strength else strength,
            )

        /** 2.0 gives "2" and 2.5 gives "2,5". */
        private fun formatNumber(value: Double): String =
            if (value == Math.floor(value)) value.toLong().toString() else value.toString().replace('.', ',')

        private val UNIT_WORDS = listOf(
            Regex("(?i)\\bmg\\s*/\\s*ml\\b") to "miligramas por mililitro",
            Regex("(?i)\\bmcg\\b") to "microgramas",
            Regex("(?i)\\bmg\\b") to "miligramas",
            Regex("(?i)\\bml\\b") to "mililitros",
            Regex("(?i)\\bui\\b") to "unidades",
            Regex("(?i)\\bg\\b") to "gramas",
        )

        /** Spells the units of a strength for speech: "50 mg" reads "50 miligramas". */
        private fun expandStrength(strength: String): String =
            UNIT_WORDS.fold(strength.trim()) { text, (pattern, words) -> pattern.replace(text, words) }
    }
}
