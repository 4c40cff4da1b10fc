package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The category of an object identified from a photo. {@code name} is the Portuguese word the
 * AI prompt lists ("Categoria: (uma destas: ...)") and the one kept with the saved object;
 * ExplanationStore classifies saved explanations into the same categories. Java rather than
 * Kotlin because callers read that word as the field {@code name}, which a Kotlin enum cannot
 * declare.
 */
public enum NamedItem {
    PRODUCT("produto"),
    HEALTH("saúde e remédio"),
    RECIPE("receita de comida"),
    APPLIANCE("eletrodoméstico"),
    DEVICE("aparelho"),
    BILL("conta"),
    PAPERS("documento"),
    TOOL("ferramenta"),
    PERSONAL("objeto pessoal"),
    HOWTO("instruções"),
    OTHER("outro");

    public final String name;

    NamedItem(String name) {
        this.name = name;
    }

    /** The categories offered to the AI, in declaration order. */
    public static final List<NamedItem> categories = Arrays.asList(values());

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public List<NamedItem> getCategories() {
            return categories;
        }
    }
}
