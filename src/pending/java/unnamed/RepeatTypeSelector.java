package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

/**
 * Radio list of repeat types; selecting one writes that option's Recurrence into typeState.
 */
public final class RepeatTypeSelector implements as1 {
    public final e23 dateState;
    public final e23 typeState;

    public RepeatTypeSelector(e23 typeState, e23 dateState) {
        this.typeState = typeState;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        mm1 columnScope = (mm1) obj;
        vq0 composer = (vq0) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        // The body runs only when z(...) says so; otherwise s() is called and nothing is emitted.
        if (composer.z(changed & 1, (changed & 0x11) != 16)) {
            Recurrence.Once once = Recurrence.Once.INSTANCE;
            uf3 onceOption = new uf3<>("Uma vez", once);
            Recurrence.Daily daily = Recurrence.Daily.INSTANCE;
            uf3 dailyOption = new uf3<>("Todo dia", daily);
            ll4 typeState = this.typeState;
            Recurrence currentForWeekly = (Recurrence) typeState.getValue();
            Recurrence.Weekly currentWeekly;
            if (currentForWeekly instanceof Recurrence.Weekly) {
                currentWeekly = (Recurrence.Weekly) currentForWeekly;
            } else {
                currentWeekly = null;
            }
            // Reuse the current Weekly so its chosen days survive; otherwise the option starts
            // from MONDAY.
            Recurrence.Weekly weekly = currentWeekly == null ? new Recurrence.Weekly(zb4.g(DayOfWeek.MONDAY)) : currentWeekly;
            uf3 weeklyOption = new uf3<>("Dias da semana", weekly);
            Recurrence currentForMonthly = (Recurrence) typeState.getValue();
            Recurrence.Monthly currentMonthly;
            if (currentForMonthly instanceof Recurrence.Monthly) {
                currentMonthly = (Recurrence.Monthly) currentForMonthly;
            } else {
                currentMonthly = null;
            }
            ll4 dateState = this.dateState;
            // With no current Monthly, the day comes from dateState: a date on the 15th gives
            // Monthly(15).
            Recurrence.Monthly monthly = currentMonthly == null ? new Recurrence.Monthly(((LocalDate) dateState.getValue()).getDayOfMonth()) : currentMonthly;
            uf3 monthlyOption = new uf3<>("Todo m\u00eas", monthly);
            Recurrence currentForYearly = (Recurrence) typeState.getValue();
            Recurrence.Yearly currentYearly;
            if (currentForYearly instanceof Recurrence.Yearly) {
                currentYearly = (Recurrence.Yearly) currentForYearly;
            } else {
                currentYearly = null;
            }
            // Month and day both come from dateState: the 15th of month 3 gives Yearly(3, 15).
            Recurrence.Yearly yearly = currentYearly == null
                    ? new Recurrence.Yearly(((LocalDate) dateState.getValue()).getMonthValue(),
                    ((LocalDate) dateState.getValue()).getDayOfMonth()) : currentYearly;
            uf3 yearlyOption = new uf3<>("Todo ano", yearly);
            Recurrence currentForEveryDays = (Recurrence) typeState.getValue();
            Recurrence.EveryDays currentEveryDays;
            if (currentForEveryDays instanceof Recurrence.EveryDays) {
                currentEveryDays = (Recurrence.EveryDays) currentForEveryDays;
            } else {
                currentEveryDays = null;
            }
            // With no current EveryDays, the interval defaults to 2.
            Recurrence.EveryDays everyDays = currentEveryDays == null ? new Recurrence.EveryDays(2) : currentEveryDays;
            for (uf3 option : (List<uf3>) i40.k(new uf3[]{onceOption, dailyOption, weeklyOption, monthlyOption, yearlyOption, new uf3<>("A cada alguns dias", everyDays)})) {
                String label = (String) option.d;
                Recurrence recurrence = (Recurrence) option.e;
                // Only the class is compared, so a Weekly with other days still shows as selected.
                boolean selected = ((Recurrence) typeState.getValue()).getClass() == recurrence.getClass();
                boolean recurrenceChanged = composer.i(recurrence);
                Object onSelect = composer.e();
                // The click action is rebuilt only when this option's recurrence changed or no
                // value is stored yet.
                if (recurrenceChanged || onSelect == vq0.a.a) {
                    onSelect = new SelectRecurrenceAction(recurrence, typeState, (byte) 1);
                    composer.B(onSelect);
                }
                pd0.b(selected, (jr1) onSelect, fk0.b(323963602, new LabelText(label, (byte) 2), composer), gg4.g(zw2.a.d, 56.0F, 0.0F, 2), false,
                        null, null, null, null, null, composer, 3456, 4080);
            }
        } else {
            composer.s();
        }
        return m45.a;
    }
}
