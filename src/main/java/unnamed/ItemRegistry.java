/*
 * Contract for reading one ChatItem and for adding or removing ChatItem entries.
 */
package unnamed;

public interface ItemRegistry {
    ChatItem getEntry();
    void addEntry(ChatItem chatItem);
    void removeEntry(ChatItem chatItem);
}
