/*
 * Composable screen for a message the user has copied, built from state on the view model. With no
 * message, it shows instructions and a button to read the copied text. With a message, it shows
 * the optional sender, the text in a styled box, and a bottom panel with listen or busy, save and
 * paste-another buttons. busy is true while either the pipeline is processing or the voice engine
 * is speaking. Every click handler is remembered in the slot table and rebuilt only when the
 * viewModel instance changes, or for save, when the saved flag flips.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class GuideScreenKt {
    /**
     * i carries the caller's changed flags for viewModel. They are combined with this composer's
     * own check to decide whether the body can be skipped.
     */
    public static final void GuideScreen(MainViewModel viewModel, Composer composer, int i) {
        AppContainer container = viewModel.container;
        Composer composer2 = composer.startRestartGroup(-1888370777);
        // 4 marks viewModel as changed and 2 as unchanged. For i = 0 and the same instance,
        // createTime is 2, so (2 & 3) != 2 is false and the composer may skip the body.
        int createTime = i | (composer2.changedInstance(viewModel) ? 4 : 2);
        if (composer2.shouldExecute((createTime & 3) != 2, createTime & 1)) {
            // The message is read once per composition. A null value selects the instruction
            // branch and also hides the bottom panel.
            MainViewModel.CopiedMessage value = (MainViewModel.CopiedMessage) viewModel.copiedMessage.getValue();
            State collectAsStateWithLifecycle = SnapshotStateKt.collectAsState(container.pipeline().processing, null, composer2, 0, 1);
            State collectAsStateWithLifecycle2 = SnapshotStateKt.collectAsState(container.voiceEngine().speaking, null, composer2, 0, 1);
            // Both collected values are cast to Boolean and unboxed, so each flow must hold a
            // non-null Boolean.
            boolean busy = ((Boolean) collectAsStateWithLifecycle.getValue()).booleanValue() || ((Boolean) collectAsStateWithLifecycle2.getValue()).booleanValue();

            // The root column fills the whole screen, stacking the top bar, the scrolling body and
            // the optional panel from the top.
            MeasurePolicy layout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            int id = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap componentState = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer2, SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            ComposeUiNode.Companion.getClass();
            Function0 instance = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted with an applier. Without one, km.d() runs and the throw
            // ends composition.
            if (composer2.getApplier() == null) {
                km.d();
                throw null;
            }
            // Each startReusableNode opens a node: a new one is created while inserting, otherwise
            // the existing one is reused. Every node needs a matching endNode, and the root's
            // comes last, after the panel.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(instance);
            } else {
                composer2.useNode();
            }
            // These updaters push the measure policy, composition locals, key hash and modifier
            // onto the node. They run on every composition so a reused node is brought up to date.
            Updater.d(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), layout);
            Updater.d(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), componentState);
            Updater.d(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), id);
            Updater.c(composer2);
            Updater.d(composer2, ComposeUiNode.Companion.getSetModifier(), modifier);

            boolean copyChanged = composer2.changedInstance(viewModel);

            Object callback = composer2.rememberedValue();
            // The remembered handler is rebuilt when viewModel is a different instance or the slot
            // is still empty, keeping the lambda stable across recompositions.
            if (copyChanged || callback == Composer.Companion.getEmpty()) {
                callback = new CopyMessageAction(viewModel, (byte) 0);
                composer2.updateRememberedValue(callback);
            }
            Function0 action = (Function0) callback;
            // The top bar's title reads "Mensagem copiada" ("Copied message"), and the remembered
            // CopyMessageAction is its action.
            ComponentsKt.TopBar("Mensagem copiada", null, action, composer2, 54, 0);
            // Weight 1 with fill makes the body take all height left between the top bar and the
            // panel. Scrolling is applied before the 16-unit padding, so the padding scrolls with
            // the content.
            Modifier modifier2 = ComposeCalls.padding(ComposeCalls.verticalScroll(new LayoutWeightElement(1.0f, true), ScrollKt.rememberScrollState(0, composer2, 0, 1)), 16.0f);

            // The body column spaces its children 12 units apart.
            MeasurePolicy layout2 = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12.0f), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 6);
            int id2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap componentState2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            if (composer2.getApplier() == null) {
                km.d();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(instance);
            } else {
                composer2.useNode();
            }
            Updater.d(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), layout2);
            Updater.d(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), componentState2);
            Updater.a(id2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
            Updater.d(composer2, ComposeUiNode.Companion.getSetModifier(), modifier3);

            // The two branches use replace groups with different keys, so switching between no
            // message and a message swaps slot contents cleanly instead of mismatching them.
            if (value == null) {
                composer2.startReplaceGroup(-1930308378);
                // The instruction text tells the user, in Portuguese, to copy an old WhatsApp
                // message by long-pressing it and then come back here.
                ComponentsKt.InfoText("Para ouvir uma mensagem antiga: abra o WhatsApp, segure o dedo na mensagem, toque em Copiar e volte aqui.", 0, 0, composer2, 6, 6);

                Integer icon = 2131165305;
                boolean readChanged = composer2.changedInstance(viewModel);

                Object read = composer2.rememberedValue();
                if (readChanged || read == Composer.Companion.getEmpty()) {
                    read = new ReadCopiedAction(viewModel, (byte) 0);
                    composer2.updateRememberedValue(read);
                }
                Function0 action2 = (Function0) read;
                // The button labelled "Ler mensagem copiada" ("Read copied message") runs the
                // remembered ReadCopiedAction.
                ComponentsKt.WideButton("Ler mensagem copiada", icon, action2, null, AppColors.accent, 0, "Toque depois de copiar", 104, null, false, composer2, 14155782, 808);
                composer2.endReplaceGroup();
            }
            else {
                composer2.startReplaceGroup(-1929919979);

                // The sender is optional. A group is opened in both cases, under different keys,
                // so the endReplaceGroup that follows always has a match.
                String body = value.sender;
                if (body == null) {
                    composer2.startReplaceGroup(-1929902589);
                }
                else {
                    composer2.startReplaceGroup(-1929902588);
                    ComponentsKt.InfoText(body, AppColors.subtle, 0, composer2, 0, 4);
                    Unit unit = Unit.INSTANCE;
                }
                composer2.endReplaceGroup();

                // The message uses the theme's bodyLarge style with its font size replaced by
                // responsiveSize(22), so the text scales with that helper.
                TextStyle style = TextStyles.withFontSize(((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyLarge(), ComponentsKt.responsiveSize(22.0f, 0.0f, composer2, 0, 2));
                ComposeCalls.Text(value.text, SharedOutlines.decorate(20.0f, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppColors.messageSurface, 16.0f), AppColors.messageText, style, composer2, 0);
                composer2.endReplaceGroup();
            }
            // Closes the scrolling body column. The panel below is a sibling of the body inside
            // the root column.
            composer2.endNode();
            if (value != null) {
                composer2.startReplaceGroup(724367573);
                // The panel spans the full width on the panel colour with a rectangular shape and
                // padding, and sits under the scrolling body.
                Modifier modifier4 = PaddingCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppColors.panel, RectangleShapeKt.getRectangleShape()), 16.0f, 10.0f);

                // The panel stacks the listen control above the row of buttons, 10 units apart.
                MeasurePolicy layout3 = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10.0f), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 6);
                int id3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap componentState3 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier6 = ComposedModifierKt.materializeModifier(composer2, modifier4);
                if (composer2.getApplier() == null) {
                    km.d();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(instance);
                } else {
                    composer2.useNode();
                }
                Updater.d(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), layout3);
                Updater.d(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), componentState3);
                Updater.a(id3, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                Updater.d(composer2, ComposeUiNode.Companion.getSetModifier(), modifier6);

                // While busy, a BusyButton wired to ClickAction replaces the listen button.
                // Otherwise the "Ouvir" ("Listen") button runs ListenAction. Each branch keeps its
                // own replace group and remembered slot.
                if (busy) {
                    composer2.startReplaceGroup(828809377);
                    boolean listenChanged = composer2.changedInstance(viewModel);
                    Object listenData = composer2.rememberedValue();
                    if (listenChanged || listenData == Composer.Companion.getEmpty()) {
                        listenData = new ClickAction(viewModel, (byte) 1);
                        composer2.updateRememberedValue(listenData);
                    }
                    ComponentsKt.BusyButton((Function0) listenData, null, null, composer2, 0, 6);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceGroup(828811210);
                    Integer res = 2131165346;
                    boolean listenChanged2 = composer2.changedInstance(viewModel);
                    Object listenData2 = composer2.rememberedValue();
                    if (listenChanged2 || listenData2 == Composer.Companion.getEmpty()) {
                        listenData2 = new ListenAction(viewModel, (byte) 1);
                        composer2.updateRememberedValue(listenData2);
                    }
                    ComponentsKt.WideButton("Ouvir", res, (Function0) listenData2, null, AppColors.highlight, 0, null, 88, null, false, composer2, 12582918, 872);
                    composer2.endReplaceGroup();
                }

                // The row places the save and paste-another buttons side by side, 10 units apart.
                MeasurePolicy row = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10.0f), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 6);

                int id4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap componentState4 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier8 = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                if (composer2.getApplier() == null) {
                    km.d();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(instance);
                } else {
                    composer2.useNode();
                }
                Updater.d(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
                Updater.d(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), componentState4);
                Updater.a(id4, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                Updater.d(composer2, ComposeUiNode.Companion.getSetModifier(), modifier8);

                // saved is true whenever savedEntry is set. It wins over saving when choosing the
                // label: savedEntry null with saving true gives "Guardando…" ("Saving…"), and with
                // both unset the label is "Guardar" ("Save").
                boolean saved = value.savedEntry != null;

                String saveText = "Guardar";
                if (saved) {
                    saveText = "Guardado";
                }
                else if (value.saving) {
                    saveText = "Guardando…";
                }

                int saveIcon = saved ? 2131165303 : 2131165344;
                // Unlike the other handlers, this one is also keyed on saved, because SaveAction
                // captures that flag and must be rebuilt when it flips.
                boolean saveChanged = composer2.changed(saved) | (composer2.changedInstance(viewModel));
                Object saveData = composer2.rememberedValue();
                if (saveChanged || saveData == Composer.Companion.getEmpty()) {
                    saveData = new SaveAction(viewModel, saved);
                    composer2.updateRememberedValue(saveData);
                }
                Function0 saveClick = (Function0) saveData;

                // Both weight checks compare constants, so they never throw and each button gets
                // weight 1.
                if (1.0f <= 0.0) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier saveModifier = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                // With both buttons at weight 1 and fill enabled, they split the row width
                // equally. The colour switches to the success colour once saved.
                ComponentsKt.WeightedButton(saveText, saveIcon, saveClick, saveModifier, saved ? AppColors.success : AppColors.action, 0, 0, null, composer2, 0, 224);

                boolean addChanged = composer2.changedInstance(viewModel);

                Object addData = composer2.rememberedValue();
                if (addChanged || addData == Composer.Companion.getEmpty()) {
                    addData = new AddAnotherAction(viewModel, (byte) 0);
                    composer2.updateRememberedValue(addData);
                }
                Function0 addClick = (Function0) addData;
                if (1.0f <= 0.0) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }

                Modifier addModifier = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);

                String addContentDescription = "Ler outra mensagem copiada";
                // The "Colar outra" ("Paste another") button reuses the icon of the read button
                // and runs AddAnotherAction. Its content description means "Read another copied
                // message".
                ComponentsKt.WeightedButton("Colar outra", 2131165305, addClick, addModifier, AppColors.accent, 0, 0, addContentDescription, composer2, 12582918, 96);
                // The two endNode calls close the row and then the panel column. The
                // endReplaceGroup closes the group opened when value was non-null.
                composer2.endNode();
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            else {
                // An empty keyed group is still opened without a message, so the slot layout after
                // it stays aligned when the message appears or disappears.
                composer2.startReplaceGroup(725532305);
                composer2.endReplaceGroup();
            }
            // Closes the root column opened at the start of the body.
            composer2.endNode();
        }
        else {
            // When skipping, the composer jumps past the group and keeps the previous output.
            composer2.skipToGroupEnd();
        }
        // A scope is returned only when this group read state. The registered GuideScreenUpdate
        // recomposes the screen with the same viewModel and flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuideScreenUpdate(viewModel, i));
        }
    }
}
