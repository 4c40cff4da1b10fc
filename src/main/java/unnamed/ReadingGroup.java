/*
 * Immutable value for one conversation: its key, title, package name, group flag and list of
 * history entries. Equality compares every field, hashCode folds them all, and toString prints
 * them in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReadingGroup {
    public final String conversationKey;
    public final String conversationTitle;
    public final boolean isGroup;
    public final List<HistoryEntry> messages;
    public final String packageName;

    public ReadingGroup(String conversationKey, String conversationTitle, String packageName, boolean isGroup, List<HistoryEntry> messages) {
        // getClass() throws NullPointerException right away when conversationKey or messages is
        // null; title and package name get no such check.
        conversationKey.getClass();
        messages.getClass();
        this.conversationKey = conversationKey;
        this.conversationTitle = conversationTitle;
        this.packageName = packageName;
        this.isGroup = isGroup;
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingGroup)) {
            return false;
        }
        ReadingGroup readingGroup = (ReadingGroup) obj;
        // Key and messages are compared through null-tolerant areEqual, while title and package
        // name use String.equals called on this instance's values.
        return Intrinsics.areEqual(this.conversationKey, readingGroup.conversationKey) && this.conversationTitle.equals(readingGroup.conversationTitle) && this.packageName.equals(readingGroup.packageName) && this.isGroup == readingGroup.isGroup && Intrinsics.areEqual(this.messages, readingGroup.messages);
    }

    @Override
    public final int hashCode() {
        // Key, title, package name and group flag are chained through the combiners with
        // multiplier 31, and the list's hash is added last.
        return this.messages.hashCode() + MathTextUtils.combineHash(HashCombiner.combine(HashCombiner.combine(this.conversationKey.hashCode() * 31, 31, this.conversationTitle), 31, this.packageName), 31, this.isGroup);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadingGroup(conversationKey=");
        sb.append(this.conversationKey);
        sb.append(", conversationTitle=");
        sb.append(this.conversationTitle);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", isGroup=");
        sb.append(this.isGroup);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(")");
        return sb.toString();
    }
}
