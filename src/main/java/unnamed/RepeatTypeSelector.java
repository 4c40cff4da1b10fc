/*
 * Composable FlowRow content that shows one selectable chip per recurrence type and writes the
 * chosen Recurrence into typeState. For each type it builds a candidate value. If typeState
 * already holds that type, the candidate is the current value, so its settings survive; otherwise
 * it is a default derived from dateState or a fixed value. A chip counts as selected when
 * typeState's class matches its candidate's class. Tapping a chip runs a cached
 * SelectRecurrenceAction that captures the candidate and typeState.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RepeatTypeSelector implements Function3 {
    public final MutableState dateState;
    public final MutableState typeState;

    public RepeatTypeSelector(MutableState typeState, MutableState dateState) {
        this.typeState = typeState;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope columnScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        // The body runs only when shouldExecute says so; otherwise skipToGroupEnd and nothing is emitted.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Once and Daily are singletons with no settings, so they need no reuse check.
            Recurrence.Once once = Recurrence.Once.INSTANCE;
            Pair onceOption = new Pair<>("Uma vez", once);
            Recurrence.Daily daily = Recurrence.Daily.INSTANCE;
            Pair dailyOption = new Pair<>("Todo dia", daily);
            MutableState typeState = this.typeState;
            Recurrence currentForWeekly = (Recurrence) typeState.getValue();
            Recurrence.Weekly currentWeekly;
            if (currentForWeekly instanceof Recurrence.Weekly) {
                currentWeekly = (Recurrence.Weekly) currentForWeekly;
            } else {
                currentWeekly = null;
            }
            // The default weekly set is Monday alone; an existing Weekly, for example one with
            // Monday and Friday, is kept unchanged.
            Recurrence.Weekly weekly = currentWeekly == null ? new Recurrence.Weekly(SetsKt.setOf(DayOfWeek.MONDAY)) : currentWeekly;
            Pair weeklyOption = new Pair<>("Dias da semana", weekly);
            Recurrence currentForMonthly = (Recurrence) typeState.getValue();
            Recurrence.Monthly currentMonthly;
            if (currentForMonthly instanceof Recurrence.Monthly) {
                currentMonthly = (Recurrence.Monthly) currentForMonthly;
            } else {
                currentMonthly = null;
            }
            MutableState dateState = this.dateState;
            // dateState must hold a non-null LocalDate. Example: a date whose day of month is 15
            // gives Monthly(15) when typeState is not already Monthly.
            Recurrence.Monthly monthly = currentMonthly == null ? new Recurrence.Monthly(((LocalDate) dateState.getValue()).getDayOfMonth()) : currentMonthly;
            Pair monthlyOption = new Pair<>("Todo m\u00eas", monthly);
            Recurrence currentForYearly = (Recurrence) typeState.getValue();
            Recurrence.Yearly currentYearly;
            if (currentForYearly instanceof Recurrence.Yearly) {
                currentYearly = (Recurrence.Yearly) currentForYearly;
            } else {
                currentYearly = null;
            }
            // Yearly takes the month and then the day from the same date: month 3 and day 15 give
            // Yearly(3, 15).
            Recurrence.Yearly yearly = currentYearly == null
                    ? new Recurrence.Yearly(((LocalDate) dateState.getValue()).getMonthValue(),
                    ((LocalDate) dateState.getValue()).getDayOfMonth()) : currentYearly;
            Pair yearlyOption = new Pair<>("Todo ano", yearly);
            Recurrence currentForEveryDays = (Recurrence) typeState.getValue();
            Recurrence.EveryDays currentEveryDays;
            if (currentForEveryDays instanceof Recurrence.EveryDays) {
                currentEveryDays = (Recurrence.EveryDays) currentForEveryDays;
            } else {
                currentEveryDays = null;
            }
            // A fresh EveryDays defaults to an interval of 2.
            Recurrence.EveryDays everyDays = currentEveryDays == null ? new Recurrence.EveryDays(2) : currentEveryDays;
            // The list always has six entries in the same order, so the remembered slots inside
            // the loop line up on every composition.
            for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{onceOption, dailyOption, weeklyOption, monthlyOption, yearlyOption, new Pair<>("A cada alguns dias", everyDays)})) {
                String label = (String) option.getFirst();
                Recurrence recurrence = (Recurrence) option.getSecond();
                // Only classes are compared, so the weekly chip is selected whenever typeState
                // holds any Weekly, whatever its days. typeState must not hold null, or getClass
                // throws.
                boolean selected = ((Recurrence) typeState.getValue()).getClass() == recurrence.getClass();
                // changedInstance compares by identity, so a default built fresh on this pass,
                // such as Weekly(MONDAY), rebuilds its action each time. Once, Daily and a reused
                // current value keep their cached action.
                boolean recurrenceChanged = composer.changedInstance(recurrence);
                Object onSelect = composer.rememberedValue();
                if (recurrenceChanged || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new SelectRecurrenceAction(recurrence, typeState, (byte) 1);
                    composer.updateRememberedValue(onSelect);
                }
                // The chip label is a remembered composable lambda wrapping LabelText for this
                // label; the chip modifier comes from heightIn with 56.0F and NaN.
                Chips.selectableChip(selected, (Function0) onSelect, (Function2) ComposableLambdaKt.rememberComposableLambda(323963602, true, new LabelText(label, (byte) 2), composer, 54), ReadingCalls.heightIn(Modifier.Companion, 56.0F, Float.NaN), false,
                        null, null, null, null, null, composer, 3456, 4080);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
