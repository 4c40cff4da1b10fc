package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import br.com.ixlavo.meescuta.routine.ReminderAlarmActivity;

import java.time.LocalDateTime;
import java.util.Arrays;

public final class ReminderScreenContent implements zr1 {
    public final Reminder reminder;
    public final ReminderAlarmActivity activity;
    public final String confirmLabel;
    public final long reminderId;
    public final LocalDateTime scheduledTime;
    public final AppContainer container;

    public ReminderScreenContent(Reminder reminder, ReminderAlarmActivity activity, String confirmLabel, long reminderId, LocalDateTime scheduledTime, AppContainer container) {
        this.reminder = reminder;
        this.activity = activity;
        this.confirmLabel = confirmLabel;
        this.reminderId = reminderId;
        this.scheduledTime = scheduledTime;
        this.container = container;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Reminder reminder = this.reminder;
        String photoPath = reminder.photoPath;
        vq0 composer = (vq0) o;
        int changed = (Integer) o1;
        int stable = ReminderAlarmActivity.stable;
        // When z returns false nothing is emitted and s() is called instead.
        if (composer.z(changed & 1, (changed & 3) != 2)) {
            ReminderCategory category = reminder.category;
            boolean pathChanged = composer.I(photoPath);
            Object photo = composer.e();
            vq0$a$a empty = vq0.a.a;
            // The file is decoded only when the path changed or nothing is remembered yet. The
            // result, even null, is remembered.
            if (pathChanged || photo == empty) {
                if (photoPath != null) {
                    Object decoded;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Sample size 2 decodes at half width and height, a quarter of the pixels.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                        if (bitmap != null) {
                            decoded = new ie(bitmap);
                        } else {
                            decoded = null;
                        }
                    } catch (Throwable error) {
                        // Any Throwable, including out-of-memory, ends up as no image instead of a
                        // crash.
                        decoded = new ww3.a(error);
                    }
                    photo = (q22) (decoded instanceof ww3.a ? null : decoded);
                } else {
                    photo = null;
                }
                composer.B(photo);
            }
            q22 image = (q22) photo;
            zw2 screenModifier = gf3.h(z54.c(wd1.b(z0.b(gg4.c, AppColors.background, ht3.a)), z54.b(composer)), 16.0F);
            ng0 columnPolicy = lg0.a(new as.f(12.0F, new zr()), b8.a.m, composer, 54);
            int columnKey = Long.hashCode(composer.t());
            ph3 columnLocals = composer.w();
            zw2 columnModifier = uq0.c(composer, screenModifier);
            iq0.b.getClass();
            if (composer.q() == null) {
                km.d();
                throw null;
            }
            composer.p();
            boolean inserting = composer.k();
            dc2 nodeFactory = androidx.compose.ui.node.e.V;
            if (inserting) {
                composer.j(nodeFactory);
            } else {
                composer.y();
            }
            lm0 setPolicy = iq0.a.e;
            z10.d(composer, setPolicy, columnPolicy);
            km0 setLocals = iq0.a.d;
            z10.d(composer, setLocals, columnLocals);
            Integer columnKeyValue = columnKey;
            mm0 setKey = iq0.a.f;
            z10.d(composer, setKey, columnKeyValue);
            z10.c(composer);
            jm0 setModifier = iq0.a.c;
            z10.d(composer, setModifier, columnModifier);
            ReminderCategory medicine = ReminderCategory.MEDICINE;
            zw2.a modifier = zw2.a.d;
            if (image != null) {
                // Each J needs a matching A. The two A calls below close the caption group, then
                // the image group.
                composer.J(-836391032);
                a32.b(image, "Foto do lembrete", w0.b(gg4.g(gg4.c(modifier, 1.0F), 0.0F, 260.0F, 1), dz3.a(24.0F)), pu0.a.a, composer,
                        24624);
                // The caption appears only for medicine reminders.
                if (category == medicine) {
                    composer.J(-836136088);
                    dy4 captionStyle = ((v35) composer.E(x35.a)).k;
                    cx4.b("A foto é só para lembrar. Confira o nome na caixa.", null, AppColors.hint, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
                } else {
                    composer.J(-836015002);
                }
                composer.A();
                composer.A();
            } else {
                composer.J(-835993178);
                composer.A();
            }
            e14 headerPolicy = c14.a(as.a, b8.a.k, composer, 48);
            int headerKey = Long.hashCode(composer.t());
            ph3 headerLocals = composer.w();
            zw2 headerModifier = uq0.c(composer, modifier);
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
            z10.d(composer, setPolicy, headerPolicy);
            z10.d(composer, setLocals, headerLocals);
            vu3.a(headerKey, composer, setKey, composer);
            z10.d(composer, setModifier, headerModifier);
            stable = ReminderAlarmActivity.stable;
            pf3 icon = tf3.a(ReminderAlarmActivity.ReminderIntents.iconFor(category), composer, 0);
            long iconTint = AppColors.icon;
            l22.a(icon, null, gg4.i(modifier, 56.0F), iconTint, composer, 440, 0);
            hk1.c(composer, gg4.i(modifier, 12.0F));
            Object[] timeArgs = new Object[2];
            LocalDateTime time = this.scheduledTime;
            timeArgs[0] = time.getHour();
            timeArgs[1] = time.getMinute();
            // Hour and minute are zero-padded, e.g. 7:05 gives "07:05".
            String timeText = String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2));
            long timeSize = d53.c(64);
            pp1 weight = pp1.i;
            long textColor = AppColors.text;
            cx4.b(timeText, null, textColor, timeSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.H();
            String label;
            // Labels follow enum ordinal, so reordering ReminderCategory changes which label
            // shows.
            switch (category.ordinal()) {
                case 0:
                    label = "Hora do remédio";
                    break;
                case 1:
                    label = "Consulta";
                    break;
                case 2:
                    label = "Conta";
                    break;
                case 3:
                    label = "Despertador";
                    break;
                case 4:
                    label = "Lembrete";
                    break;
                default:
                    se2.a();
                    return null;
            }
            em4 typographyLocal = x35.a;
            dy4 labelStyle = ((v35) composer.E(typographyLocal)).f;
            long accent = AppColors.accent;
            Object semantics = composer.e();
            // Semantics object is created once and then reused.
            if (semantics == empty) {
                semantics = new TitleSemantics((byte) 1);
                composer.B(semantics);
            }
            cx4.b(label, t94.a(modifier, false, (lr1) semantics), accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                    131064);
            cx4.b(reminder.title, null, textColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.E(typographyLocal)).e, composer, 1572864, 0, 131002);
            MedicationDose dose = reminder.dose;
            // A dose appears only for medicine reminders.
            if (dose == null || category != medicine) {
                dose = null;
            }
            if (dose == null) {
                composer.J(-835174252);
                composer.A();
            } else {
                composer.J(-835174251);
                cx4.b(dose.toDisplayString(), null, accent, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.E(typographyLocal)).f, composer, 1572864, 0,
                        131002);
                m45 unit = m45.a;
                composer.A();
            }
            if (!cn4.z(reminder.note)) {
                composer.J(2051275852);
                ComponentsKt.SubtitleText(reminder.note, 0L, 0L, composer, 0, 6);
            } else {
                composer.J(-834942650);
            }
            composer.A();
            Integer confirmIcon = 2131165303;
            ReminderAlarmActivity activity = this.activity;
            boolean activityChanged = composer.i(activity);
            long id = reminderId;
            // The action is rebuilt when any captured input changes. Otherwise the remembered one
            // is reused.
            boolean timingChanged = activityChanged | composer.h(id) | composer.i(time);
            AppContainer container = this.container;
            boolean confirmChanged = timingChanged | composer.i(container) | composer.i(reminder);
            Object confirmAction = composer.e();
            Reminder target;
            if (!confirmChanged && confirmAction != empty) {
                target = reminder;
            } else {
                // target is always reminder; the later actions capture it.
                ConfirmReminderAction action = new ConfirmReminderAction(target = reminder, activity, id, time, container);
                composer.B(action);
                confirmAction = action;
            }
            jr1 onConfirm = (jr1) confirmAction;
            long confirmColor = AppColors.confirm;
            ComponentsKt.ActionCard(confirmLabel, confirmIcon, onConfirm, null, confirmColor, 0L, null, 88, null, false, composer, 12582912, 872);
            Integer snoozeIcon = 2131165317;
            boolean snoozeChanged = composer.i(activity) | composer.h(id) | composer.i(time) | composer.i(container);
            Object snoozeAction = composer.e();
            if (snoozeChanged || snoozeAction == empty) {
                SnoozeReminderAction action = new SnoozeReminderAction(container, activity, id, time);
                composer.B(action);
                snoozeAction = action;
            }
            ComponentsKt.ActionCard("Lembrar depois", snoozeIcon, (jr1) snoozeAction, null, AppColors.snooze, 0L, null, 80, null, false, composer, 12582918, 872);
            e14 buttonsPolicy = c14.a(new as.f(10.0F, new zr()), b8.a.j, composer, 6);
            int buttonsKey = Long.hashCode(composer.t());
            ph3 buttonsLocals = composer.w();
            zw2 buttonsModifier = uq0.c(composer, modifier);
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
            z10.d(composer, setPolicy, buttonsPolicy);
            z10.d(composer, setLocals, buttonsLocals);
            vu3.a(buttonsKey, composer, setKey, composer);
            z10.d(composer, setModifier, buttonsModifier);
            boolean stopChanged = composer.i(activity) | composer.h(id) | composer.i(time);
            Object stopAction = composer.e();
            if (stopChanged || stopAction == empty) {
                stopAction = new StopAlarmSoundAction(activity, id, time);
                composer.B(stopAction);
            }
            jr1 onStop = (jr1) stopAction;
            g14 rowScope = g14.a;
            ComponentsKt.ControlButton("Parar som", 2131165350, onStop, rowScope.b(modifier, 1.0F), AppColors.stop, 0L, 0, null, composer, 6, 224);
            boolean repeatChanged = composer.i(container) | composer.i(target) | composer.i(time);
            Object repeatAction = composer.e();
            if (repeatChanged || repeatAction == empty) {
                repeatAction = new ScheduledReminderAction(target, time, container, (byte) 1);
                composer.B(repeatAction);
            }
            ComponentsKt.ControlButton("Repetir", 2131165343, (jr1) repeatAction, rowScope.b(modifier, 1.0F), AppColors.repeat, 0L, 0, null, composer, 6, 224);
            boolean helpChanged = composer.i(container) | composer.i(target);
            Object helpAction = composer.e();
            if (helpChanged || helpAction == empty) {
                helpAction = new ReminderAction(target, container, (byte) 0);
                composer.B(helpAction);
            }
            ComponentsKt.ControlButton("Ajuda", 2131165308, (jr1) helpAction, rowScope.b(modifier, 1.0F), AppColors.hint, 0L, 0, null, composer, 6, 224);
            composer.H();
            // Status is read once and remembered. A later change to DONE does not show until the
            // slot is cleared.
            Object alreadyDone = composer.e();
            if (alreadyDone == empty) {
                alreadyDone = container.statuses.statusOf(id, time) == ReminderStatus.DONE;
                composer.B(alreadyDone);
            }
            if ((Boolean) alreadyDone) {
                composer.J(-833614920);
                ComponentsKt.SubtitleText("Este já foi marcado como feito.", AppColors.done, 0L, composer, 6, 4);
                composer.A();
            } else {
                composer.J(-833509210);
                composer.A();
            }
            composer.H();
        } else {
            composer.s();
        }
        return m45.a;
    }
}
