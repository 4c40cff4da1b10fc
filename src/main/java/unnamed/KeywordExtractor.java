/*
 * Reduces text to a small set of content words: the tokens from TextSimilarity.tokenize are
 * filtered by length and by a fixed set of Portuguese function words, then deduplicated and capped
 * at 80.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class KeywordExtractor {
   /**
    * Written without accents, as in "ja" and "ta", so an entry only filters a token that is
    * spelled exactly the same way.
    */
   public static final Set<String> STOP_WORDS;

   // Keeps up to 80 distinct tokens of at least two characters that are not stop words.
   public static Set<String> keywords(String text) {
      List tokens = TextSimilarity.tokenize(text);
      Collection filtered = new ArrayList();

      for (Object element : tokens) {
         String token = (String)element;
         // The one-letter stop words "a", "o" and "e" are already removed by the length check.
         if (token.length() >= 2 && !STOP_WORDS.contains(token)) {
            filtered.add(element);
         }
      }

      // Kotlin's toMutableSet keeps first-occurrence order, so the 80 kept tokens are the earliest
      // distinct ones in the text.
      Set result = CollectionsKt.toSet(CollectionsKt.take(CollectionsKt.toList(CollectionsKt.toMutableSet(filtered)), 80));
      return result;
   }

   static {
      STOP_WORDS = SetsKt.setOf(
         new String[]{
            "a",
            "o",
            "e",
            "as",
            "os",
            "de",
            "da",
            "do",
            "das",
            "dos",
            "que",
            "um",
            "uma",
            "em",
            "no",
            "na",
            "nos",
            "nas",
            "pra",
            "pro",
            "para",
            "com",
            "por",
            "se",
            "eu",
            "me",
            "te",
            "ja",
            "mas",
            "mais",
            "ta",
            "to",
            "ou",
            "ao",
            "aos",
            "la",
            "lhe",
            "isso",
            "isto",
            "esse",
            "essa",
            "este",
            "esta"
         }
      );
   }
}
