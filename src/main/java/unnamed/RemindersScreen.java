/*
 * Composable content lambda for the reminders screen header. It emits one column holding: optional
 * permission warnings with action cards, an always-present voice-create card, two rows of
 * create-by-type buttons, an optional banner for a just-excluded reminder, and the "Hoje" caption
 * with an empty-list message. The view model feeds the notification check and every create action,
 * and the two MutableStates decide which optional blocks appear. The coroutine scope reaches only
 * the undo action. Each click handler is cached in the composer's remembered slots and rebuilt
 * only when an instance it captures changes. Nodes nest strictly: the column opens first, each row
 * opens and closes inside it, and a final endNode closes the column.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import br.com.ixlavo.meescuta.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class RemindersScreen implements Function3 {
    public final Context context;
    /**
     * Holds the Reminder shown in the excluded banner, or null to hide the banner; the same state
     * is handed to the undo action.
     */
    public final MutableState excludedReminder;
    /**
     * Boolean state: false shows the exact-alarm warning and the card whose click runs
     * ViewModelContextAction.
     */
    public final MutableState exactAlarmAllowed;
    /**
     * Coroutine scope that is used only as the first argument of ExcludedReminderAction.
     */
    public final CoroutineScope navigator;
    /**
     * Only its emptiness is read here; an empty list adds the no-reminders text under the caption.
     */
    public final List reminders;
    /**
     * Captured by the ActionSwitch behind the notification card; its instance identity decides
     * when that action is rebuilt.
     */
    public final ManagedActivityResultLauncher permissionLauncher$delegate;
    public final MainViewModel viewModel;

    public RemindersScreen(MainViewModel viewModel, ManagedActivityResultLauncher permissionLauncher, Context context, List reminders, MutableState exactAlarmAllowed, MutableState excludedReminder, CoroutineScope navigator) {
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
        // obj is the LazyItemScope receiver, obj2 the Composer and obj3 the change bitmask that
        // Compose passes to composable lambdas; getClass() just null-checks the scope.
        LazyItemScope columnScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        // Skip check. With changed = 16, changed & 0x11 is 16, so the first argument is false and
        // the composer may skip to the group end. With changed = 17 or 0 the first argument is
        // true and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Only the outer column gets this padded modifier; both create rows and the banner
            // build on the bare Modifier.Companion instead.
            Modifier paddedModifier = ReminderCalls.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // The column measure policy is built from spacedBy(10.0F) with start alignment, so
            // every child below is stacked with that spacing.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, so they describe this position in the composition.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // No node can be built without an applier; invalidApplier is called and the branch
            // throws, so nothing after it runs.
            if (composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is created from the ComposeUiNode
            // constructor; on recomposition the node already at this position is reused.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These ComposeUiNode setters are fetched once and reused for both rows and the banner
            // row further down.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.d(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(composer, setLocalMap, columnLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(composer, setKeyHash, columnKeyHashValue);
            Updater.c(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(composer, setModifier, columnModifier);
            // Kept in a local because nearly every remembered action below captures it and checks
            // it with changedInstance.
            MainViewModel viewModel = this.viewModel;
            boolean notificationsEnabled = viewModel.getPermissions().getPostNotificationsGranted();
            // Sentinel the composer returns for a remembered slot that was never filled; each
            // cache check below compares against it.
            Object empty = Composer.Companion.getEmpty();
            // The block appears only when the permission is not granted and the device runs API 33
            // or higher, where posting notifications needs a runtime grant. On API 32 the block
            // stays hidden even when the flag is false.
            if (!notificationsEnabled && Build.VERSION.SDK_INT >= 33) {
                composer.startReplaceGroup(-1845430475);
                ComponentsKt.bodyText("Para os lembretes aparecerem na tela, permita os avisos do Voz Mira.", AppColors.warningColor, 0L, composer, 6, 4);
                Integer notificationsIcon = R.drawable.ic_notifications;
                ManagedActivityResultLauncher launcher = this.permissionLauncher$delegate;
                // The permit action is rebuilt only when the launcher instance changed or the slot
                // is still empty; otherwise the cached ActionSwitch is reused, so the click lambda
                // stays the same object across recompositions.
                boolean launcherChanged = composer.changedInstance(launcher);
                Object permitAction = composer.rememberedValue();
                if (launcherChanged || permitAction == empty) {
                    permitAction = new ActionSwitch(launcher, (byte) 1);
                    composer.updateRememberedValue(permitAction);
                }
                ComponentsKt.ActionCard("Permitir avisos", notificationsIcon, (Function0) permitAction, null, AppColors.appointmentColor, 0L, null, 60, null, false, composer, 12582918, 872);
                composer.endReplaceGroup();
            } else {
                // The empty branch still opens and closes a group with its own key, so switching
                // between branches replaces this group instead of misreading the slots that
                // follow.
                composer.startReplaceGroup(-1845131604);
                composer.endReplaceGroup();
            }
            // The state must hold a non-null Boolean, because unboxing null would throw here.
            if (!(Boolean) this.exactAlarmAllowed.getValue()) {
                composer.startReplaceGroup(-1845080640);
                ComponentsKt.bodyText("Este celular pode atrasar o aviso alguns minutos quando a tela est\u00e1 apagada. Para tocar na hora certa, libere \"Alarmes e lembretes\" para o Voz Mira.",
                        AppColors.warningColor, 0L, composer, 6, 4);
                Integer alarmIcon = R.drawable.ic_alarm;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Context context = this.context;
                // The non-short-circuit | makes both changedInstance calls run every time. Each
                // call checks its own slot, so skipping one would shift every slot read after it.
                boolean exactAlarmChanged = viewModelChanged | composer.changedInstance(context);
                Object exactAlarmAction = composer.rememberedValue();
                if (exactAlarmChanged || exactAlarmAction == empty) {
                    exactAlarmAction = new ViewModelContextAction(viewModel, context, (byte) 1);
                    composer.updateRememberedValue(exactAlarmAction);
                }
                ComponentsKt.ActionCard("Liberar hora exata", alarmIcon, (Function0) exactAlarmAction, null, AppColors.appointmentColor, 0L, null, 60, null, false, composer, 12582918,
                        872);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1844607828);
                composer.endReplaceGroup();
            }
            // The voice card is emitted unconditionally and is the only card here with a sample
            // phrase as its subtitle.
            long voiceColor = AppColors.voiceColor;
            Integer micIcon = R.drawable.ic_mic;
            boolean voiceChanged = composer.changedInstance(viewModel);
            Object voiceAction = composer.rememberedValue();
            if (voiceChanged || voiceAction == empty) {
                voiceAction = new uy1(viewModel, (byte) 2);
                composer.updateRememberedValue(voiceAction);
            }
            ComponentsKt.ActionCard("Criar falando", micIcon, (Function0) voiceAction, null, voiceColor, 0L, "Ex.: me lembra do rem\u00e9dio \u00e0s 8", 76,
                    null, false, composer, 14155782, 808);
            // The typography local is read once here, and the banner text further down reuses it
            // for its body style.
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle hintStyle = ((Typography) composer.consume(localTypography)).getTitleMedium();
            TextCalls.text("Ou toque no tipo para criar:", null, AppColors.hintTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6,
                    0, 131066);
            // Both create rows use 8-unit spacing and top alignment, and neither inherits the
            // column's padding.
            androidx.compose.foundation.layout.Arrangement.Horizontal firstRowSpacing = ComposeCalls.spacedBy(8.0F);
            Alignment.Vertical topAlignment = Alignment.Companion.getTop();
            MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(firstRowSpacing, topAlignment, composer, 6);
            int firstRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap firstRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier firstRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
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
            Updater.d(composer, setMeasurePolicy, firstRowPolicy);
            Updater.d(composer, setLocalMap, firstRowLocalMap);
            Updater.a(firstRowKeyHash, composer, setKeyHash, composer);
            Updater.d(composer, setModifier, firstRowModifier);
            boolean medicineChanged = composer.changedInstance(viewModel);
            Object medicineAction = composer.rememberedValue();
            if (medicineChanged || medicineAction == empty) {
                medicineAction = new MedicineCreateAction(viewModel, (byte) 1);
                composer.updateRememberedValue(medicineAction);
            }
            Function0 medicineClick = (Function0) medicineAction;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // All three buttons get the same rowScope.weight(modifier, 1.0F, true), so they split the row the
            // same way.
            ComponentsKt.ControlButton("Rem\u00e9dio", R.drawable.ic_pill, medicineClick, rowScope.weight(modifier, 1.0F, true), AppColors.medicineColor, 0L, 0, null, composer, 6, 224);
            // Each button caches its own action, all keyed on the same view model; the checks run
            // in a fixed order, so their slots never move.
            boolean appointmentChanged = composer.changedInstance(viewModel);
            Object appointmentAction = composer.rememberedValue();
            if (appointmentChanged || appointmentAction == empty) {
                appointmentAction = new AppointmentCreateAction(viewModel, (byte) 1);
                composer.updateRememberedValue(appointmentAction);
            }
            ComponentsKt.ControlButton("Consulta", R.drawable.ic_stethoscope, (Function0) appointmentAction, rowScope.weight(modifier, 1.0F, true), AppColors.appointmentColor, 0L, 0, null, composer, 6, 224);
            boolean billChanged = composer.changedInstance(viewModel);
            Object billAction = composer.rememberedValue();
            if (billChanged || billAction == empty) {
                billAction = new BillCreateAction(viewModel, (byte) 1);
                composer.updateRememberedValue(billAction);
            }
            ComponentsKt.ControlButton("Conta", R.drawable.ic_account, (Function0) billAction, rowScope.weight(modifier, 1.0F, true), AppColors.billColor, 0L, 0, null, composer, 6, 224);
            // Closes the first row node; the second row opens next as a sibling inside the column,
            // not nested in the first row.
            composer.endNode();
            // This row holds two equally weighted buttons, so each takes half the width, while the
            // three buttons in the first row take a third each.
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8.0F), topAlignment, composer, 6);
            int secondRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier secondRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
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
            Updater.d(composer, setMeasurePolicy, secondRowPolicy);
            Updater.d(composer, setLocalMap, secondRowLocalMap);
            Updater.a(secondRowKeyHash, composer, setKeyHash, composer);
            Updater.d(composer, setModifier, secondRowModifier);
            boolean alarmChanged = composer.changedInstance(viewModel);
            Object alarmAction = composer.rememberedValue();
            if (alarmChanged || alarmAction == empty) {
                alarmAction = new AlarmCreateAction(viewModel, (byte) 1);
                composer.updateRememberedValue(alarmAction);
            }
            ComponentsKt.ControlButton("Despertador", R.drawable.ic_alarm, (Function0) alarmAction, rowScope.weight(modifier, 1.0F, true), AppColors.alarmColor, 0L, 0, null, composer, 6, 224);
            boolean otherChanged = composer.changedInstance(viewModel);
            Object otherAction = composer.rememberedValue();
            if (otherChanged || otherAction == empty) {
                otherAction = new OtherCreateAction(viewModel, (byte) 2);
                composer.updateRememberedValue(otherAction);
            }
            ComponentsKt.ControlButton("Outro", R.drawable.ic_plus, (Function0) otherAction, rowScope.weight(modifier, 1.0F, true), AppColors.otherColor, 0L, 0, null, composer, 6, 224);
            composer.endNode();
            // The excluded reminder decides the banner: null emits only an empty group, and
            // otherwise a full-width row shows the title with an undo button.
            MutableState excludedState = this.excludedReminder;
            Reminder reminder = (Reminder) excludedState.getValue();
            if (reminder == null) {
                composer.startReplaceGroup(-1843008849);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1843008848);
                // The banner modifier is built from the full-width modifier, the warning color and
                // the two float values; its row centers children vertically.
                Modifier bannerBackground = ReminderCalls.banner(16.0F, SizeKt.fillMaxWidth(modifier, 1.0F), AppColors.warningColor, 12.0F);
                MeasurePolicy bannerPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                int bannerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bannerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier bannerModifier = ComposedModifierKt.materializeModifier(composer, bannerBackground);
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
                Updater.d(composer, setMeasurePolicy, bannerPolicy);
                Updater.d(composer, setLocalMap, bannerLocalMap);
                Updater.a(bannerKeyHash, composer, setKeyHash, composer);
                Updater.d(composer, setModifier, bannerModifier);
                // Example: a reminder titled "Remédio" is shown as "Excluído: Remédio".
                String excludedText = TextConcat.concat("Exclu\u00eddo: ", reminder.title);
                TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).getBodyLarge();
                // The text takes weight 1, so Row measures the undo button first and the text
                // fills whatever width remains.
                TextCalls.text(excludedText, rowScope.weight(modifier, 1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131068);
                CoroutineScope undoScope = this.navigator;
                // The undo action is rebuilt when the scope, the view model or the reminder
                // instance changes, so a newly excluded reminder gets an action that captures it.
                boolean undoChanged = composer.changedInstance(undoScope) | composer.changedInstance(viewModel) | composer.changedInstance(reminder);
                Object undoAction = composer.rememberedValue();
                if (undoChanged || undoAction == empty) {
                    undoAction = new ExcludedReminderAction(undoScope, excludedState, viewModel, reminder);
                    composer.updateRememberedValue(undoAction);
                }
                // The button's content is the shared undoButtonContent lambda, and its click runs
                // the cached ExcludedReminderAction.
                ComposeCalls.TextButton((Function0) undoAction, RemindersComposableSingletons.undoButtonContent, composer, 0);
                // Closes the banner row before its replace group ends, so the group wraps the
                // whole row.
                composer.endNode();
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // The caption is emitted on every pass, whether or not there are reminders.
            ComponentsKt.caption("Hoje", composer, 6);
            // Only the empty case emits anything. A non-empty list opens an empty group under
            // another key, and the shared endReplaceGroup below closes whichever group was opened.
            if (reminders.isEmpty()) {
                composer.startReplaceGroup(356226428);
                ComponentsKt.bodyText("Nenhum lembrete para hoje.", 0L, 0L, composer, 6, 6);
            } else {
                composer.startReplaceGroup(-1841846100);
            }
            composer.endReplaceGroup();
            // Closes the outer column; each startReusableNode above is matched by exactly one
            // endNode.
            composer.endNode();
        } else {
            // When the inputs are unchanged, the whole column is skipped and its previous output
            // is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
