package unnamed;

/** The fixed contents of the messages list's header (none has first-commit text but "Ativar WhatsApp", Home's). */
public final class ConversationsSingletons {
    private ConversationsSingletons() {}

    /** The search field's placeholder (no first-commit text). */
    public static final ButtonText SEARCH_LABEL = new ButtonText("Buscar nome ou palavra");
    /** ChatButtonAction's: notification access, then WhatsApp read (Home's card says it). */
    public static final ButtonText CHAT_BUTTON_CONTENT = new ButtonText("Ativar WhatsApp");
    /** SecondaryButtonAction's: the groups screen (no first-commit text). */
    public static final ButtonText SECONDARY_BUTTON_CONTENT = new ButtonText("Grupos");
    /** The extra button's: all the new messages marked heard, once confirmed (no first-commit text). */
    public static final ButtonText EXTRA_BUTTON_CONTENT = new ButtonText("Marcar todas como ouvidas");
}
