/*
 * Builds the full-screen content of a reminder alarm as a composable that is called with a
 * Composer and a change mask. It loads the reminder's optional photo once per path. It then lays
 * out a scrolling column holding the photo and an optional caption, a row with the category icon
 * and the scheduled time, the category label, title, dose and note, a confirm card, a snooze card,
 * a row of three equal buttons and an optional done notice. Each click handler is a small action
 * object that is remembered in the composition and rebuilt only when one of the values it captures
 * changes. Remembered slots are read back in a fixed order, so the sequence of remember steps must
 * stay the same across recompositions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import br.com.ixlavo.meescuta.routine.ReminderAlarmActivity;

import java.time.LocalDateTime;
import java.util.Arrays;

public final class ReminderScreenContent implements Function2 {
    public final Reminder reminder;
    public final ReminderAlarmActivity activity;
    public final String confirmLabel;
    /**
     * reminderId and scheduledTime together pick out one occurrence of the reminder. Both are
     * passed to the actions and to the status lookup near the end.
     */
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
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        int stable = ReminderAlarmActivity.$stable;
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. In that case the else branch keeps the earlier output through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ReminderCategory category = reminder.category;
            // The cached photo is keyed on the path string, so a new path forces a fresh decode.
            boolean pathChanged = composer.changed(photoPath);
            Object photo = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A decode happens on first composition, when the slot still holds the empty marker,
            // or whenever the path has changed since the last composition.
            if (pathChanged || photo == empty) {
                if (photoPath != null) {
                    Object decoded;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size of 2 decodes at half width and half height. For example, a
                        // 4000x3000 file becomes a 2000x1500 bitmap, a quarter of the pixels.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                        if (bitmap != null) {
                            decoded = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                        } else {
                            decoded = null;
                        }
                    } catch (Throwable error) {
                        // Any throwable from decoding is wrapped as a Result.Failure. The next
                        // line turns that into a null photo, so a broken file shows no image
                        // instead of ending the screen.
                        decoded = new Result.Failure(error);
                    }
                    photo = (ImageBitmap) (decoded instanceof Result.Failure ? null : decoded);
                } else {
                    photo = null;
                }
                // The result is remembered even when it is null, so a missing or unreadable photo
                // is not retried until the path changes.
                composer.updateRememberedValue(photo);
            }
            ImageBitmap image = (ImageBitmap) photo;
            // The modifier chain fills the screen, paints the background, applies insets, makes
            // the column scroll vertically and then pads by 16. Because the padding comes after
            // the scroll, it sits inside the scrolling content.
            Modifier screenModifier = ComposeCalls.padding(ComposeCalls.verticalScroll(ReminderFormatter.withInsets(ComposeCalls.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), AppColors.background, RectangleShapeKt.getRectangleShape())), ScrollKt.rememberScrollState(0, composer, 0, 1)), 16.0F);
            // Children are centred horizontally and spaced 12 apart.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12.0F), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            if (composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // Each layout node here follows the same steps: start a reusable node, create it on
            // first insertion or reuse the existing one, then set the measure policy, the
            // composition locals, the key hash and the modifier. A matching endNode closes it
            // later.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node factory and the four setters are fetched once and reused for the header row
            // and the button row below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.d(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(composer, setLocals, columnLocals);
            Integer columnKeyValue = columnKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(composer, setKey, columnKeyValue);
            Updater.c(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(composer, setModifier, columnModifier);
            ReminderCategory medicine = ReminderCategory.MEDICINE;
            Modifier.Companion modifier = Modifier.Companion;
            if (image != null) {
                // When there is a photo, an outer group holds it and an inner group holds the
                // optional caption. The two endReplaceGroup calls that follow close the inner
                // group first and then the outer one.
                composer.startReplaceGroup(-836391032);
                // The photo fills the width, is capped at 260 in height, is cropped to fit and has
                // rounded corners of 24.
                ReminderCalls.image(image, "Foto do lembrete", ClipKt.clip(ReminderCalls.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 260.0F, 1), ComposeCalls.roundedCorners(24.0F)), ContentScale.Companion.getCrop(), composer,
                        0);
                // The hint under the photo appears only for medicine reminders. Other categories
                // open an empty group, so the slot layout stays the same.
                if (category == medicine) {
                    composer.startReplaceGroup(-836136088);
                    TextStyle captionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextCalls.text("A foto é só para lembrar. Confira o nome na caixa.", null, AppColors.hint, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
                } else {
                    composer.startReplaceGroup(-836015002);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // With no photo, an empty group with its own key keeps the group structure
                // distinct from the photo branch.
                composer.startReplaceGroup(-835993178);
                composer.endReplaceGroup();
            }
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.d(composer, setPolicy, headerPolicy);
            Updater.d(composer, setLocals, headerLocals);
            Updater.a(headerKey, composer, setKey, composer);
            Updater.d(composer, setModifier, headerModifier);
            stable = ReminderAlarmActivity.$stable;
            // The icon resource is chosen from the category. It is drawn at 56, followed by a 12
            // spacer.
            Painter icon = PainterResources_androidKt.painterResource(ReminderAlarmActivity.ReminderIntents.iconFor(category), composer, 0);
            long iconTint = AppColors.icon;
            IconCallsKt.icon(icon, null, ComposeCalls.size(modifier, 56.0F), iconTint, composer, 440, 0);
            SpacerKt.Spacer(ComposeCalls.size(modifier, 12.0F), composer, 0);
            Object[] timeArgs = new Object[2];
            LocalDateTime time = this.scheduledTime;
            timeArgs[0] = time.getHour();
            timeArgs[1] = time.getMinute();
            // Hour and minute are padded to two digits. For example, 7:05 becomes "07:05", shown
            // bold at 64 sp.
            String timeText = String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2));
            long timeSize = TextUnits.sp(64);
            FontWeight weight = FontWeight.Companion.getBold();
            long textColor = AppColors.text;
            TextCalls.text(timeText, null, textColor, timeSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Closes the header row that was opened above.
            composer.endNode();
            String label;
            // The label is picked by the category's ordinal. An ordinal outside 0 to 4 throws
            // NoWhenBranchMatchedException.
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
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
            long accent = AppColors.accent;
            // The semantics block has no keys. It is built on the first composition and reused
            // from then on.
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsBlock((byte) 1);
                composer.updateRememberedValue(semantics);
            }
            TextCalls.text(label, SemanticsModifierKt.semantics(modifier, false, (Function1) semantics), accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                    131064);
            TextCalls.text(reminder.title, null, textColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getHeadlineMedium(), composer, 1572864, 0, 131002);
            MedicationDose dose = reminder.dose;
            // The dose line is shown only when a dose exists and the category is medicine.
            // Otherwise dose is cleared and an empty group is opened.
            if (dose == null || category != medicine) {
                dose = null;
            }
            if (dose == null) {
                composer.startReplaceGroup(-835174252);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-835174251);
                TextCalls.text(dose.toLabel(), null, accent, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getHeadlineSmall(), composer, 1572864, 0,
                        131002);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // The note is shown only when it contains something other than whitespace, so an empty
            // or all-space note adds nothing.
            if (!StringsKt.isBlank(reminder.note)) {
                composer.startReplaceGroup(2051275852);
                ComponentsKt.bodyText(reminder.note, 0L, 0L, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-834942650);
            }
            composer.endReplaceGroup();
            Integer confirmIcon = 2131165303;
            ReminderAlarmActivity activity = this.activity;
            boolean activityChanged = composer.changedInstance(activity);
            long id = reminderId;
            // The confirm action is rebuilt when the activity, id, time, container or reminder has
            // changed, or when no action has been remembered yet.
            boolean timingChanged = activityChanged | composer.changed(id) | composer.changedInstance(time);
            AppContainer container = this.container;
            boolean confirmChanged = timingChanged | composer.changedInstance(container) | composer.changedInstance(reminder);
            Object confirmAction = composer.rememberedValue();
            Reminder target;
            // target is the reminder in both branches. The repeat and help actions below capture
            // it.
            if (!confirmChanged && confirmAction != empty) {
                target = reminder;
            } else {
                ConfirmReminderAction action = new ConfirmReminderAction(target = reminder, activity, id, time, container);
                composer.updateRememberedValue(action);
                confirmAction = action;
            }
            Function0 onConfirm = (Function0) confirmAction;
            long confirmColor = AppColors.confirm;
            ComponentsKt.ActionCard(confirmLabel, confirmIcon, onConfirm, null, confirmColor, 0L, null, 88, null, false, composer, 12582912, 872);
            Integer snoozeIcon = 2131165317;
            // The snooze action depends on the same values as confirm except the reminder.
            boolean snoozeChanged = composer.changedInstance(activity) | composer.changed(id) | composer.changedInstance(time) | composer.changedInstance(container);
            Object snoozeAction = composer.rememberedValue();
            if (snoozeChanged || snoozeAction == empty) {
                ReminderSnoozeAction action = new ReminderSnoozeAction(container, activity, id, time);
                composer.updateRememberedValue(action);
                snoozeAction = action;
            }
            ComponentsKt.ActionCard("Lembrar depois", snoozeIcon, (Function0) snoozeAction, null, AppColors.snooze, 0L, null, 80, null, false, composer, 12582918, 872);
            // The three control buttons share a row with 10 between them and are aligned to the
            // top.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10.0F), Alignment.Companion.getTop(), composer, 6);
            int buttonsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.d(composer, setPolicy, buttonsPolicy);
            Updater.d(composer, setLocals, buttonsLocals);
            Updater.a(buttonsKey, composer, setKey, composer);
            Updater.d(composer, setModifier, buttonsModifier);
            // Stopping the sound needs only the activity and the occurrence, so only those values
            // rebuild it.
            boolean stopChanged = composer.changedInstance(activity) | composer.changed(id) | composer.changedInstance(time);
            Object stopAction = composer.rememberedValue();
            if (stopChanged || stopAction == empty) {
                stopAction = new StopAlarmSoundAction(activity, id, time);
                composer.updateRememberedValue(stopAction);
            }
            Function0 onStop = (Function0) stopAction;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each button gets weight 1 with fill enabled, so the three take equal thirds of the
            // row width.
            ComponentsKt.ControlButton("Parar som", 2131165350, onStop, rowScope.weight(modifier, 1.0F, true), AppColors.stop, 0L, 0, null, composer, 6, 224);
            // Repeat is rebuilt when the container, the reminder or the time changes.
            boolean repeatChanged = composer.changedInstance(container) | composer.changedInstance(target) | composer.changedInstance(time);
            Object repeatAction = composer.rememberedValue();
            if (repeatChanged || repeatAction == empty) {
                repeatAction = new ScheduledReminderAction(target, time, container, (byte) 1);
                composer.updateRememberedValue(repeatAction);
            }
            ComponentsKt.ControlButton("Repetir", 2131165343, (Function0) repeatAction, rowScope.weight(modifier, 1.0F, true), AppColors.repeat, 0L, 0, null, composer, 6, 224);
            // Help depends only on the container and the reminder.
            boolean helpChanged = composer.changedInstance(container) | composer.changedInstance(target);
            Object helpAction = composer.rememberedValue();
            if (helpChanged || helpAction == empty) {
                helpAction = new ReminderAction(target, container, (byte) 0);
                composer.updateRememberedValue(helpAction);
            }
            ComponentsKt.ControlButton("Ajuda", 2131165308, (Function0) helpAction, rowScope.weight(modifier, 1.0F, true), AppColors.hint, 0L, 0, null, composer, 6, 224);
            // Closes the button row.
            composer.endNode();
            // The done status is remembered with no keys. It is read from the store on first
            // composition only, and later recompositions reuse that value even if the store
            // changes.
            Object alreadyDone = composer.rememberedValue();
            if (alreadyDone == empty) {
                alreadyDone = container.reminderStore.getStatus(id, time) == ReminderStatus.DONE;
                composer.updateRememberedValue(alreadyDone);
            }
            if ((Boolean) alreadyDone) {
                composer.startReplaceGroup(-833614920);
                ComponentsKt.bodyText("Este já foi marcado como feito.", AppColors.done, 0L, composer, 6, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-833509210);
                composer.endReplaceGroup();
            }
            // Closes the outer column that was opened at the start of the body.
            composer.endNode();
        } else {
            // The skipped path leaves the previous content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
