/*
 * Builds spoken Portuguese text for a chat assistant: hour-of-day phrases, shortened sentences,
 * and a summary of recent conversations. describeConversations groups messages with MessageUtils,
 * orders the groups by their newest timestamp, and describes at most six of them. The
 * conversations past the sixth become a single trailing count. The parts are joined with commas
 * and "e", and numbers are spelled out through PortugueseNumberWords.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ChatText {

    /** Describes an hour of the day in Portuguese: "meia-noite", "meio-dia", or the hour in words followed by its period of the day. */
    public static String describeHour(final int hour) {
        if (hour == 0) return "meia-noite";
        if (hour == 12) return "meio-dia";
        // Hours 13 to 23 become 1 to 11, so 15 gives displayHour 3 with the period "da tarde".
        final int displayHour = hour > 12 ? hour - 12 : hour;
        final String period;
        // The ranges are 1–5 madrugada, 6–11 manhã, 13–17 tarde, and anything else falls to noite.
        if (hour >= 1 && hour < 6) period = "da madrugada";
        else if (hour >= 6 && hour < 12) period = "da manhã";
        else if (hour >= 13 && hour < 18) period = "da tarde";
        else period = "da noite";
        return PortugueseNumberWords.longToWords(displayHour, true) + " " + period;
    }

    /**
     * Trims the text, shortens it to its first 18 words followed by "..." and adds a
     * final period unless it already ends with ".", "!" or "?".
     */
    public static String toSentence(final String text) {
        // Trimming first means leading or trailing whitespace cannot create empty words at either
        // end.
        String flat = StringsKt.trim(text).toString();
        // Split on runs of whitespace
        final Matcher matcher = Pattern.compile("\\s+").matcher(flat);
        List<String> words;
        // When there is no whitespace run, the whole trimmed text counts as one word.
        if (!matcher.find()) {
            words = CollectionsKt.listOf(flat);
        } else {
            words = new ArrayList<>(10);
            int start = 0;
            do {
                // Each word is the text between the end of the previous whitespace run and the
                // start of the current one.
                words.add(flat.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The text after the last whitespace run is the final word.
            words.add(flat.subSequence(start, flat.length()).toString());
        }
        // With 20 words, only the first 18 are kept, joined by single spaces, followed by "...".
        // Otherwise the trimmed text keeps its original spacing.
        if (words.size() > 18) {
            flat = CollectionsKt.joinToString(CollectionsKt.take(words, 18), " ", "", "", -1, "...", null) + "...";
        } else {
            flat = StringsKt.trim(text).toString();
        }
        // Normalization runs before the ending check, so the punctuation test sees the normalized
        // text.
        flat = ChatTextNormalizer.normalizeText(flat);
        // A text that ends in "." (including one shortened to "..."), "!" or "?" is returned
        // without an added period.
        if (!StringsKt.endsWith(flat, ".", false) && !StringsKt.endsWith(flat, "!", false) && !StringsKt.endsWith(flat, "?", false) && !StringsKt.endsWith(flat, "...", false)) {
            return flat + ".";
        }
        return flat;
    }

    public static String describeConversations(
            final List conversations,
            final MessageIndex disambiguator,
            final String botName
    ) {
        final List groups = MessageUtils.groupMessages(conversations);
        // Conversations with the highest message timestamp come first
        final List sorted = CollectionsKt.sortedWith(groups, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                Iterator it = ((ReadingGroup) b).messages.iterator();
                if (!it.hasNext()) {
                    ErrorThrower.throwEmpty();
                    return 0;
                }
                Comparable bMax = ((HistoryEntry) it.next()).timestamp;
                while (it.hasNext()) {
                    Comparable next = ((HistoryEntry) it.next()).timestamp;
                    if (((Comparable) bMax).compareTo(next) < 0) {
                        bMax = next;
                    }
                }
                Iterator it2 = ((ReadingGroup) a).messages.iterator();
                if (!it2.hasNext()) {
                    ErrorThrower.throwEmpty();
                    return 0;
                }
                Comparable aMax = ((HistoryEntry) it2.next()).timestamp;
                while (it2.hasNext()) {
                    Comparable next2 = ((HistoryEntry) it2.next()).timestamp;
                    if (aMax.compareTo(next2) < 0) {
                        aMax = next2;
                    }
                }
                return bMax.compareTo(aMax);
            }
        });
        // An empty result from groupMessages gives "<Bot> não chegou mensagem.", with the bot name
        // capitalized.
        if (sorted.isEmpty()) return TextSimilarity.capitalizeFirst(botName) + " não chegou mensagem.";
        final List top = CollectionsKt.take(sorted, 6);
        final List summaries = new ArrayList(CollectionsKt.collectionSizeOrDefault(top, 10));
        int index = 0;
        for (Object group : top) {
            int idx = index + 1;
            if (index < 0) { CollectionsKt.throwIndexOverflow(); throw null; }
            final ReadingGroup g = (ReadingGroup) group;
            // Group chats are named "o grupo <title>". Other chats take the name the disambiguator
            // resolves for the title.
            final String name = g.isGroup ? "o grupo ".concat(g.conversationTitle) : disambiguator.describe(g.conversationTitle).name;
            final int count = g.messages.size();
            final String spoken = PortugueseNumberWords.longToWords(count, true);
            // Only the first summary adds "mensagem" or "mensagens" (singular when count is 1).
            // Later entries give just the spelled-out count.
            summaries.add(index == 0
                ? name + ", com " + spoken + " " + (count == 1 ? "mensagem" : "mensagens")
                : name + ", com " + spoken);
            index = idx;
        }
        final List allSummaries = new ArrayList(summaries);
        // With 9 groups, 6 are described and remaining is 3, which appends "mais <três>
        // conversas".
        final int remaining = sorted.size() - 6;
        if (remaining > 0) {
            allSummaries.add("mais " + PortugueseNumberWords.longToWords(remaining, true) + (remaining == 1 ? " conversa" : " conversas"));
        }
        // The singular "falou" is used only when there is exactly one conversation and it is not a
        // group.
        final String verb = sorted.size() == 1 && !((ReadingGroup) sorted.get(0)).isGroup ? "falou" : "falaram";
        final String conversationList;
        // At least one summary exists here because sorted is non-empty. Three entries A, B, C join
        // as "A, B e C".
        switch (allSummaries.size()) {
            case 0: conversationList = ""; break;
            case 1: conversationList = (String) allSummaries.get(0); break;
            default: {
                final String beforeLast = CollectionsKt.joinToString(CollectionsKt.dropLast(allSummaries, 1), ", ", "", "", -1, "...", null);
                final Object last = CollectionsKt.last(allSummaries);
                conversationList = beforeLast + " e " + last;
                break;
            }
        }
        return StringUtils2.concatAll(TextSimilarity.capitalizeFirst(botName), " ", verb, " com você: ", conversationList).append(".").toString();
    }
}
