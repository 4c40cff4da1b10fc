/*
 * Draws a padded, clickable "Limpar" text as a composable lambda. The lambda receives the Composer
 * and its changed flags, and its click runs a SearchClearAction over the same two states.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The search field's trailing "Limpar" (no first-commit text): the search goes. */
public final class SearchTrailingIcon implements Function2 {
    public final MutableState searchText;
    public final MutableState searchHint;

    public SearchTrailingIcon(MutableState searchText, MutableState searchHint) {
        this.searchText = searchText;
        this.searchHint = searchHint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // When the low two bits of changed equal 2 (parameters unchanged), the composer may skip
        // the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier clear = PulseCalls.clickable(ComposeCalls.padding(Modifier.Companion, 8.0F), true, "Limpar busca", null, new SearchClearAction(this.searchText, this.searchHint));
            TextCalls.text("Limpar", clear, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        } else {
            // Skipping still has to close the group, or the composition's slot table falls out of
            // step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
