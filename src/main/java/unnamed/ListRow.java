/*
 * An immutable row value holding a hash, a card, a name and an optional avatar, compared by value.
 * Hash, card and name are dereferenced in equals and hashCode and must be non-null, while avatar
 * may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListRow {
    public final String hash;
    public final ChatItemInfo card;
    public final String name;
    public final String avatar;

    public ListRow(String hash, ChatItemInfo card, String name, String avatar) {
        this.hash = hash;
        this.card = card;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListRow) {
                ListRow other = (ListRow) obj;
                if (this.hash.equals(other.hash) && this.card.equals(other.card) && this.name.equals(other.name) && Intrinsics.areEqual(this.avatar, other.avatar)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds hash then card with factor 31 and mixes in name through HashCombiner. It then adds
        // the avatar's hash, or 0 when the avatar is null.
        int combined = HashCombiner.combine((this.card.hashCode() + (this.hash.hashCode() * 31)) * 31, 31, this.name);
        String str = this.avatar;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ListRow(hash=" + this.hash + ", card=" + this.card + ", name=" + this.name + ", avatar=" + this.avatar + ")";
    }
}
