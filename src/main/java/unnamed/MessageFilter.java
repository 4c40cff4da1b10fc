package unnamed;

/** Which unheard messages AssistantFlow.filterMessages keeps. */
public abstract class MessageFilter {
    private MessageFilter() {}

    /** Every unheard message. */
    public static final class Any extends MessageFilter {
        public static final Any INSTANCE = new Any();
        private Any() {}
    }

    /** Only group conversations. */
    public static final class Groups extends MessageFilter {
        public static final Groups INSTANCE = new Groups();
        private Groups() {}
    }

    /** Only conversations of the family's contacts. */
    public static final class Contacts extends MessageFilter {
        public static final Contacts INSTANCE = new Contacts();
        private Contacts() {}
    }

    /** Only the conversation [key]. */
    public static final class Conversation extends MessageFilter {
        public final String key;

        public Conversation(String key) { this.key = key; }

        @Override public boolean equals(Object other) {
            return other instanceof Conversation && key.equals(((Conversation) other).key);
        }

        @Override public int hashCode() { return key.hashCode(); }
    }
}
