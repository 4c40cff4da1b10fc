/*
 * Wraps the history's day heading as a three-argument composable lambda. The scope argument is
 * ignored, and the composer is cast and passed on to HistoryParts.HistoryDayHeader with this view
 * model, date and items.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.time.LocalDate;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A day's heading in the history (HistoryListContent): HistoryParts.HistoryDayHeader. */
public final class DayGroupHeader implements Function3 {
    public final MainViewModel viewModel;
    public final LocalDate date;
    public final List items;

    public DayGroupHeader(MainViewModel viewModel, LocalDate date, List items) {
        this.viewModel = viewModel;
        this.date = date;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The incoming changed value is not passed on; 0 makes the heading check its own inputs.
        HistoryParts.HistoryDayHeader(this.viewModel, this.date, this.items, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
