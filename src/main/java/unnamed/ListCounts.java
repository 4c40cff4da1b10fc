/*
 * Value object pairing per-conversation counts keyed by ConversationKey with a total of unheard
 * messages; equality, hash and text form all use both fields.
 */
package unnamed;

import java.util.Map;

public final class ListCounts {

    public final Map<ConversationKey, Integer> conversations;

    public final int unheardMessages;

    public ListCounts(Map<ConversationKey, Integer> conversations, int unheardMessages) {
        this.conversations = conversations;
        this.unheardMessages = unheardMessages;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListCounts) {
                ListCounts listCounts = (ListCounts) other;
                return this.conversations.equals(listCounts.conversations) && this.unheardMessages == listCounts.unheardMessages;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a conversations hash h and unheardMessages 2 give 31*h + 2, so equal maps with
        // equal counts hash alike.
        return Integer.hashCode(this.unheardMessages) + (this.conversations.hashCode() * 31);
    }

    public final String toString() {
        return "ListCounts(conversations=" + this.conversations + ", unheardMessages=" + this.unheardMessages + ")";
    }
}
