/*
 * Handles the filters button by writing to MutableStates it shares with the messages list. The
 * expanded flag is fixed when the action is created, so a click does what was right for the state
 * at that time.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * The messages list's filters button: open, it closes them and goes back to all the
 * conversations (no selection, filter Todas, no limit); closed, it opens them.
 */
public final class FilterToggleAction implements Function0 {
    public final boolean expanded;
    public final MutableState showAll;
    public final MutableState selection;
    public final MutableState contactSelection;
    public final MutableState filter;
    public final MutableState limit;

    public FilterToggleAction(boolean expanded, MutableState showAll, MutableState selection, MutableState contactSelection, MutableState filter, MutableState limit) {
        this.expanded = expanded;
        this.showAll = showAll;
        this.selection = selection;
        this.contactSelection = contactSelection;
        this.filter = filter;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        // Closing undoes every narrowing at once. Selection mode goes off, the chosen contacts
        // become an empty set, the filter goes back to TODAS and the limit goes to
        // Integer.MAX_VALUE, which means no limit.
        if (this.expanded) {
            this.showAll.setValue(Boolean.FALSE);
            this.selection.setValue(Boolean.FALSE);
            this.contactSelection.setValue(SetsKt.emptySet());
            this.filter.setValue(ConversationKey.TODAS);
            this.limit.setValue(Integer.MAX_VALUE);
        } else {
            // Opening only sets showAll. The filter, the selection and the limit keep whatever
            // values they had.
            this.showAll.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
