/*
 * Each call sets both search states to empty strings, so every composable reading them recomposes
 * with no search. SearchTrailingIcon builds one per composition as its click handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The search field's "Limpar busca": the typed and the spoken search go. */
public final class SearchClearAction implements Function0 {
    public final MutableState searchText;
    public final MutableState searchHint;

    public SearchClearAction(MutableState searchText, MutableState searchHint) {
        this.searchText = searchText;
        this.searchHint = searchHint;
    }

    @Override
    public final Object invoke() {
        this.searchText.setValue("");
        this.searchHint.setValue("");
        // Function0 must return an Object, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
