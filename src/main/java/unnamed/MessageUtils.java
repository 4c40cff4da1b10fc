/*
 * Turns message history entries into per-conversation groups and builds a Portuguese sentence
 * saying how many new messages each conversation has. It also holds a lenient %s formatter.
 * groupMessages sorts with LongFieldComparator before grouping, so each group keeps that order.
 * describeNewMessages takes those groups together with a MessageIndex that supplies a sender name
 * for each direct conversation's title.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.collections.CollectionsKt;

public final class MessageUtils {
    // Sorts the entries, then groups them by conversation key in first-seen order.
    public static ArrayList<ReadingGroup> groupMessages(List list) {
        LinkedHashMap grouped = new LinkedHashMap();
        Iterator it = CollectionsKt.sortedWith(list, new LongFieldComparator()).iterator();
        while (it.hasNext()) {
            HistoryEntry entry = (HistoryEntry) it.next();
            Object group = grouped.get(entry.conversationKey);
            if (group == null) {
                group = new ArrayList();
                grouped.put(entry.conversationKey, group);
            }
            ((Collection) group).add(entry);
        }
        Collection groups = grouped.values();
        Iterable<List> iterable = groups;
        ArrayList readingGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (List group2 : iterable) {
            // Every group holds at least one entry, so first cannot fail. The group's title,
            // package and group flag all come from its earliest sorted entry, and later entries
            // are not consulted for them.
            HistoryEntry first = (HistoryEntry) CollectionsKt.first(group2);
            readingGroups.add(new ReadingGroup(first.conversationKey, first.conversationTitle, first.packageName, first.isGroup, group2));
        }
        return readingGroups;
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
    public static String lenientFormat(String str, Object... objArr) {
        // i counts the arguments already used and lives past the substitution loop, so the
        // leftover arguments can be listed.
        int i = 0;
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object value = objArr[i2];
            Object objectToString;
            if (value == null) {
                objectToString = "null";
            } else {
                try {
                    objectToString = value.toString();
                } catch (Exception e) {
                    String strMessageSpec = value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.log(level, "Exception during lenientFormat for ".concat(strMessageSpec), e);
                    objectToString = "<" + strMessageSpec + " threw " + e.getClass().getName() + ">";
                }
            }
            // Arguments are converted in place, so a caller that passes an array sees it changed.
            objArr[i2] = objectToString;
        }
        // Capacity is only a hint: 16 characters per argument plus the template length.
        int length2 = objArr.length * 16 + str.length();
        StringBuilder sb = new StringBuilder(length2);
        int i3 = 0;
        for (; i < objArr.length; i++) {
            int length = str.indexOf("%s", i3);
            // With fewer %s markers than arguments the loop stops here, leaving i at the first
            // unused argument.
            if (length == -1) {
                break;
            }
            sb.append(str, i3, length);
            sb.append(objArr[i]);
            i3 = length + 2;
        }
        sb.append(str, i3, str.length());
        // Example: ("a%sb%s", 1) gives "a1b%s", and ("x", 1, 2) gives "x [1, 2]".
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i]);
            for (int i4 = i + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String describeNewMessages(ArrayList<ReadingGroup> arrayList, MessageIndex candidateMatcher) {
        String str;
        if (arrayList.isEmpty()) {
            // An empty list returns early, and candidateMatcher is never called.
            return "Não tem mensagem nova.";
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (ReadingGroup readingGroup : arrayList) {
            int size = readingGroup.messages.size();
            List<String> list = PortugueseNumberWords.ONES;
            String words = PortugueseNumberWords.longToWords(size, true);
            // Only a count of exactly 1 takes the singular form.
            if (size == 1) {
                str = "mensagem";
            } else {
                str = "mensagens";
            }
            // Group chats read "<count> mensagens no grupo <title>", while direct chats read
            // "<name> mandou <count> mensagens".
            if (readingGroup.isGroup) {
                arrayList2.add(StringConcat.concat(words, " ", str, " no grupo ", readingGroup.conversationTitle));
            } else {
                arrayList2.add(candidateMatcher.describe(readingGroup.conversationTitle).name + " mandou " + words + " " + str);
            }
        }
        // Joins the parts as "a, b e c".
        int count = arrayList2.size();
        String joined;
        if (count != 0) {
            if (count != 1) {
                // A limit of -1 turns off truncation, so the "..." marker is never added.
                String head = CollectionsKt.joinToString(CollectionsKt.dropLast(arrayList2, 1), ", ", "", "", -1, "...", null);
                Object last = CollectionsKt.last(arrayList2);
                joined = new StringBuilder(head).append(" e ").append(last).toString();
            } else {
                joined = (String) arrayList2.get(0);
            }
        } else {
            // The list was checked as non-empty and each group adds one part, so a count of 0 does
            // not occur here.
            joined = "";
        }
        return TextSimilarity.capitalizeFirst(joined).concat(".");
    }
}
