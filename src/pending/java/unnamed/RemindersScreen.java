package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Column content of the reminders screen: permission warnings, create actions, two rows of type
 * buttons, an undo banner and the "Hoje" section.
 */
public final class RemindersScreen implements as1 {
    public final Context context;
    public final e23 excludedReminder;
    public final e23 exactAlarmAllowed;
    public final nz0 navigator;
    public final List reminders;
    public final gr2 permissionLauncher$delegate;
    public final MainViewModel viewModel;

    public RemindersScreen(MainViewModel viewModel, gr2 permissionLauncher, Context context, List reminders, e23 exactAlarmAllowed, e23 excludedReminder, nz0 navigator) {
        this.viewModel = viewModel;
        this.permissionLauncher$delegate = permissionLauncher;
        this.context = context;
        this.reminders = reminders;
        this.exactAlarmAllowed = exactAlarmAllowed;
        this.excludedReminder = excludedReminder;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        qe2 columnScope = (qe2) obj;
        vq0 composer = (vq0) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        // The whole body is skipped, with only s() called, when z(...) returns false.
        if (composer.z(changed & 1, (changed & 0x11) != 16)) {
            zw2.a modifier = zw2.a.d;
            zw2 paddedModifier = gf3.k(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            ng0 columnPolicy = lg0.a(new as.f(10.0F, new zr()), b8.a.l, composer, 6);
            int columnKeyHash = Long.hashCode(composer.t());
            ph3 columnLocalMap = composer.w();
            zw2 columnModifier = uq0.c(composer, paddedModifier);
            iq0.b.getClass();
            // Layout cannot go on without q(); this path never returns normally.
            if (composer.q() == null) {
                km.d();
                throw null;
            }
            composer.p();
            boolean inserting = composer.k();
            dc2 nodeFactory = androidx.compose.ui.node.e.V;
            // A new node comes from nodeFactory only while inserting; otherwise y() reuses the
            // existing one.
            if (inserting) {
                composer.j(nodeFactory);
            } else {
                composer.y();
            }
            lm0 setMeasurePolicy = iq0.a.e;
            z10.d(composer, setMeasurePolicy, columnPolicy);
            km0 setLocalMap = iq0.a.d;
            z10.d(composer, setLocalMap, columnLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            mm0 setKeyHash = iq0.a.f;
            z10.d(composer, setKeyHash, columnKeyHashValue);
            z10.c(composer);
            jm0 setModifier = iq0.a.c;
            z10.d(composer, setModifier, columnModifier);
            MainViewModel viewModel = this.viewModel;
            boolean notificationsEnabled = viewModel.getUiState().notificationsEnabled;
            Object empty = vq0.a.a;
            // The notification prompt appears only when notifications are off and SDK_INT is at
            // least 33.
            if (!notificationsEnabled && Build.VERSION.SDK_INT >= 33) {
                // Each branch opens its own J group with a distinct key and closes it with A(), so
                // the branches never share slots.
                composer.J(-1845430475);
                ComponentsKt.SubtitleText("Para os lembretes aparecerem na tela, permita os avisos do Voz Mira.", AppColors.warningColor, 0L, composer, 6, 4);
                Integer notificationsIcon = R.drawable.ic_notifications;
                gr2 launcher = this.permissionLauncher$delegate;
                boolean launcherChanged = composer.i(launcher);
                Object permitAction = composer.e();
                // The launcher action is rebuilt only when the launcher changed or nothing is
                // stored, so the same instance is kept across passes.
                if (launcherChanged || permitAction == empty) {
                    permitAction = new LauncherAction(launcher, (byte) 1);
                    composer.B(permitAction);
                }
                ComponentsKt.ActionCard("Permitir avisos", notificationsIcon, (jr1) permitAction, null, AppColors.appointmentColor, 0L, null, 60, null, false, composer, 12582918, 872);
                composer.A();
            } else {
                composer.J(-1845131604);
                composer.A();
            }
            // The exact alarm card appears only while exactAlarmAllowed is false.
            if (!(Boolean) this.exactAlarmAllowed.getValue()) {
                composer.J(-1845080640);
                ComponentsKt.SubtitleText("Este celular pode atrasar o aviso alguns minutos quando a tela est\u00e1 apagada. Para tocar na hora certa, libere \"Alarmes e lembretes\" para o Voz Mira.",
                        AppColors.warningColor, 0L, composer, 6, 4);
                Integer alarmIcon = R.drawable.ic_alarm;
                boolean viewModelChanged = composer.i(viewModel);
                Context context = this.context;
                // Non-short-circuit | makes both i() calls run on every pass, so the sequence of
                // calls never changes.
                boolean exactAlarmChanged = viewModelChanged | composer.i(context);
                Object exactAlarmAction = composer.e();
                if (exactAlarmChanged || exactAlarmAction == empty) {
                    exactAlarmAction = new ViewModelContextAction(viewModel, context, (byte) 1);
                    composer.B(exactAlarmAction);
                }
                ComponentsKt.ActionCard("Liberar hora exata", alarmIcon, (jr1) exactAlarmAction, null, AppColors.appointmentColor, 0L, null, 60, null, false, composer, 12582918,
                        872);
                composer.A();
            } else {
                composer.J(-1844607828);
                composer.A();
            }
            long voiceColor = AppColors.voiceColor;
            Integer micIcon = R.drawable.ic_mic;
            boolean voiceChanged = composer.i(viewModel);
            Object voiceAction = composer.e();
            if (voiceChanged || voiceAction == empty) {
                voiceAction = new VoiceCreateAction(viewModel, (byte) 2);
                composer.B(voiceAction);
            }
            ComponentsKt.ActionCard("Criar falando", micIcon, (jr1) voiceAction, null, voiceColor, 0L, "Ex.: me lembra do rem\u00e9dio \u00e0s 8", 76,
                    null, false, composer, 14155782, 808);
            em4 localTypography = x35.a;
            dy4 hintStyle = ((v35) composer.E(localTypography)).h;
            cx4.b("Ou toque no tipo para criar:", null, AppColors.hintTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6,
                    0, 131066);
            // The first row holds three creation buttons with spacing 8; it is a child node of the
            // column.
            as.f firstRowSpacing = new as.f(8.0F, new zr());
            gz.b topAlignment = b8.a.j;
            e14 firstRowPolicy = c14.a(firstRowSpacing, topAlignment, composer, 6);
            int firstRowKeyHash = Long.hashCode(composer.t());
            ph3 firstRowLocalMap = composer.w();
            zw2 firstRowModifier = uq0.c(composer, modifier);
            if (composer.q() == null) {
                km.d();
                throw null;
            }
            composer.p();
            if (composer.k()) {
                composer.j(nodeFactory);
            } else {
                composer.y();
            }
            z10.d(composer, setMeasurePolicy, firstRowPolicy);
            z10.d(composer, setLocalMap, firstRowLocalMap);
            vu3.a(firstRowKeyHash, composer, setKeyHash, composer);
            z10.d(composer, setModifier, firstRowModifier);
            boolean medicineChanged = composer.i(viewModel);
            Object medicineAction = composer.e();
            if (medicineChanged || medicineAction == empty) {
                medicineAction = new MedicineCreateAction(viewModel, (byte) 1);
                composer.B(medicineAction);
            }
            jr1 medicineClick = (jr1) medicineAction;
            g14 rowScope = g14.a;
            // All three buttons get the same rowScope.b(modifier, 1.0F), so they split the row the
            // same way.
            ComponentsKt.ControlButton("Rem\u00e9dio", R.drawable.ic_pill, medicineClick, rowScope.b(modifier, 1.0F), AppColors.medicineColor, 0L, 0, null, composer, 6, 224);
            boolean appointmentChanged = composer.i(viewModel);
            Object appointmentAction = composer.e();
            if (appointmentChanged || appointmentAction == empty) {
                appointmentAction = new AppointmentCreateAction(viewModel, (byte) 1);
                composer.B(appointmentAction);
            }
            ComponentsKt.ControlButton("Consulta", R.drawable.ic_stethoscope, (jr1) appointmentAction, rowScope.b(modifier, 1.0F), AppColors.appointmentColor, 0L, 0, null, composer, 6, 224);
            boolean billChanged = composer.i(viewModel);
            Object billAction = composer.e();
            if (billChanged || billAction == empty) {
                billAction = new BillCreateAction(viewModel, (byte) 1);
                composer.B(billAction);
            }
            ComponentsKt.ControlButton("Conta", R.drawable.ic_account, (jr1) billAction, rowScope.b(modifier, 1.0F), AppColors.billColor, 0L, 0, null, composer, 6, 224);
            // H() closes the first row before the second row is opened as its sibling.
            composer.H();
            // The second row uses the same spacing and alignment as the first.
            e14 secondRowPolicy = c14.a(new as.f(8.0F, new zr()), topAlignment, composer, 6);
            int secondRowKeyHash = Long.hashCode(composer.t());
            ph3 secondRowLocalMap = composer.w();
            zw2 secondRowModifier = uq0.c(composer, modifier);
            if (composer.q() == null) {
                km.d();
                throw null;
            }
            composer.p();
            if (composer.k()) {
                composer.j(nodeFactory);
            } else {
                composer.y();
            }
            z10.d(composer, setMeasurePolicy, secondRowPolicy);
            z10.d(composer, setLocalMap, secondRowLocalMap);
            vu3.a(secondRowKeyHash, composer, setKeyHash, composer);
            z10.d(composer, setModifier, secondRowModifier);
            boolean alarmChanged = composer.i(viewModel);
            Object alarmAction = composer.e();
            if (alarmChanged || alarmAction == empty) {
                alarmAction = new AlarmCreateAction(viewModel, (byte) 1);
                composer.B(alarmAction);
            }
            ComponentsKt.ControlButton("Despertador", R.drawable.ic_alarm, (jr1) alarmAction, rowScope.b(modifier, 1.0F), AppColors.alarmColor, 0L, 0, null, composer, 6, 224);
            boolean otherChanged = composer.i(viewModel);
            Object otherAction = composer.e();
            if (otherChanged || otherAction == empty) {
                otherAction = new OtherCreateAction(viewModel, (byte) 2);
                composer.B(otherAction);
            }
            ComponentsKt.ControlButton("Outro", R.drawable.ic_plus, (jr1) otherAction, rowScope.b(modifier, 1.0F), AppColors.otherColor, 0L, 0, null, composer, 6, 224);
            composer.H();
            // The undo banner is shown only while excludedReminder holds a reminder.
            e23 excludedState = this.excludedReminder;
            Reminder reminder = (Reminder) excludedState.getValue();
            if (reminder == null) {
                composer.J(-1843008849);
                composer.A();
            } else {
                composer.J(-1843008848);
                zw2 bannerBackground = yj0.b(16.0F, gg4.c(modifier, 1.0F), AppColors.warningColor, 12.0F);
                e14 bannerPolicy = c14.a(as.a, b8.a.k, composer, 48);
                int bannerKeyHash = Long.hashCode(composer.t());
                ph3 bannerLocalMap = composer.w();
                zw2 bannerModifier = uq0.c(composer, bannerBackground);
                if (composer.q() == null) {
                    km.d();
                    throw null;
                }
                composer.p();
                if (composer.k()) {
                    composer.j(nodeFactory);
                } else {
                    composer.y();
                }
                z10.d(composer, setMeasurePolicy, bannerPolicy);
                z10.d(composer, setLocalMap, bannerLocalMap);
                vu3.a(bannerKeyHash, composer, setKeyHash, composer);
                z10.d(composer, setModifier, bannerModifier);
                String excludedText = a80.a("Exclu\u00eddo: ", reminder.title);
                dy4 bodyStyle = ((v35) composer.E(localTypography)).j;
                cx4.b(excludedText, rowScope.b(modifier, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131068);
                nz0 undoScope = this.navigator;
                // The undo action is rebuilt if the navigator, viewModel or reminder changed; |
                // keeps all three checks running.
                boolean undoChanged = composer.i(undoScope) | composer.i(viewModel) | composer.i(reminder);
                Object undoAction = composer.e();
                if (undoChanged || undoAction == empty) {
                    undoAction = new ExcludedReminderAction(undoScope, excludedState, viewModel, reminder);
                    composer.B(undoAction);
                }
                g40.c((jr1) undoAction, null, false, null, null, null, RemindersComposableSingletons.undoButtonContent, composer, 805306368, 510);
                // H() closes the banner row; A() then ends its J group.
                composer.H();
                m45 unit = m45.a;
                composer.A();
            }
            ComponentsKt.Caption("Hoje", composer, 6);
            // Only whether reminders is empty is used here; an empty list shows a subtitle line.
            if (reminders.isEmpty()) {
                composer.J(356226428);
                ComponentsKt.SubtitleText("Nenhum lembrete para hoje.", 0L, 0L, composer, 6, 6);
            } else {
                composer.J(-1841846100);
            }
            // One A() closes whichever J group the branch above opened.
            composer.A();
            // Closes the column node opened after the first p().
            composer.H();
        } else {
            composer.s();
        }
        return m45.a;
    }
}
