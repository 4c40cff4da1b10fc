/*
 * Builds the app's two Compose launcher screens, a home layout of tiles and cards and a scrolling
 * menu of action cards, plus the banner, tour, suggestion and message sections that both screens
 * embed. Each composable reads its data from flows under vm.container through collectAsState, so a
 * new value emitted by any of those flows recomposes the screens that read it. Tap handlers are
 * objects wrapping vm that are kept in the composer's slots and rebuilt when the composer reports
 * a different view model instance. Parents fold their own view-model change bits into the changed
 * argument they pass down, so a child can skip its body when the caller saw no change.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenKt {
    /**
     * Draws the home screen as a full-size column with two children: a weighted, vertically
     * scrolling column, and under it a Surface in the background colour whose content comes from
     * iz1. The scrolling part starts with a TappableHint, then a padded inner column holding the
     * banners, the tiles in rows of two, the action cards and MessageCard. Five flows are
     * collected before any node is built, so the conditional parts further down can read them. The
     * restart object registered at the end receives the raw changed value, not dirty.
     */
    public static final void HomeContent(MainViewModel vm, Composer composer, int changed) {
        // Calling getClass() on vm throws a NullPointerException at once when vm is null, before
        // any composer group is opened, so the later reads of vm.container and the remembered
        // actions can rely on a non-null view model.
        vm.getClass();
        AppContainer svc = vm.container;
        // Opens the restart group that every exit path of this function has to close with
        // endRestartGroup; the integer key is how the composer matches this group with the one it
        // recorded on the previous pass.
        Composer composerImpl = composer.startRestartGroup(862779188);
        Applier applier = composerImpl.getApplier();
        // dirty keeps the caller's bits and adds 4 when composerImpl.changedInstance(vm) is true, or 2 when it
        // is false. vmDirty masks these low bits out with 0xe below.
        int dirty = changed | (composerImpl.changedInstance(vm) ? 4 : 2);
        // Worked example with changed 0: an unchanged vm makes dirty 2, dirty & 3 is 2,
        // shouldExecute gets false and the composer may skip straight to skipToGroupEnd; a new vm
        // makes dirty 4, dirty & 3 is 0, and the body runs. dirty & 1 is handed over as the second
        // argument unchanged.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Each collectAsState call subscribes to one flow while this group stays composed and
            // returns a State; reading getValue() further down in this body is what makes a new
            // unread count, session state, reconnect flag, settings value or provider set
            // recompose this screen.
            State unreadCount = SnapshotStateKt.collectAsState(svc.messages.unheardCount, null, composerImpl, 0, 1);
            State sessionState = SnapshotStateKt.collectAsState(svc.conversation.uiState, null, composerImpl, 0, 1);
            State reconnecting = SnapshotStateKt.collectAsState(svc.conversation.reconnecting, null, composerImpl, 0, 1);
            State settings = SnapshotStateKt.collectAsState(svc.settings.settingsFlow, null, composerImpl, 0, 1);
            State supportedKeys = SnapshotStateKt.collectAsState(svc.aiProviders.usageFlow, null, composerImpl, 0, 1);
            // 1 when the live AI voice can be offered
            int aiAvailable = ((AppSettings) settings.getValue()).aiEnabled && ((AppSettings) settings.getValue()).aiConsentAt > 0L
                    && ((Set) supportedKeys.getValue()).contains(((AppSettings) settings.getValue()).aiProvider) ? 1 : 0;
            // The root column fills the whole screen and lays its children out top to bottom from
            // the start edge; its only two children are the scrolling column and the Surface added
            // after the scrolling column is closed.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high and low
            // halves; every node below computes its own key the same way right before it starts,
            // because the key depends on the composer's current position.
            int rootKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            // applier is read once at the top; if it is null, km.d() is called and then throw null
            // raises a NullPointerException, so no node in this file is ever started without an
            // applier.
            if (applier == null) {
                km.d();
                throw null;
            }
            // startReusableNode opens the layout node. On the first composition getInserting() is
            // true and a node is built from the ComposeUiNode constructor; on later passes
            // useNode() moves onto the node that already exists, so it is created once and then
            // updated in place.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The four ComposeUiNode setters go to Updater in a fixed order: measure policy,
            // resolved composition locals, composite key, then modifier. The first node of each
            // function that builds nodes calls Updater.c between the key and the modifier, while
            // later nodes hand the key to Updater.a instead.
            Updater.d(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(composerImpl, setLocalMap, rootLocals);
            Integer boxedRootKey = rootKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(composerImpl, setCompositeKey, boxedRootKey);
            Updater.c(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(composerImpl, setModifier, rootModifier);
            // LayoutWeightElement(1.0F, true) gives this column weight 1 with fill on, so inside
            // the root column it takes the height left over once the Surface has been measured.
            // verticalScroll lets the content run longer than that height, and rememberScrollState
            // with an initial offset of 0 keeps the scroll position across recompositions.
            Modifier scrollModifier = ComposeCalls.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, composerImpl, 0, 1));
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int scrollKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, scrollPolicy);
            Updater.d(composerImpl, setLocalMap, scrollLocals);
            Updater.a(scrollKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, scrollMaterialized);
            // Every pass asks the composer whether the view model changed (Kotlin's form for an
            // unstable parameter), so every pass reads the same slots; skipping the check on the
            // first pass only would shift each later slot on recomposition.
            int vmDirty = 0;
            // Remembered callbacks are rebuilt only when the view model changed
            int hintChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            // The slot read by rememberedValue holds the hint callback stored on the last pass, or
            // the Composer empty sentinel on the very first pass; the identity comparison with
            // empty is how a fresh slot is told apart from a stored value.
            Object hintAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Either condition rebuilds the callback: hintChanged is 1 when changedInstance
            // reports a different vm, and empty marks a slot never written. Storing the new object
            // with updateRememberedValue means TappableHint receives the same callback instance
            // for as long as vm stays the same; every remembered action below follows this
            // pattern.
            if (hintChanged != 0 || hintAction == empty) {
                hintAction = new az1(vm, (byte) 0);
                composerImpl.updateRememberedValue(hintAction);
            }
            // The hint sits directly inside the scrolling column, before the padded content column
            // is opened, so it is not indented by the 16 units of padding below.
            ComponentsKt.TappableHint("Voc\u00ea n\u00e3o precisa saber ler para estar conectado.", (Function0) hintAction, null, composerImpl, 6, 4);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier contentModifier = ComposeCalls.padding(modifierCompanion, 16.0F);
            // The inner content column gets 16 units of padding on every side and spacedBy(14)
            // between its children; the tile rows inside it use a gap of 12 between their two
            // tiles.
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(14.0F), startAlignment, composerImpl, 6);
            int contentKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, contentPolicy);
            Updater.d(composerImpl, setLocalMap, contentLocals);
            Updater.a(contentKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, contentMaterialized);
            // vmFlags keeps bits 2, 4 and 8 of dirty and always sets 8. Example: a reused vm gives
            // dirty 2 and vmFlags 10; TrialBanner ORs in its own 2 or 4, its low two bits come out
            // as 2, and it may skip. A new vm gives dirty 4 and vmFlags 12; when TrialBanner's own
            // check also sees a new vm the value stays 12, the low bits are 0, and it runs.
            int vmFlags = 8 | (dirty & 0xe);
            TrialBanner(vm, composerImpl, vmFlags);
            WhatsNewSection(vm, composerImpl, vmFlags);
            SuggestionPrompt(vm, composerImpl, vmFlags);
            // The WhatsApp card is drawn only while vm.whatsAppState().enabled is false. Both
            // branches open a replace group with a distinct key, the empty branch included, so
            // when the state flips the composer sees a different group and inserts or drops the
            // card's slots instead of reading them as something else.
            if (!vm.whatsAppState().enabled) {
                composerImpl.startReplaceGroup(-208394298);
                CardColors whatsAppColors = ComposeCalls.cardColors(AppColors.suggestion, composerImpl, 24576);
                RoundedCornerShape whatsAppShape = ComposeCalls.roundedCorners(18.0F);
                int whatsAppChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
                Object whatsAppAction = composerImpl.rememberedValue();
                if (whatsAppChanged != 0 || whatsAppAction == empty) {
                    whatsAppAction = new kz1(vm, (byte) 0);
                    composerImpl.updateRememberedValue(whatsAppAction);
                }
                // The card's click handler is the remembered kz1 object, its corners are rounded
                // by 18 units, and its inner content comes from activateWhatsAppContent in
                // ComposableSingletons, which takes no arguments from this screen.
                ComposeCalls.Card((Function0) whatsAppAction, null, whatsAppShape, whatsAppColors,
                        ComposableSingletons$HomeScreenKt.activateWhatsAppContent, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-207847892);
                composerImpl.endReplaceGroup();
            }
            // The unread count from the messages flow drives UnreadButton's colour and content;
            // because this body reads the State, any new count recomposes the screen and passes
            // the new number down.
            int unread = ((Number) unreadCount.getValue()).intValue();
            int unreadChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object unreadAction = composerImpl.rememberedValue();
            if (unreadChanged != 0 || unreadAction == empty) {
                unreadAction = new lz1(vm, (byte) 0);
                composerImpl.updateRememberedValue(unreadAction);
            }
            // UnreadButton receives 0 as changed, so it works out both of its change bits itself,
            // using changed(unread) for the count and changedInstance(onClick) for the callback.
            UnreadButton(unread, (Function0) unreadAction, composerImpl, 0);
            Integer listenIcon = 2131165346;
            int listenChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object listenAction = composerImpl.rememberedValue();
            if (listenChanged != 0 || listenAction == empty) {
                listenAction = new u4(vm, (byte) 1);
                composerImpl.updateRememberedValue(listenAction);
            }
            Function0 onListen = (Function0) listenAction;
            long messagesColor = AppColors.messages;
            // The spoken description is "Ouvir mensagens. " followed by unreadText of the same
            // count. Example: with 0 unread the description ends in "Nenhuma mensagem nova", and
            // with 1 unread it ends in "1 mensagem nova".
            ComponentsKt.ActionCard("Ouvir mensagens", listenIcon, onListen, null, messagesColor, 0L, null, 120,
                    "Ouvir mensagens. ".concat(unreadText(((Number) unreadCount.getValue()).intValue())), false, composerImpl, 12582918, 616);
            Arrangement.Horizontal rowArrangement = ComposeCalls.spacedBy(12.0F);
            // centerVertically holds the top alignment, so the tiles in this row, and in the
            // reading and routes rows that reuse it, line up along their top edges.
            Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
            MeasurePolicy talkRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 6);
            int talkRowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap talkRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier talkRowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, talkRowPolicy);
            Updater.d(composerImpl, setLocalMap, talkRowLocals);
            Updater.a(talkRowKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, talkRowModifier);
            // The tile's subtitle mentions AI only when aiAvailable is 1 and aiEverywhere is set.
            // Example: AI enabled, consent time above 0 and the chosen provider in the set, with
            // aiEverywhere true, gives "Com inteligência artificial"; with aiEverywhere false the
            // tile says "Fale comigo por voz" and the separate "Conversar com IA" card further
            // down appears instead.
            String talkSubtitle = aiAvailable != 0 && ((AppSettings) settings.getValue()).aiEverywhere ? "Com intelig\u00eancia artificial" : "Fale comigo por voz";
            long conversationColor = AppColors.conversation;
            long secondaryColor = AppColors.secondary;
            int talkChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object talkAction = composerImpl.rememberedValue();
            if (talkChanged != 0 || talkAction == empty) {
                talkAction = new zf(vm, (byte) 2);
                composerImpl.updateRememberedValue(talkAction);
            }
            Function0 onTalk = (Function0) talkAction;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Every tile in a row gets rowScope.weight(1.0F, true), so the two tiles of each row
            // share its width equally after the 12-unit gap is taken out.
            ComponentsKt.ColoredTile("Conversar", talkSubtitle, 2131165338, conversationColor, secondaryColor, onTalk, rowScope.weight(modifierCompanion, 1.0F, true), composerImpl, 6);
            long activeColor = AppColors.active;
            long positiveColor = AppColors.positive;
            int cameraChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object cameraAction = composerImpl.rememberedValue();
            if (cameraChanged != 0 || cameraAction == empty) {
                cameraAction = new ScrollAction(vm, (byte) 0);
                composerImpl.updateRememberedValue(cameraAction);
            }
            ComponentsKt.ColoredTile("C\u00e2mera", "Tirar foto e ler o que est\u00e1 escrito", 2131165301, activeColor, positiveColor, (Function0) cameraAction,
                    rowScope.weight(modifierCompanion, 1.0F, true), composerImpl, 54);
            // Closes the talk row. Each endNode ends the most recently started node, so the
            // readRow, routesRow and later cards attach to the content column only because this
            // call comes first.
            composerImpl.endNode();
            MeasurePolicy readRowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12.0F), centerVertically, composerImpl, 6);
            int readRowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap readRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier readRowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, readRowPolicy);
            Updater.d(composerImpl, setLocalMap, readRowLocals);
            Updater.a(readRowKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, readRowModifier);
            long suggestionColor = AppColors.suggestion;
            int readChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object readAction = composerImpl.rememberedValue();
            if (readChanged != 0 || readAction == empty) {
                readAction = new nz1(vm, (byte) 0);
                composerImpl.updateRememberedValue(readAction);
            }
            ComponentsKt.ColoredTile("Ler imagem", "Fotos, PDF e mensagem copiada", 2131165310, suggestionColor, secondaryColor, (Function0) readAction, rowScope.weight(modifierCompanion, 1.0F, true), composerImpl, 54);
            long infoColor = AppColors.info;
            long tertiaryColor = AppColors.tertiary;
            int familyChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object familyAction = composerImpl.rememberedValue();
            if (familyChanged != 0 || familyAction == empty) {
                familyAction = new ma0(vm, (byte) 2);
                composerImpl.updateRememberedValue(familyAction);
            }
            ComponentsKt.ColoredTile("Minha fam\u00edlia", "Ligar ou mandar mensagem", 2131165306, infoColor, tertiaryColor, (Function0) familyAction, rowScope.weight(modifierCompanion, 1.0F, true), composerImpl,
                    54);
            // Closes the reading row; the reminders card below is a direct child of the content
            // column and so spans its full width.
            composerImpl.endNode();
            long alertColor = AppColors.alert;
            Integer remindersIcon = 2131165318;
            int remindersChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object remindersAction = composerImpl.rememberedValue();
            if (remindersChanged != 0 || remindersAction == empty) {
                remindersAction = new oz1(vm, (byte) 0);
                composerImpl.updateRememberedValue(remindersAction);
            }
            ComponentsKt.ActionCard("Lembretes", remindersIcon, (Function0) remindersAction, null, alertColor, 0L, "Rem\u00e9dio, consulta, conta e despertador", 76, null,
                    false, composerImpl, 14155782, 808);
            MeasurePolicy routesRowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12.0F), centerVertically, composerImpl, 6);
            int routesRowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap routesRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier routesRowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, routesRowPolicy);
            Updater.d(composerImpl, setLocalMap, routesRowLocals);
            Updater.a(routesRowKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, routesRowModifier);
            int routesChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object routesAction = composerImpl.rememberedValue();
            if (routesChanged != 0 || routesAction == empty) {
                routesAction = new b5(vm, (byte) 1);
                composerImpl.updateRememberedValue(routesAction);
            }
            // The routes tile reuses the talk tile's conversation and secondary colours, and the
            // learning tile next to it reuses the family tile's info and tertiary colours.
            ComponentsKt.ColoredTile("Rotas", "Caminho no Maps", 2131165333, conversationColor, secondaryColor, (Function0) routesAction, rowScope.weight(modifierCompanion, 1.0F, true), composerImpl, 54);
            int learnChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object learnAction = composerImpl.rememberedValue();
            if (learnChanged != 0 || learnAction == empty) {
                learnAction = new bz1(vm, (byte) 0);
                composerImpl.updateRememberedValue(learnAction);
            }
            ComponentsKt.ColoredTile("Aprender", "Professor Digital", 2131165330, infoColor, tertiaryColor, (Function0) learnAction, rowScope.weight(modifierCompanion, 1.0F, true), composerImpl, 54);
            // Closes the routes row; everything from the weather card down to MessageCard is a
            // full-width child of the content column.
            composerImpl.endNode();
            Integer weatherIcon = 2131165351;
            int weatherChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object weatherAction = composerImpl.rememberedValue();
            if (weatherChanged != 0 || weatherAction == empty) {
                weatherAction = new cz1(vm, (byte) 0);
                composerImpl.updateRememberedValue(weatherAction);
            }
            ComponentsKt.ActionCard("Tempo", weatherIcon, (Function0) weatherAction, null, secondaryColor, 0L, "Vai chover hoje? Previs\u00e3o da sua cidade", 76, null,
                    false, composerImpl, 14155782, 808);
            // QuickToolsRows receives the same vmFlags as the banners, so its ability to skip
            // depends on the same view-model change bits of this screen.
            ToolScreens.QuickToolsRows(vm, composerImpl, vmFlags);
            Integer savedIcon = 2131165303;
            int savedChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object savedAction = composerImpl.rememberedValue();
            if (savedChanged != 0 || savedAction == empty) {
                savedAction = new ez1(vm, (byte) 0);
                composerImpl.updateRememberedValue(savedAction);
            }
            ComponentsKt.ActionCard("Guardados", savedIcon, (Function0) savedAction, null, messagesColor, 0L,
                    "Explica\u00e7\u00f5es, receitas e anota\u00e7\u00f5es (sem internet)", 72, null, false, composerImpl,
                    14155782, 808);
            Integer emergencyIcon = 2131165352;
            int emergencyChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object emergencyAction = composerImpl.rememberedValue();
            if (emergencyChanged != 0 || emergencyAction == empty) {
                emergencyAction = new fz1(vm);
                composerImpl.updateRememberedValue(emergencyAction);
            }
            ComponentsKt.ActionCard("Emerg\u00eancia", emergencyIcon, (Function0) emergencyAction, null, alertColor, 0L, "Avisar a fam\u00edlia com o mapa, ou ligar 192",
                    72, null, false, composerImpl, 14155782, 808);
            // The separate AI card uses the opposite aiEverywhere test from the talk tile's
            // subtitle: when aiAvailable is 1 exactly one of the two mentions AI, and when
            // aiAvailable is 0 neither does.
            if (aiAvailable != 0 && !((AppSettings) settings.getValue()).aiEverywhere) {
                composerImpl.startReplaceGroup(-205281433);
                long primaryColor = AppColors.primary;
                Integer aiIcon = 2131165302;
                int aiChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
                Object aiAction = composerImpl.rememberedValue();
                if (aiChanged != 0 || aiAction == empty) {
                    aiAction = new gz1(vm, (byte) 0);
                    composerImpl.updateRememberedValue(aiAction);
                }
                ComponentsKt.ActionCard("Conversar com IA", aiIcon, (Function0) aiAction, null, primaryColor, 0L, "Voz ao vivo (precisa de internet)", 72,
                        null, false, composerImpl, 14155782, 808);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-205105012);
                composerImpl.endReplaceGroup();
            }
            // ListeningIndicator is in the tree on every pass, spans the full width and follows
            // waitingTalk from the conversation state, unlike the stop button below, which is only
            // composed in some states.
            ComponentsKt.ListeningIndicator(((SessionUiState) sessionState.getValue()).waitingTalk, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0, composerImpl, 48, 4);
            // The stop button is shown while the conversation is active or a reconnect is in
            // progress; only when both are false does the first key open a group with no content.
            // Each branch starts its own replace group, and the single endReplaceGroup after the
            // if closes whichever one was opened.
            if (!(Boolean) reconnecting.getValue() && !((SessionUiState) sessionState.getValue()).active) {
                composerImpl.startReplaceGroup(-204940340);
            } else {
                composerImpl.startReplaceGroup(824671340);
                int stopChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
                Object stopAction = composerImpl.rememberedValue();
                if (stopChanged != 0 || stopAction == empty) {
                    stopAction = new hz1(vm, (byte) 0);
                    composerImpl.updateRememberedValue(stopAction);
                }
                ComponentsKt.StopButton((Function0) stopAction, null, null, composerImpl, 0, 6);
            }
            composerImpl.endReplaceGroup();
            // 0x38 sets bits 8, 16 and 32 and dirty & 0xe adds this screen's view-model bits.
            // Traced in MessageCard: with dirty 4, and MessageCard's own check also seeing a new
            // vm, the flags stay 60, the 0x13 mask leaves 16, and the body runs; with dirty 2 the
            // flags are 58, the mask leaves 18, and the body may be skipped. false is the enabled
            // flag given to MessageCard.
            MessageCard(vm, false, composerImpl, 0x38 | (dirty & 0xe));
            // These two endNode calls close the content column and then the scrolling column, so
            // the Surface below becomes the root column's second child, placed under the scrolling
            // area.
            composerImpl.endNode();
            composerImpl.endNode();
            // The Surface content is a composable lambda built around iz1(vm) and remembered under
            // its own key, so it is kept across passes instead of being recreated each time.
            ComposeCalls.Surface(AppColors.background, (Function2) ComposableLambdaKt.rememberComposableLambda(-2144298543, true, new iz1(vm), composerImpl, 54), composerImpl, 0);
            // Closes the root column; with this call every startReusableNode in this function has
            // been matched by an endNode.
            composerImpl.endNode();
        } else {
            // When the composer allows skipping, skipToGroupEnd leaves every slot and node in this
            // group as it was recorded on the previous pass.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup hands back a scope when this group can be recomposed on its own; the
        // ToolbarLambda stored in it holds vm and the original changed value, which the composer
        // uses to rerun just this function, and each rerun computes fresh change bits from that
        // raw value.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ToolbarLambda(vm, changed));
        }
    }

    /**
     * Card that opens the messages, built with ActionInvoker2 kind 0 over vm. It draws nothing at all
     * when messagesHidden is set in the settings.
     */
    public static final void MessageCard(MainViewModel vm, boolean enabled, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1788779956);
        int dirty = (composerImpl.changedInstance(vm) ? 4 : 2) | changed;
        int trueFlag = 1;
        ScopeUpdateScope scopeUpdate;
        Function2 restart;
        // Mask 0x13 tests bits 1, 2 and 16; only the value 18, meaning bit 2 (vm unchanged) and
        // bit 16 both set with bit 1 clear, lets the composer skip. Both callers set bit 16
        // through 0x38, so the skip depends on the view-model bits alone.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // When superSimple is true in the settings, nothing is drawn: the restart group is
            // ended and a ComposeLambda restart registered before the early return, because
            // returning with the group still open would leave the composer's groups unbalanced.
            if (((AppSettings) SnapshotStateKt.collectAsState(vm.container.settings.settingsFlow, null, composerImpl, 0, 1).getValue()).superSimple) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new ComposeLambda(vm, enabled, changed);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            // vmChanged comes from a new changedInstance call with its own slot, separate from the
            // one that fed dirty, so the handler is rebuilt on the pass in which that slot sees a
            // different vm.
            int vmChanged = !composerImpl.changedInstance(vm) ? 0 : trueFlag;
            Object clickAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged != 0 || clickAction == empty) {
                clickAction = new ActionInvoker2(vm, (byte) 0);
                composerImpl.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The semantics block zz1(enabled) has its own slot and is created only when that slot
            // is still empty; unlike the click handler, it has no change check of its own.
            Object semantics = composerImpl.rememberedValue();
            if (semantics == empty) {
                semantics = new zz1(enabled);
                composerImpl.updateRememberedValue(semantics);
            }
            // The button fills the width and uses 20-unit rounded corners; its content is a
            // remembered composable lambda built around a02(enabled), so the enabled flag reaches
            // both the semantics and the content.
            ComposeCalls.Button(onClick, SemanticsModifierKt.semantics(fillWidth, false, (Function1) semantics), false, ComposeCalls.roundedCorners(20.0F),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-761276994, true, new a02(enabled), composerImpl, 54), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The normal path registers the same kind of ComposeLambda restart as the superSimple
        // path, with vm, enabled and the raw changed value.
        restart = new ComposeLambda(vm, enabled, changed);
        scopeUpdate.updateScope(restart);
    }

    /**
     * Card showing the unread count. Its colour is AppColors.active when unread is above 0 and
     * AppColors.background otherwise, so a count of 0, or a negative one, gives the plain
     * background.
     */
    public static final void UnreadButton(int unread, Function0<Unit> onClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-859422234);
        // Worked example with changed 0: an unchanged count and the same onClick give 2 | 16 = 18,
        // and the 0x13 mask leaves 18, so the body may be skipped; a new count gives 4 | 16 = 20,
        // the mask leaves 16, and the body runs.
        int dirty = (composerImpl.changed(unread) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        int trueFlag = 1;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // With changed 0 from HomeContent, dirty & 0xe is 2 or 4; it equals 4 only when
            // changed(unread) reported a new count, so the ListHintAction semantics is rebuilt for
            // a new count and reused otherwise.
            int unreadChanged = (dirty & 0xe) != 4 ? 0 : trueFlag;
            Object semantics = composerImpl.rememberedValue();
            if (unreadChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new ListHintAction(unread);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(fillWidth, false, (Function1) semantics);
            CardColors colors = ComposeCalls.cardColors(unread > 0 ? AppColors.active : AppColors.background, composerImpl, 24576);
            // The card uses 40-unit rounded corners and a remembered content lambda built around
            // qz1(unread), so the count reaches the content as well as the semantics.
            ComposeCalls.Card(onClick, semanticsModifier, ComposeCalls.roundedCorners(40.0F), colors, (Function3) ComposableLambdaKt.rememberComposableLambda(-1133501935, true, new qz1(unread), composerImpl, 54), composerImpl,
                    0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object keeps unread, changed and onClick, so a recomposition of this
            // card alone gets back the same arguments it was called with.
            scopeUpdate.updateScope(new rz1(unread, changed, onClick));
        }
    }

    /**
     * Card for vm.currentSuggestion, read with getValue(). When the value is null nothing is
     * drawn. Otherwise an outlined full-width column spaced by 8 holds a header row, made of an
     * icon and the suggestion text, and a row of three equally weighted buttons.
     */
    public static final void SuggestionPrompt(MainViewModel vm, Composer composer, int changed) {
        vm.getClass();
        Composer composerImpl = composer.startRestartGroup(-754485621);
        Applier applier = composerImpl.getApplier();
        int dirty = changed | (composerImpl.changedInstance(vm) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Suggestion suggestion = (Suggestion) vm.currentSuggestion.getValue();
            // A null suggestion ends the restart group and registers a k5 restart before
            // returning, so the card can appear on a later recomposition once a suggestion is set.
            if (suggestion == null) {
                ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new k5(vm, changed, (byte) 1));
                    return;
                }
                return;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier cardModifier = SharedOutlines.decorate(20.0F, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), AppColors.suggestion, 14.0F);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8.0F), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            int cardKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.d(composerImpl, setMeasurePolicy, cardPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(composerImpl, setLocalMap, cardLocals);
            Integer boxedCardKey = cardKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(composerImpl, setCompositeKey, boxedCardKey);
            Updater.c(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(composerImpl, setModifier, cardMaterialized);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int headerKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, headerPolicy);
            Updater.d(composerImpl, setLocalMap, headerLocals);
            Updater.a(headerKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, headerModifier);
            // painterResource loads the header icon, which is drawn 36 units square in the primary
            // colour and followed by a 10-unit spacer.
            Painter icon = PainterResources_androidKt.painterResource(2131165337, composerImpl, 0);
            long primaryColor = AppColors.primary;
            ComposeCalls.Icon(icon, null, ComposeCalls.size(modifierCompanion, 36.0F), primaryColor, composerImpl, 0);
            SpacerKt.Spacer(ComposeCalls.size(modifierCompanion, 10.0F), composerImpl, 0);
            String text = suggestion.text;
            TextStyle bodyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            long textColor = AppColors.text;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The text gets weight 1 in the header row, so it takes the width left after the icon
            // and the spacer.
            ComposeCalls.Text(text, rowScope.weight(modifierCompanion, 1.0F, true), textColor, bodyStyle, composerImpl, 0);
            composerImpl.endNode();
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8.0F), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int buttonsKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, buttonsPolicy);
            Updater.d(composerImpl, setLocalMap, buttonsLocals);
            Updater.a(buttonsKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, buttonsModifier);
            int vmDirty = 0;
            int acceptChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object acceptAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (acceptChanged != 0 || acceptAction == empty) {
                acceptAction = new l5(vm, (byte) 1);
                composerImpl.updateRememberedValue(acceptAction);
            }
            // Each of the three buttons gets weight 1, so the row's width, minus the two 8-unit
            // gaps, is split into three equal parts.
            ComponentsKt.SmallButton("Sim", 2131165303, (Function0) acceptAction, rowScope.weight(modifierCompanion, 1.0F, true), AppColors.positive, 0L, 64, null, composerImpl, 1572870, 160);
            int laterChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object laterAction = composerImpl.rememberedValue();
            if (laterChanged != 0 || laterAction == empty) {
                laterAction = new dc0(vm, (byte) 1);
                composerImpl.updateRememberedValue(laterAction);
            }
            ComponentsKt.SmallButton("Agora n\u00e3o", 2131165304, (Function0) laterAction, rowScope.weight(modifierCompanion, 1.0F, true), AppColors.neutral, 0L, 64, null, composerImpl, 1572870, 160);
            int neverChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object neverAction = composerImpl.rememberedValue();
            if (neverChanged != 0 || neverAction == empty) {
                neverAction = new n5(vm, (byte) 1);
                composerImpl.updateRememberedValue(neverAction);
            }
            ComponentsKt.SmallButton("N\u00e3o sugerir mais", 2131165319, (Function0) neverAction, rowScope.weight(modifierCompanion, 1.0F, true), AppColors.alert, 0L, 64, null, composerImpl, 1572870, 160);
            // The first endNode closes the button row and the second closes the card column,
            // matching the two startReusableNode calls opened after the header row was closed.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // fc0 is registered as the restart with vm and the raw changed value, the same
            // arguments the null-suggestion path stores through k5.
            scopeUpdate.updateScope(new fc0(vm, changed));
        }
    }

    /**
     * Draws the menu screen as a single scrolling column. Apart from the Rotas and Aprender pair,
     * which share one row, every entry is a full-width ActionCard, and the list ends with
     * MessageCard given true and, while WhatsApp is disabled, an activation card. It collects the
     * same five flows as HomeContent and applies the same aiAvailable test.
     */
    public static final void MenuContent(MainViewModel vm, Composer composer, int changed) {
        // messagesListIcon is boxed once and passed to two cards, "Lista de mensagens" and
        // "Conversar com IA".
        Integer messagesListIcon = 2131165302;
        vm.getClass();
        AppContainer svc = vm.container;
        Composer composerImpl = composer.startRestartGroup(-1627237553);
        Applier applier = composerImpl.getApplier();
        int dirty = changed | (composerImpl.changedInstance(vm) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The Android Context is read from LocalContext because the WhatsApp activation action
            // at the end captures it alongside vm.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State unreadCount = SnapshotStateKt.collectAsState(svc.messages.unheardCount, null, composerImpl, 0, 1);
            State sessionState = SnapshotStateKt.collectAsState(svc.conversation.uiState, null, composerImpl, 0, 1);
            State reconnecting = SnapshotStateKt.collectAsState(svc.conversation.reconnecting, null, composerImpl, 0, 1);
            State settings = SnapshotStateKt.collectAsState(svc.settings.settingsFlow, null, composerImpl, 0, 1);
            State supportedKeys = SnapshotStateKt.collectAsState(svc.aiProviders.usageFlow, null, composerImpl, 0, 1);
            // 1 when the live AI voice can be offered
            int aiAvailable = ((AppSettings) settings.getValue()).aiEnabled && ((AppSettings) settings.getValue()).aiConsentAt > 0L
                    && ((Set) supportedKeys.getValue()).contains(((AppSettings) settings.getValue()).aiProvider) ? 1 : 0;
            // Modifiers apply from the outside in: size, then background, then scroll, then
            // padding. The background therefore stays fixed behind the scrolling content, while
            // the 16 units of padding belong to the content and scroll with it.
            Modifier menuModifier = ComposeCalls.padding(ComposeCalls.verticalScroll(ComposeCalls.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), AppColors.menuBackground, RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(0, composerImpl, 0, 1)), 16.0F);
            MeasurePolicy menuPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(14.0F), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            int menuKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap menuLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composerImpl, menuModifier);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.d(composerImpl, setMeasurePolicy, menuPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(composerImpl, setLocalMap, menuLocals);
            Integer boxedMenuKey = menuKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(composerImpl, setCompositeKey, boxedMenuKey);
            Updater.c(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(composerImpl, setModifier, menuMaterialized);
            int vmDirty = 0;
            int vmFlags = 8 | (dirty & 0xe);
            // TrialBanner comes first in the column, above the title row, and receives vmFlags
            // built the same way as on the home screen.
            TrialBanner(vm, composerImpl, vmFlags);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int headerKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, headerPolicy);
            Updater.d(composerImpl, setLocalMap, headerLocals);
            Updater.a(headerKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, headerModifier);
            TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getDisplaySmall();
            long primaryColor = AppColors.primary;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title takes weight 1 in the header row, which pushes the settings IconButton to
            // the row's end edge.
            ComposeCalls.Text("Voz Mira", rowScope.weight(modifierCompanion, 1.0F, true), primaryColor, titleStyle, composerImpl, 0);
            int settingsChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object settingsAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (settingsChanged != 0 || settingsAction == empty) {
                settingsAction = new ty1(vm, (byte) 0);
                composerImpl.updateRememberedValue(settingsAction);
            }
            ComponentsKt.IconButton(2131165345, "Configura\u00e7\u00f5es", (Function0) settingsAction, primaryColor, composerImpl, 48, 0);
            composerImpl.endNode();
            WhatsNewSection(vm, composerImpl, vmFlags);
            SuggestionPrompt(vm, composerImpl, vmFlags);
            // The stop button appears while the conversation is active or reconnecting, the same
            // rule as on the home screen; here the empty group is the first branch and each branch
            // closes its own replace group.
            if (!((SessionUiState) sessionState.getValue()).active && !(Boolean) reconnecting.getValue()) {
                composerImpl.startReplaceGroup(-223469335);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1378262959);
                int stopChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
                Object stopAction = composerImpl.rememberedValue();
                if (stopChanged != 0 || stopAction == empty) {
                    stopAction = new i02(vm, (byte) 0);
                    composerImpl.updateRememberedValue(stopAction);
                }
                ComponentsKt.StopButton((Function0) stopAction, null, null, composerImpl, 0, 6);
                composerImpl.endReplaceGroup();
            }
            long messagesColor = AppColors.messages;
            // listenDescription is "Ouvir mensagens. " followed by unreadText, while the visible
            // subtitle is built separately below, from the number in words.
            String listenDescription = "Ouvir mensagens. ".concat(unreadText(((Number) unreadCount.getValue()).intValue()));
            String listenSubtitle;
            // Example: a count of 1 gives longToWords(1, true) with "mensagem nova"; a count of 3
            // gives longToWords(3, true) with "mensagens novas"; 0 or a negative count gives
            // "Nenhuma mensagem nova".
            if (((Number) unreadCount.getValue()).intValue() > 0) {
                List<String> ones = DateValueParser.ONES;
                listenSubtitle = yt3.b(DateValueParser.longToWords(((Number) unreadCount.getValue()).intValue(), true), " ",
                        ((Number) unreadCount.getValue()).intValue() == 1 ? "mensagem nova" : "mensagens novas");
            } else {
                listenSubtitle = "Nenhuma mensagem nova";
            }
            Integer listenIcon = 2131165346;
            int listenChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object listenAction = composerImpl.rememberedValue();
            if (listenChanged != 0 || listenAction == empty) {
                listenAction = new ex0(vm, (byte) 2);
                composerImpl.updateRememberedValue(listenAction);
            }
            ComponentsKt.ActionCard("Ouvir mensagens", listenIcon, (Function0) listenAction, null, messagesColor, 0L, listenSubtitle, 104, listenDescription, false, composerImpl, 12582918, 552);
            long secondaryColor = AppColors.secondary;
            int listChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object listAction = composerImpl.rememberedValue();
            if (listChanged != 0 || listAction == empty) {
                listAction = new jr(vm, (byte) 1);
                composerImpl.updateRememberedValue(listAction);
            }
            ComponentsKt.ActionCard("Lista de mensagens", messagesListIcon, (Function0) listAction, null, secondaryColor, 0L, "Toque no nome para ouvir", 84,
                    "Lista de mensagens. Toque no nome de quem mandou para ouvir.", false, composerImpl, 114819078, 552);
            long tertiaryColor = AppColors.tertiary;
            // Intrinsics.areEqual returns false for null, so any voiceGender other than "F", null
            // included, gives "Fale com Samuca".
            String talkSubtitle = "Fale com ".concat(Intrinsics.areEqual(((AppSettings) settings.getValue()).voiceGender, "F") ? "Samira" : "Samuca");
            // As Home's tile says it: with "Usar a voz natural em tudo", this "Conversar" opens the conversation with the AI.
            if (aiAvailable != 0 && ((AppSettings) settings.getValue()).aiEverywhere) talkSubtitle = "Com intelig\u00eancia artificial";
            Integer talkIcon = 2131165338;
            int talkChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object talkAction = composerImpl.rememberedValue();
            if (talkChanged != 0 || talkAction == empty) {
                talkAction = new uy1(vm, (byte) 0);
                composerImpl.updateRememberedValue(talkAction);
            }
            ComponentsKt.ActionCard("Conversar", talkIcon, (Function0) talkAction, null, tertiaryColor, 0L, talkSubtitle, 84, null, false, composerImpl, 12582918, 808);
            // This test is the opposite of the subtitle override above, so with aiAvailable set
            // exactly one of "Conversar" and this separate card mentions AI.
            if (aiAvailable != 0 && !((AppSettings) settings.getValue()).aiEverywhere) {
                composerImpl.startReplaceGroup(-222557067);
                int aiChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
                Object aiAction = composerImpl.rememberedValue();
                if (aiChanged != 0 || aiAction == empty) {
                    aiAction = new vy1(vm, (byte) 0);
                    composerImpl.updateRememberedValue(aiAction);
                }
                ComponentsKt.ActionCard("Conversar com IA", messagesListIcon, (Function0) aiAction, null, primaryColor, 0L, "Voz ao vivo (precisa de internet)", 76,
                        null, false, composerImpl, 14155782, 808);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-222343415);
                composerImpl.endReplaceGroup();
            }
            Integer cameraIcon = 2131165301;
            int cameraChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object cameraAction = composerImpl.rememberedValue();
            if (cameraChanged != 0 || cameraAction == empty) {
                cameraAction = new wy1(vm, (byte) 0);
                composerImpl.updateRememberedValue(cameraAction);
            }
            ComponentsKt.ActionCard("C\u00e2mera", cameraIcon, (Function0) cameraAction, null, secondaryColor, 0L, "Tirar foto e ouvir o que est\u00e1 escrito", 84,
                    null, false, composerImpl, 14155782, 808);
            Integer readIcon = 2131165310;
            int readChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object readAction = composerImpl.rememberedValue();
            if (readChanged != 0 || readAction == empty) {
                readAction = new xy1(vm, (byte) 0);
                composerImpl.updateRememberedValue(readAction);
            }
            ComponentsKt.ActionCard("Ler imagem", readIcon, (Function0) readAction, null, tertiaryColor, 0L, "Foto, PDF ou mensagem copiada", 84, null, false, composerImpl,
                    14155782, 808);
            Integer familyIcon = 2131165306;
            int familyChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object familyAction = composerImpl.rememberedValue();
            if (familyChanged != 0 || familyAction == empty) {
                familyAction = new yy1(vm, (byte) 0);
                composerImpl.updateRememberedValue(familyAction);
            }
            // The family card passes null as its subtitle and uses AppColors.positive directly
            // instead of a local colour.
            ComponentsKt.ActionCard("Fam\u00edlia", familyIcon, (Function0) familyAction, null, AppColors.positive, 0L, null, 84, null, false, composerImpl, 12582918, 872);
            long alertColor = AppColors.alert;
            Integer remindersIcon = 2131165318;
            int remindersChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object remindersAction = composerImpl.rememberedValue();
            if (remindersChanged != 0 || remindersAction == empty) {
                remindersAction = new zy1(vm, (byte) 0);
                composerImpl.updateRememberedValue(remindersAction);
            }
            ComponentsKt.ActionCard("Lembretes", remindersIcon, (Function0) remindersAction, null, alertColor, 0L, "Rem\u00e9dio, consulta, conta, despertador", 84, null,
                    false, composerImpl, 14155782, 808);
            // The routes row spaces its two SmallButtons by 10 and aligns them to the top; each
            // button has weight 1, so they split the row equally.
            MeasurePolicy routesRowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10.0F), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int routesRowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap routesRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier routesRowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, routesRowPolicy);
            Updater.d(composerImpl, setLocalMap, routesRowLocals);
            Updater.a(routesRowKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, routesRowModifier);
            int routesChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object routesAction = composerImpl.rememberedValue();
            if (routesChanged != 0 || routesAction == empty) {
                routesAction = new dz1(vm, (byte) 0);
                composerImpl.updateRememberedValue(routesAction);
            }
            ComponentsKt.SmallButton("Rotas", 2131165333, (Function0) routesAction, rowScope.weight(modifierCompanion, 1.0F, true), primaryColor, 0L, 0, null, composerImpl, 6, 224);
            int learnChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object learnAction = composerImpl.rememberedValue();
            if (learnChanged != 0 || learnAction == empty) {
                learnAction = new PayloadThunk(vm, (byte) 2);
                composerImpl.updateRememberedValue(learnAction);
            }
            ComponentsKt.SmallButton("Aprender", 2131165330, (Function0) learnAction, rowScope.weight(modifierCompanion, 1.0F, true), primaryColor, 0L, 0, null, composerImpl, 6, 224);
            // Closes the routes row; the weather card and everything after it are full-width
            // children of the menu column.
            composerImpl.endNode();
            Integer weatherIcon = 2131165351;
            int weatherChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object weatherAction = composerImpl.rememberedValue();
            if (weatherChanged != 0 || weatherAction == empty) {
                weatherAction = new h5(vm, (byte) 1);
                composerImpl.updateRememberedValue(weatherAction);
            }
            ComponentsKt.ActionCard("Tempo", weatherIcon, (Function0) weatherAction, null, secondaryColor, 0L, "Vai chover hoje?", 84, null, false, composerImpl, 14155782, 808);
            // QuickToolsRows receives vmFlags here as well, the same value TrialBanner got at the
            // top of the menu.
            ToolScreens.QuickToolsRows(vm, composerImpl, vmFlags);
            Integer savedIcon = 2131165303;
            int savedChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object savedAction = composerImpl.rememberedValue();
            if (savedChanged != 0 || savedAction == empty) {
                savedAction = new s5(vm, (byte) 2);
                composerImpl.updateRememberedValue(savedAction);
            }
            ComponentsKt.ActionCard("Guardados", savedIcon, (Function0) savedAction, null, messagesColor, 0L, "O que voc\u00ea salvou, para ouvir de novo", 76,
                    null, false, composerImpl, 14155782, 808);
            Integer emergencyIcon = 2131165352;
            int emergencyChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object emergencyAction = composerImpl.rememberedValue();
            if (emergencyChanged != 0 || emergencyAction == empty) {
                emergencyAction = new ww0(vm, (byte) 1);
                composerImpl.updateRememberedValue(emergencyAction);
            }
            ComponentsKt.ActionCard("Emerg\u00eancia", emergencyIcon, (Function0) emergencyAction, null, alertColor, 0L, "Avisar a fam\u00edlia ou ligar 192", 84, null,
                    false, composerImpl, 14155782, 808);
            // Same flag scheme as on the home screen, 0x38 plus this screen's view-model bits;
            // true is the enabled flag given to MessageCard.
            MessageCard(vm, true, composerImpl, 0x38 | (dirty & 0xe));
            // A 4-unit spacer is added on top of the column's 14-unit gap before the optional
            // WhatsApp card.
            SpacerKt.Spacer(ComposeCalls.height(modifierCompanion, 4.0F), composerImpl, 0);
            // The activation card is composed only while vm.whatsAppState().enabled is false; the
            // empty branch opens its own replace group so the two states never share slots.
            if (!vm.whatsAppState().enabled) {
                composerImpl.startReplaceGroup(1378357294);
                Integer activateIcon = 2131165345;
                // vmChanged asks the composer on every pass, as the other actions do (vmDirty is 0).
                boolean vmChanged = vmDirty == 4 || composerImpl.changedInstance(vm);
                // The non-short-circuit | always runs composerImpl.changedInstance(context). With ||, the
                // context check would be skipped whenever vmChanged is already true. nb captures
                // both vm and context, so either one changing rebuilds it.
                boolean activateChanged = composerImpl.changedInstance(context) | vmChanged;
                Object activateAction = composerImpl.rememberedValue();
                if (activateChanged || activateAction == empty) {
                    // nb is built from both vm and context, so it is rebuilt whenever either check
                    // reports a change or the slot is still empty.
                    activateAction = new nb(vm, context, (byte) 1);
                    composerImpl.updateRememberedValue(activateAction);
                }
                ComponentsKt.ActionCard("Ativar WhatsApp", activateIcon, (Function0) activateAction, null, AppColors.neutral, 0L, null, 64, null, false, composerImpl, 12582918,
                        872);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-220299895);
                composerImpl.endReplaceGroup();
            }
            // Closes the menu column, the only node this function opens at top level.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // h02 stores vm and the raw changed value as the restart for recomposing the menu
            // alone.
            scopeUpdate.updateScope(new h02(vm, changed, (byte) 0));
        }
    }

    /**
     * Text button announcing the free trial's remaining days. It draws nothing when unlockedState
     * is true or when licenseStatus reports a state other than TRIAL.
     */
    public static final void TrialBanner(MainViewModel vm, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1601041139);
        int dirty = (composerImpl.changedInstance(vm) ? 4 : 2) | changed;
        ScopeUpdateScope scopeUpdate;
        Function2 restart;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // unlockedState is collected as State so that a purchase recomposes this banner;
            // licenseStatus is called directly on every pass that runs the body.
            State purchased = SnapshotStateKt.collectAsState(vm.container.licenseManager.unlockedState, null, composerImpl, 0, 1);
            LicenseStatus status = LicenseManager.licenseStatus(vm.container.licenseManager);
            // A purchase ends the group with a vz1 restart before the trial state is even looked
            // at, so a bought app hides the banner whatever the status says.
            if ((Boolean) purchased.getValue()) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new vz1(vm, changed, (byte) 0);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            String message;
            if (status.state != LicenseState.TRIAL) {
                message = null;
            } else {
                int daysLeft = status.daysLeft;
                // Example: daysLeft 1 gives "Teste grátis: último dia"; daysLeft 5 passes
                // longToWords(5, false) to yt3.b between "Teste grátis: faltam " and " dias". Any
                // value other than 1 takes the second path.
                if (daysLeft == 1) {
                    message = "Teste gr\u00e1tis: \u00faltimo dia";
                } else {
                    List<String> ones = DateValueParser.ONES;
                    message = yt3.b("Teste gr\u00e1tis: faltam ", DateValueParser.longToWords(daysLeft, false), " dias");
                }
            }
            // A non-TRIAL state leaves message null; the group is ended with an ai1 restart and
            // nothing is drawn.
            if (message == null) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new ai1(vm, changed);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            // The banner action r5 is rebuilt when this group's own changedInstance sees a
            // different vm or when its slot is still empty.
            int vmChanged = !composerImpl.changedInstance(vm) ? 0 : 1;
            Object bannerAction = composerImpl.rememberedValue();
            if (vmChanged != 0 || bannerAction == Composer.Companion.getEmpty()) {
                bannerAction = new r5(vm, (byte) 2);
                composerImpl.updateRememberedValue(bannerAction);
            }
            // The button content is a remembered lambda around di1(message, 1), so the text shown
            // is the message computed above.
            ComposeCalls.TextButton((Function0) bannerAction, (Function3) ComposableLambdaKt.rememberComposableLambda(1161849584, true, new di1(message, (byte) 1), composerImpl, 54), composerImpl,
                    0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The normal path registers wz1, a different restart object from the two early returns,
        // with the same vm and changed arguments.
        restart = new wz1(vm, changed, (byte) 0);
        scopeUpdate.updateScope(restart);
    }

    /**
     * Tour card shown only when onboardingDone is true and tourDone is false. Example:
     * onboardingDone false hides it whatever tourDone is; onboardingDone true with tourDone true
     * also hides it. When shown, an outlined column holds one paragraph of text and two equally
     * weighted buttons.
     */
    public static final void WhatsNewSection(MainViewModel vm, Composer composer, int changed) {
        vm.getClass();
        Composer composerImpl = composer.startRestartGroup(1437280638);
        Applier applier = composerImpl.getApplier();
        int dirty = changed | (composerImpl.changedInstance(vm) ? 4 : 2);
        ScopeUpdateScope scopeUpdate;
        Function2 restart;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State settings = SnapshotStateKt.collectAsState(vm.container.settings.settingsFlow, null, composerImpl, 0, 1);
            // The hidden path ends the group and registers sz1 before returning, so the card can
            // appear later when the settings flow emits new values.
            if (((AppSettings) settings.getValue()).tourDone || !((AppSettings) settings.getValue()).onboardingDone) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new sz1(vm, changed);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier cardModifier = SharedOutlines.decorate(20.0F, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), AppColors.info, 14.0F);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8.0F), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            int cardKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.d(composerImpl, setMeasurePolicy, cardPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(composerImpl, setLocalMap, cardLocals);
            Integer boxedCardKey = cardKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(composerImpl, setCompositeKey, boxedCardKey);
            Updater.c(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(composerImpl, setModifier, cardMaterialized);
            TextStyle bodyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // The paragraph uses the titleMedium style from LocalTypography and AppColors.text,
            // with no modifier.
            ComposeCalls.Text("Novidades: tire foto do controle ou de um aparelho, diga \"guarda\" e depois pergunte como usar \u2014 eu mostro na foto onde apertar. E mais: previs\u00e3o do tempo, lanterna, lupa e rotas s\u00f3 falando. Dica: segure o dedo num bot\u00e3o por 3 segundos e eu falo o que ele faz.",
                    null, AppColors.text, bodyStyle, composerImpl, 0);
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8.0F), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int buttonsKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.d(composerImpl, setMeasurePolicy, buttonsPolicy);
            Updater.d(composerImpl, setLocalMap, buttonsLocals);
            Updater.a(buttonsKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, buttonsModifier);
            int vmDirty = 0;
            int learnChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object learnAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (learnChanged != 0 || learnAction == empty) {
                learnAction = new TourPermissionAction(vm, (byte) 0);
                composerImpl.updateRememberedValue(learnAction);
            }
            Function0 onLearn = (Function0) learnAction;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Both buttons get weight 1 with fill on, so "Conhecer" and "Agora não" split the
            // row's width equally around the 8-unit gap.
            ComponentsKt.SmallButton("Conhecer", 2131165330, onLearn, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), AppColors.tertiary,
                    0L, 64, null, composerImpl, 1572870, 160);
            int dismissChanged = vmDirty != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissChanged != 0 || dismissAction == empty) {
                dismissAction = new i5(vm, (byte) 1);
                composerImpl.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            ComponentsKt.SmallButton("Agora n\u00e3o", 2131165304, onDismiss, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    AppColors.neutral, 0L, 64, null, composerImpl, 1572870, 160);
            // The first endNode closes the button row and the second closes the card column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // uz1 carries vm and the raw changed value as the restart for the normal path.
        restart = new uz1(vm, changed);
        scopeUpdate.updateScope(restart);
    }

    /**
     * Count text for the spoken message descriptions: 0 gives "Nenhuma mensagem nova", 1 gives "1
     * mensagem nova", and any other count, negative ones included, goes to zt2.a with the count
     * and " mensagens novas".
     */
    public static final String unreadText(int count) {
        if (count != 0) {
            if (count != 1) {
                return zt2.a(count, " mensagens novas");
            }
            return "1 mensagem nova";
        }
        return "Nenhuma mensagem nova";
    }
}
