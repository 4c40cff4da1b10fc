package unnamed

/**
 * The reading screens' colours (ReadingScreensKt reads them as `long` fields, packed Compose colours):
 * the action buttons and the text of the notes under the text (ComponentsKt.InfoText). Taken from the app's palette
 * ([AppColors]). (The first commit's unrelated residue of this name is DebugColors.)
 */
object Palette {
    /** The camera screen's bar under the preview ("Ler agora", "Lanterna"), near black. */
    @JvmField val controlBar: Long = AppColors.tertiaryContainer

    /** The main action ("Ler com a câmera", "Tirar outra", "Ler outra", "Guardar este texto"), primary blue. */
    @JvmField val primaryAction: Long = AppColors.primary

    /** Second actions ("Ler uma imagem", "Pontos principais", the torch), teal. */
    @JvmField val secondaryAction: Long = AppColors.secondary

    /** Documents ("Ler um PDF", the reminder offered for a bill, "Guardar esta explicação"), amber brown. */
    @JvmField val documentAction: Long = AppColors.onSecondaryContainer

    /** Questions ("Perguntar", "Ler mensagem copiada"), purple. */
    @JvmField val questionAction: Long = AppColors.tertiary

    /** The AI's actions ("Explicar com IA"), blue. */
    @JvmField val aiAction: Long = AppColors.actions

    /** The note saying the photo could not be read, red. */
    @JvmField val errorText: Long = AppColors.alert

    /** The note saying the text is hard to read, amber brown. */
    @JvmField val warningText: Long = AppColors.onSecondaryContainer

    /** The note saying the text or explanation was saved, green. */
    @JvmField val savedText: Long = AppColors.positive

    /** The AI's interpretation, purple. */
    @JvmField val aiText: Long = AppColors.tertiary
}
