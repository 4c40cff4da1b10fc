package unnamed;

/**
 * The messages' counts per conversation, as the first commit's ScoreComparator orders them
 * (the most messages first). No other file tells of them.
 */
public final class ConversationStats {
    private ConversationStats() {
    }

    /** One conversation's count: its [total] messages. */
    public static final class ConversationStat {
        public final int total;

        public ConversationStat(int total) {
            this.total = total;
        }
    }
}
