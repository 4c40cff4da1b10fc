package unnamed;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Nível de urgência e seu rótulo textual.
 */
public enum UrgencyLevel {
    LOW("baixa"),
    MEDIUM("média"),
    HIGH("alta"),
    CONFIRMED("confirmada");

    public final String label;

    UrgencyLevel(String label) {
        this.label = label;
    }

    public static final Parser parser = new Parser();

    public static final class Parser {
        /**
         * Converte rótulos textuais de urgência em enumeradores.
         *
         * @param text Texto com o nível de urgência
         * @return Instância de UrgencyLevel ou {@code null}
         */
        public static UrgencyLevel parse(String text) {
            String normalized = TextSimilarity.normalizeText(text);

            // Checked before the levels, so a text that also names a level still yields CONFIRMED.
            if (StringsKt.contains(normalized, "confirmad", false)) {
                return CONFIRMED;
            }

            // Whole-word matches are tried from highest to lowest, and the first hit wins.
            if (RegexSearch.containsMatch("\\balta\\b", normalized)) {
                return HIGH;
            }

            if (RegexSearch.containsMatch("\\bmedia\\b", normalized)) {
                return MEDIUM;
            }

            if (RegexSearch.containsMatch("\\bbaixa\\b", normalized)) {
                return LOW;
            }

            // A text with no recognised word gives null.
            return null;
        }
    }
}
