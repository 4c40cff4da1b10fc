/*
 * Callback that toggles one weekday in a weekly recurrence: selected true adds the day, false
 * removes it, and a new Recurrence.Weekly is written to the state. It works from the days captured
 * at creation, so two invokes on the same instance do not stack.
 */
package unnamed;

import java.time.DayOfWeek;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class WeekdaySelection implements Function0 {
    public final boolean selected;
    public final Recurrence.Weekly selection;
    public final DayOfWeek weekday;
    public final MutableState state;

    public WeekdaySelection(boolean selected, Recurrence.Weekly weekly, DayOfWeek dayOfWeek, MutableState state) {
        this.selected = selected;
        this.selection = weekly;
        this.weekday = dayOfWeek;
        this.state = state;
    }

    public final Object invoke() {
        boolean isSelected = this.selected;
        Recurrence.Weekly weekly = this.selection;
        LinkedHashSet days = isSelected
                ? SetFactory.plus(weekly.days, this.weekday)
                : SetFactory.minus(weekly.days, this.weekday);
        this.state.setValue(new Recurrence.Weekly(days));
        return Unit.INSTANCE;
    }
}
