package unnamed;

/**
 * The first commit's Palette: its residue colours (green, darkRed, of an unknown library) and the
 * app's colours its screens read as packed `long`s (ReadingScreensKt, the messages screens).
 */
public final class Palette {

    public static final RgbaColor green;

    public static final RgbaColor darkRed;

    static {
        new RgbaColor(0.2f, 0.0f, 0.0f, 1.0f);
        new RgbaColor(0.3f, 0.0f, 0.8f, 0.15f);
        green = new RgbaColor(0.05f, 0.7f, 0.1f, 1.0f);
        new RgbaColor(0.4f, 0.0f, 0.2f, 1.0f);
        new RgbaColor(0.4f, 0.0f, 1.0f, 1.0f);
        new RgbaColor(0.0f, 0.0f, 0.2f, 1.0f);
        new RgbaColor(0.0f, 0.0f, 1.0f, 1.0f);
        darkRed = new RgbaColor(0.2f, 0.0f, 0.0f, 1.0f);
        new RgbaColor(0.3f, 0.0f, 1.0f, 1.0f);
        new RgbaColor(0.0f, 0.0f, 0.0f, 1.0f);
    }

    // The app's colours, taken from its palette (AppColors).
    /** The camera screen's bar under the preview ("Ler agora", "Lanterna"), near black. */
    public static final long controlBar = AppColors.tertiaryContainer;
    /** The main action ("Ler com a câmera", "Tirar outra", "Ler outra", "Guardar este texto"), primary blue. */
    public static final long primaryAction = AppColors.primary;
    /** Second actions ("Ler uma imagem", "Pontos principais", the torch), teal. */
    public static final long secondaryAction = AppColors.secondary;
    /** Documents ("Ler um PDF", the reminder offered for a bill, "Guardar esta explicação"), amber brown. */
    public static final long documentAction = AppColors.onSecondaryContainer;
    /** Questions ("Perguntar", "Ler mensagem copiada"), purple. */
    public static final long questionAction = AppColors.tertiary;
    /** The AI's actions ("Explicar com IA"), blue. */
    public static final long aiAction = AppColors.actions;
    /** The note saying the photo could not be read, red. */
    public static final long errorText = AppColors.alert;
    /** The note saying the text is hard to read, amber brown. */
    public static final long warningText = AppColors.onSecondaryContainer;
    /** The note saying the text or explanation was saved, green. */
    public static final long savedText = AppColors.positive;
    /** The AI's interpretation, purple. */
    public static final long aiText = AppColors.tertiary;
    // The messages screens' (ConversationsScreen, SwitchableComposable): no first-commit file gives
    // their values; these, from the app's palette, are chosen.
    /** The messages card's accent, amber brown (chosen). */
    public static final long ACCENT = AppColors.ACCENT;
    /** The search's microphone while it listens, green (chosen). */
    public static final long ACTIVE = AppColors.positive;
    /** The search's microphone at rest, primary blue (chosen). */
    public static final long IDLE = AppColors.primary;
    /** The microphone's icon on those, white (chosen). */
    public static final long ON_ACCENT = AppColors.onPrimary;
    /** The count of new messages under the title, dark grey as secondary text (chosen). */
    public static final long MUTED = AppColors.surface;
    /** "Nada encontrado…", amber brown (chosen). */
    public static final long WARNING = AppColors.warningColor;
    /** The select-all button's icon and label (SwitchableComposable), on the button's primary blue: white (chosen). */
    public static final long ICON_TINT = AppColors.onPrimary;
}
