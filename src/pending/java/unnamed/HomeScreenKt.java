package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Home screen and side menu built over one ChatViewModel, plus the cards and buttons both of them
 * reuse. Every action object here closes over the view model it was built with.
 */
public final class HomeScreenKt {
    /**
     * Draws the home screen: the hint, the banners, the tiles and the wide buttons. Every
     * remembered action is keyed only on vm. A new view model instance therefore rebuilds all of
     * them in the same pass, while changes in settings or counts leave them as they are.
     */
    public static final void HomeContent(ChatViewModel vm, Composer composer, int changed) {
        // getClass() throws NullPointerException on a null vm, so a missing view model fails here
        // before anything is built.
        vm.getClass();
        AiVoiceService svc = vm.aiVoice;
        ComposerImpl composerImpl = composer.startRestartGroup(862779188);
        UiApplier applier = composerImpl.a_4;
        // dirty keeps the caller's bits and adds 4 when composerImpl.i(vm) is true, or 2 when it
        // is false. vmDirty masks these low bits out with 0xe below.
        int dirty = changed | (composerImpl.i(vm) ? 4 : 2);
        // Worked numbers: with changed 0 and i(vm) false, dirty is 2 and (dirty & 3) != 2 is
        // false. A 4 from vm, or a 1 in changed, makes it true. The else branch builds none of
        // this screen's content.
        if (composerImpl.z(dirty & 1, (dirty & 3) != 2)) {
            State unreadCount = lo0.d(svc.inbox.unreadCount, composerImpl);
            State sessionState = lo0.d(svc.session().uiState, composerImpl);
            State reconnecting = lo0.d(svc.connection().reconnecting, composerImpl);
            State settings = lo0.d(svc.settingsStore.settings, composerImpl);
            State supportedKeys = lo0.d(svc.aiCatalog.supportedKeys, composerImpl);
            // 1 when the live AI voice can be offered
            int aiAvailable = ((AppSettings) settings.getValue()).aiEnabled && ((AppSettings) settings.getValue()).aiQuota > 0L
                    && ((Set) supportedKeys.getValue()).contains(((AppSettings) settings.getValue()).aiModel) ? 1 : 0;
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            as.h topArrangement = as.c;
            gz.a startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            ColumnMeasurePolicy rootPolicy = ColumnKt.a(topArrangement, startAlignment, composerImpl, 0);
            int rootKey = Long.hashCode(composerImpl.t());
            PersistentCompositionLocalMap rootLocals = composerImpl.P();
            Modifier rootModifier = ComposedModifierKt.c(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            boolean inserting = composerImpl.S;
            dc2 nodeFactory = androidx.compose.ui.node.e.V;
            if (inserting) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.d(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(composerImpl, setLocalMap, rootLocals);
            Integer boxedRootKey = rootKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(composerImpl, setCompositeKey, boxedRootKey);
            Updater.c(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(composerImpl, setModifier, rootModifier);
            Modifier scrollModifier = ScrollKt.c(new LayoutWeightElement(1.0F, true), ScrollKt.b(composerImpl));
            ColumnMeasurePolicy scrollPolicy = ColumnKt.a(topArrangement, startAlignment, composerImpl, 0);
            int scrollKey = Long.hashCode(composerImpl.t());
            PersistentCompositionLocalMap scrollLocals = composerImpl.P();
            Modifier scrollMaterialized = ComposedModifierKt.c(composerImpl, scrollModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, scrollPolicy);
            Updater.d(composerImpl, setLocalMap, scrollLocals);
            Updater.a(scrollKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, scrollMaterialized);
            // vmDirty is the 0xe field of dirty. When it is exactly 4, each vmDirty != 4 &&
            // !composerImpl.i(vm) test below short-circuits to "changed" without calling i(vm)
            // again.
            int vmDirty = dirty & 0xe;
            // Remembered callbacks are rebuilt only when the view model changed
            int hintChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object hintAction = composerImpl.e();
            Object empty = Composer.Companion.getEmpty();
            if (hintChanged != 0 || hintAction == empty) {
                hintAction = new az1(vm, (byte) 0);
                composerImpl.B(hintAction);
            }
            ComponentsKt.TappableHint("Voc\u00ea n\u00e3o precisa saber ler para estar conectado.", (Function0) hintAction, null, composerImpl, 6, 4);
            Modifier.Companion modifierCompanion = Modifier.Companion.$$INSTANCE;
            Modifier contentModifier = PaddingKt.h(modifierCompanion, 16.0F);
            ColumnMeasurePolicy contentPolicy = ColumnKt.a(new as.f(14.0F, new zr()), startAlignment, composerImpl, 6);
            int contentKey = Long.hashCode(composerImpl.t());
            PersistentCompositionLocalMap contentLocals = composerImpl.P();
            Modifier contentMaterialized = ComposedModifierKt.c(composerImpl, contentModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, contentPolicy);
            Updater.d(composerImpl, setLocalMap, contentLocals);
            Updater.a(contentKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, contentMaterialized);
            // All child sections get the same flags. For example, vmDirty 4 gives 12 and vmDirty 2
            // gives 10.
            int vmFlags = 8 | vmDirty;
            TrialBanner(vm, composerImpl, vmFlags);
            WhatsNewSection(vm, composerImpl, vmFlags);
            SuggestionPrompt(vm, composerImpl, vmFlags);
            // The activation button exists only while WhatsApp is not enabled. The state comes
            // straight from vm.whatsAppState() and is not collected like the other values here.
            if (!vm.whatsAppState().enabled) {
                composerImpl.J(-208394298);
                CardColors whatsAppColors = CardDefaults.a(AppColors.suggestion, composerImpl, 24576);
                RoundedCornerShape whatsAppShape = RoundedCornerShapeKt.a(18.0F);
                int whatsAppChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
                Object whatsAppAction = composerImpl.e();
                if (whatsAppChanged != 0 || whatsAppAction == empty) {
                    whatsAppAction = new kz1(vm, (byte) 0);
                    composerImpl.B(whatsAppAction);
                }
                CardKt.a((Function0) whatsAppAction, null, false, whatsAppShape, whatsAppColors, null, null,
                        ComposableSingletons$HomeScreenKt.activateWhatsAppContent, composerImpl, 100663296, 230);
                composerImpl.U(false);
            } else {
                composerImpl.J(-207847892);
                composerImpl.U(false);
            }
            // Taken from the same collected unreadCount that feeds the listen button's description
            // below, so the badge and the spoken text agree within one pass.
            int unread = ((Number) unreadCount.getValue()).intValue();
            int unreadChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object unreadAction = composerImpl.e();
            if (unreadChanged != 0 || unreadAction == empty) {
                unreadAction = new lz1(vm, (byte) 0);
                composerImpl.B(unreadAction);
            }
            UnreadButton(unread, (Function0) unreadAction, composerImpl, 0);
            Integer listenIcon = 2131165346;
            int listenChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object listenAction = composerImpl.e();
            if (listenChanged != 0 || listenAction == empty) {
                listenAction = new u4(vm, (byte) 1);
                composerImpl.B(listenAction);
            }
            Function0 onListen = (Function0) listenAction;
            long messagesColor = AppColors.messages;
            // The spoken description appends unreadText of the current count. For a count of 1 it
            // reads "Ouvir mensagens. 1 mensagem nova".
            ComponentsKt.WideButton("Ouvir mensagens", listenIcon, onListen, null, messagesColor, 0L, null, 120,
                    "Ouvir mensagens. ".concat(unreadText(((Number) unreadCount.getValue()).intValue())), false, composerImpl, 12582918, 616);
            as.f rowArrangement = new as.f(12.0F, new zr());
            gz.b centerVertically = androidx.compose.ui.Alignment.Companion.getTop();
            RowMeasurePolicy talkRowPolicy = RowKt.a(rowArrangement, centerVertically, composerImpl, 6);
            int talkRowKey = Long.hashCode(composerImpl.t());
            PersistentCompositionLocalMap talkRowLocals = composerImpl.P();
            Modifier talkRowModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, talkRowPolicy);
            Updater.d(composerImpl, setLocalMap, talkRowLocals);
            Updater.a(talkRowKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, talkRowModifier);
            // The AI subtitle needs aiAvailable and aiForConversation together. aiAvailable
            // already requires aiEnabled, aiQuota above 0 and a model listed in supportedKeys, so
            // a quota of 0 or an unlisted model falls back to "Fale comigo por voz".
            String talkSubtitle = aiAvailable != 0 && ((AppSettings) settings.getValue()).aiForConversation ? "Com intelig\u00eancia artificial" : "Fale comigo por voz";
            long conversationColor = AppColors.conversation;
            long secondaryColor = AppColors.secondary;
            int talkChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object talkAction = composerImpl.e();
            if (talkChanged != 0 || talkAction == empty) {
                talkAction = new zf(vm, (byte) 2);
                composerImpl.B(talkAction);
            }
            Function0 onTalk = (Function0) talkAction;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ComponentsKt.ColoredTile("Conversar", talkSubtitle, 2131165338, conversationColor, secondaryColor, onTalk, rowScope.weight(modifierCompanion, 1.0F), composerImpl, 6);
            long activeColor = AppColors.active;
            long positiveColor = AppColors.positive;
            int cameraChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object cameraAction = composerImpl.e();
            if (cameraChanged != 0 || cameraAction == empty) {
                cameraAction = new mz1(vm, (byte) 0);
                composerImpl.B(cameraAction);
            }
            ComponentsKt.ColoredTile("C\u00e2mera", "Tirar foto e ler o que est\u00e1 escrito", 2131165301, activeColor, positiveColor, (Function0) cameraAction,
                    rowScope.weight(modifierCompanion, 1.0F), composerImpl, 54);
            composerImpl.U(true);
            RowMeasurePolicy readRowPolicy = RowKt.a(new as.f(12.0F, new zr()), centerVertically, composerImpl, 6);
            int readRowKey = Long.hashCode(composerImpl.t());
            PersistentCompositionLocalMap readRowLocals = composerImpl.P();
            Modifier readRowModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, readRowPolicy);
            Updater.d(composerImpl, setLocalMap, readRowLocals);
            Updater.a(readRowKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, readRowModifier);
            long suggestionColor = AppColors.suggestion;
            int readChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object readAction = composerImpl.e();
            if (readChanged != 0 || readAction == empty) {
                readAction = new nz1(vm, (byte) 0);
                composerImpl.B(readAction);
            }
            ComponentsKt.ColoredTile("Ler imagem", "Fotos, PDF e mensagem copiada", 2131165310, suggestionColor, secondaryColor, (Function0) readAction, rowScope.weight(modifierCompanion, 1.0F), composerImpl, 54);
            long infoColor = AppColors.info;
            long tertiaryColor = AppColors.tertiary;
            int familyChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object familyAction = composerImpl.e();
            if (familyChanged != 0 || familyAction == empty) {
                familyAction = new ma0(vm, (byte) 2);
                composerImpl.B(familyAction);
            }
            ComponentsKt.ColoredTile("Minha fam\u00edlia", "Ligar ou mandar mensagem", 2131165306, infoColor, tertiaryColor, (Function0) familyAction, rowScope.weight(modifierCompanion, 1.0F), composerImpl,
                    54);
            composerImpl.U(true);
            long alertColor = AppColors.alert;
            Integer remindersIcon = 2131165318;
            int remindersChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object remindersAction = composerImpl.e();
            if (remindersChanged != 0 || remindersAction == empty) {
                remindersAction = new oz1(vm, (byte) 0);
                composerImpl.B(remindersAction);
            }
            ComponentsKt.WideButton("Lembretes", remindersIcon, (Function0) remindersAction, null, alertColor, 0L, "Rem\u00e9dio, consulta, conta e despertador", 76, null,
                    false, composerImpl, 14155782, 808);
            RowMeasurePolicy routesRowPolicy = RowKt.a(new as.f(12.0F, new zr()), centerVertically, composerImpl, 6);
            int routesRowKey = Long.hashCode(composerImpl.t());
            PersistentCompositionLocalMap routesRowLocals = composerImpl.P();
            Modifier routesRowModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, routesRowPolicy);
            Updater.d(composerImpl, setLocalMap, routesRowLocals);
            Updater.a(routesRowKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, routesRowModifier);
            int routesChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object routesAction = composerImpl.e();
            if (routesChanged != 0 || routesAction == empty) {
                routesAction = new b5(vm, (byte) 1);
                composerImpl.B(routesAction);
            }
            ComponentsKt.ColoredTile("Rotas", "Caminho no Maps", 2131165333, conversationColor, secondaryColor, (Function0) routesAction, rowScope.weight(modifierCompanion, 1.0F), composerImpl, 54);
            int learnChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object learnAction = composerImpl.e();
            if (learnChanged != 0 || learnAction == empty) {
                learnAction = new bz1(vm, (byte) 0);
                composerImpl.B(learnAction);
            }
            ComponentsKt.ColoredTile("Aprender", "Professor Digital", 2131165330, infoColor, tertiaryColor, (Function0) learnAction, rowScope.weight(modifierCompanion, 1.0F), composerImpl, 54);
            composerImpl.U(true);
            Integer weatherIcon = 2131165351;
            int weatherChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object weatherAction = composerImpl.e();
            if (weatherChanged != 0 || weatherAction == empty) {
                weatherAction = new cz1(vm, (byte) 0);
                composerImpl.B(weatherAction);
            }
            ComponentsKt.WideButton("Tempo", weatherIcon, (Function0) weatherAction, null, secondaryColor, 0L, "Vai chover hoje? Previs\u00e3o da sua cidade", 76, null,
                    false, composerImpl, 14155782, 808);
            ToolScreens.QuickToolsRows(vm, composerImpl, vmFlags);
            Integer savedIcon = 2131165303;
            int savedChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object savedAction = composerImpl.e();
            if (savedChanged != 0 || savedAction == empty) {
                savedAction = new ez1(vm, (byte) 0);
                composerImpl.B(savedAction);
            }
            ComponentsKt.WideButton("Guardados", savedIcon, (Function0) savedAction, null, messagesColor, 0L,
                    "Explica\u00e7\u00f5es, receitas e anota\u00e7\u00f5es (sem internet)", 72, null, false, composerImpl,
                    14155782, 808);
            Integer emergencyIcon = 2131165352;
            int emergencyChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object emergencyAction = composerImpl.e();
            if (emergencyChanged != 0 || emergencyAction == empty) {
                emergencyAction = new fz1(vm);
                composerImpl.B(emergencyAction);
            }
            ComponentsKt.WideButton("Emerg\u00eancia", emergencyIcon, (Function0) emergencyAction, null, alertColor, 0L, "Avisar a fam\u00edlia com o mapa, ou ligar 192",
                    72, null, false, composerImpl, 14155782, 808);
            // The separate AI button and the AI subtitle on the talk tile exclude each other. Both
            // need aiAvailable, but this button also needs aiForConversation to be false.
            if (aiAvailable != 0 && !((AppSettings) settings.getValue()).aiForConversation) {
                composerImpl.J(-205281433);
                long primaryColor = AppColors.primary;
                Integer aiIcon = 2131165302;
                int aiChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
                Object aiAction = composerImpl.e();
                if (aiChanged != 0 || aiAction == empty) {
                    aiAction = new gz1(vm, (byte) 0);
                    composerImpl.B(aiAction);
                }
                ComponentsKt.WideButton("Conversar com IA", aiIcon, (Function0) aiAction, null, primaryColor, 0L, "Voz ao vivo (precisa de internet)", 72,
                        null, false, composerImpl, 14155782, 808);
                composerImpl.U(false);
            } else {
                composerImpl.J(-205105012);
                composerImpl.U(false);
            }
            ComponentsKt.ListeningIndicator(((SessionUiState) sessionState.getValue()).listening, SizeKt.FillWholeMaxSize(modifierCompanion, 1.0F), 0, composerImpl, 48, 4);
            // The stop button shows while a session is active or a reconnect is in progress.
            // Unlike the other conditionals, both branches here share the single U(false) that
            // follows the if/else.
            if (!(Boolean) reconnecting.getValue() && !((SessionUiState) sessionState.getValue()).active) {
                composerImpl.J(-204940340);
            } else {
                composerImpl.J(824671340);
                int stopChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
                Object stopAction = composerImpl.e();
                if (stopChanged != 0 || stopAction == empty) {
                    stopAction = new hz1(vm, (byte) 0);
                    composerImpl.B(stopAction);
                }
                ComponentsKt.StopSessionButton((Function0) stopAction, null, null, composerImpl, 0, 6);
            }
            composerImpl.U(false);
            // The home screen passes enabled false for this card, and MenuContent passes true.
            // 0x38 | vmDirty with vmDirty 4 gives 0x3C (60).
            MessageCard(vm, false, composerImpl, 0x38 | vmDirty);
            composerImpl.U(true);
            composerImpl.U(true);
            q33.a(null, AppColors.background, 0L, null, ComposableLambdaKt.b(-2144298543, new iz1(vm), composerImpl), composerImpl, 196608);
            composerImpl.U(true);
        } else {
            composerImpl.s();
        }
        RecomposeScopeImpl scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            // jz1 captures the caller's original changed, not dirty, so the rerun recomputes vm's
            // bits from scratch.
            scopeUpdate.block = new jz1(vm, changed);
        }
    }

    /**
     * Card that opens the messages, built with yz1 over vm and enabled. It draws nothing at all
     * when messagesHidden is set in the settings.
     */
    public static final void MessageCard(ChatViewModel vm, boolean enabled, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1788779956);
        // Same bit layout as HomeContent: 4 or 2 for vm is OR-ed into the caller's changed.
        int dirty = (composerImpl.i(vm) ? 4 : 2) | changed;
        int trueFlag = 1;
        RecomposeScopeImpl scopeUpdate;
        Function2 restart;
        // The mask 0x13 covers the force bit 1, vm's "unchanged" bit 2, and the 16 that the
        // enabled field carries. 18 means both parameters are flagged unchanged and nothing forces
        // a pass.
        if (composerImpl.z(dirty & 1, (dirty & 0x13) != 18)) {
            // Hidden messages return before any action or semantics object is created. A restart
            // with the same vm, enabled and changed is still stored on scopeUpdate first.
            if (((AppSettings) lo0.d(vm.aiVoice.settingsStore.settings, composerImpl).getValue()).messagesHidden) {
                scopeUpdate = composerImpl.W();
                if (scopeUpdate != null) {
                    restart = new xz1(vm, enabled, changed);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            int vmChanged = (dirty & 0xe) != 4 && !composerImpl.i(vm) ? 0 : trueFlag;
            Object clickAction = composerImpl.e();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged != 0 || clickAction == empty) {
                clickAction = new yz1(vm, enabled);
                composerImpl.B(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            Modifier fillWidth = SizeKt.c(Modifier.Companion.$$INSTANCE, 1.0F);
            Object semantics = composerImpl.e();
            if (semantics == empty) {
                semantics = new zz1(enabled);
                composerImpl.B(semantics);
            }
            ButtonKt.b(onClick, SemanticsModifierKt.semantics(fillWidth, false, (Function1) semantics), false, RoundedCornerShapeKt.a(20.0F), null, null, null,
                    ComposableLambdaKt.b(-761276994, new a02(enabled), composerImpl), composerImpl, 805306368);
        } else {
            composerImpl.s();
        }
        scopeUpdate = composerImpl.W();
        if (scopeUpdate == null) {
            return;
        }
        restart = new b02(vm, enabled, changed);
        scopeUpdate.block = restart;
    }

    /**
     * Full-width button showing the unread count. It takes the active color when unread is above
     * 0, and the background color for 0 or any negative count.
     */
    public static final void UnreadButton(int unread, Function0<Unit> onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-859422234);
        // unread owns the 0xe field (4 or 2), and onClick owns the 0x70 field (32 or 16).
        int dirty = (composerImpl.g(unread) ? 4 : 2) | changed | (composerImpl.i(onClick) ? 32 : 16);
        int trueFlag = 1;
        // 0x13 and 18 work as in MessageCard. Here the 16 is onClick's "unchanged" bit.
        if (composerImpl.z(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier fillWidth = SizeKt.c(Modifier.Companion.$$INSTANCE, 1.0F);
            // Only the dirty bits decide this, with no second i() call. When unread is 4-flagged,
            // pz1 is rebuilt with the new count.
            int unreadChanged = (dirty & 0xe) != 4 ? 0 : trueFlag;
            Object semantics = composerImpl.e();
            if (unreadChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new pz1(unread);
                composerImpl.B(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(fillWidth, false, (Function1) semantics);
            CardColors colors = CardDefaults.a(unread > 0 ? AppColors.active : AppColors.background, composerImpl, 24576);
            CardKt.a(onClick, semanticsModifier, false, RoundedCornerShapeKt.a(40.0F), colors, null, null, ComposableLambdaKt.b(-1133501935, new qz1(unread), composerImpl), composerImpl,
                    dirty >> 3 & 0xe | 0x6000000, 228);
        } else {
            composerImpl.s();
        }
        RecomposeScopeImpl scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            // rz1 keeps unread, the caller's changed and onClick, so a rerun calls back with the
            // same arguments.
            scopeUpdate.block = new rz1(unread, changed, onClick);
        }
    }

    /**
     * Suggestion card with three answers: "Sim", "Agora não" and "Não sugerir mais". Each answer
     * is a separate action keyed on vm.
     */
    public static final void SuggestionPrompt(ChatViewModel vm, Composer composer, int changed) {
        vm.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(-754485621);
        UiApplier applier = composerImpl.a_4;
        int dirty = changed | (composerImpl.i(vm) ? 4 : 2);
        if (composerImpl.z(dirty & 1, (dirty & 3) != 2)) {
            // vm.suggestion is read directly, not collected through lo0.d like the settings
            // streams.
            SessionMeta suggestion = (SessionMeta) vm.suggestion.getValue();
            // With no suggestion nothing is drawn. The k5 restart is still stored on scopeUpdate
            // before returning.
            if (suggestion == null) {
                RecomposeScopeImpl scopeUpdate = composerImpl.W();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new k5(vm, changed, (byte) 1);
                    return;
                }
                return;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion.$$INSTANCE;
            Modifier cardModifier = CardModifiers.roundedCard(20.0F, SizeKt.FillWholeMaxSize(modifierCompanion, 1.0F), AppColors.suggestion, 14.0F);
            ColumnMeasurePolicy cardPolicy = ColumnKt.a(new as.f(8.0F, new zr()), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            int cardKey = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap cardLocals = composerImpl.P();
            Modifier cardMaterialized = ComposedModifierKt.c(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            boolean inserting = composerImpl.S;
            dc2 nodeFactory = androidx.compose.ui.node.e.V;
            if (inserting) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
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
            RowMeasurePolicy headerPolicy = RowKt.a(as.a, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int headerKey = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap headerLocals = composerImpl.P();
            Modifier headerModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, headerPolicy);
            Updater.d(composerImpl, setLocalMap, headerLocals);
            Updater.a(headerKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, headerModifier);
            Painter icon = PainterResources_androidKt.a(2131165337, composerImpl, 0);
            long primaryColor = AppColors.primary;
            IconKt.a(icon, null, SizeKt.i(modifierCompanion, 36.0F), primaryColor, composerImpl, 440, 0);
            SpacerKt.c(composerImpl, SizeKt.i(modifierCompanion, 10.0F));
            String text = suggestion.text;
            TextStyle bodyStyle = ((Typography) composerImpl.E(TypographyKt.getLocalTypography())).getTitleMedium();
            long textColor = AppColors.text;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextKt.b(text, rowScope.weight(modifierCompanion, 1.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131064);
            composerImpl.U(true);
            RowMeasurePolicy buttonsPolicy = RowKt.a(new as.f(8.0F, new zr()), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int buttonsKey = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap buttonsLocals = composerImpl.P();
            Modifier buttonsModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, buttonsPolicy);
            Updater.d(composerImpl, setLocalMap, buttonsLocals);
            Updater.a(buttonsKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, buttonsModifier);
            int vmDirty = dirty & 0xe;
            int acceptChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object acceptAction = composerImpl.e();
            Object empty = Composer.Companion.getEmpty();
            if (acceptChanged != 0 || acceptAction == empty) {
                acceptAction = new l5(vm, (byte) 1);
                composerImpl.B(acceptAction);
            }
            ComponentsKt.SmallButton("Sim", 2131165303, (Function0) acceptAction, rowScope.weight(modifierCompanion, 1.0F), AppColors.positive, 0L, 64, null, composerImpl, 1572870, 160);
            int laterChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object laterAction = composerImpl.e();
            if (laterChanged != 0 || laterAction == empty) {
                laterAction = new dc0(vm, (byte) 1);
                composerImpl.B(laterAction);
            }
            ComponentsKt.SmallButton("Agora n\u00e3o", 2131165304, (Function0) laterAction, rowScope.weight(modifierCompanion, 1.0F), AppColors.neutral, 0L, 64, null, composerImpl, 1572870, 160);
            int neverChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object neverAction = composerImpl.e();
            if (neverChanged != 0 || neverAction == empty) {
                neverAction = new n5(vm, (byte) 1);
                composerImpl.B(neverAction);
            }
            ComponentsKt.SmallButton("N\u00e3o sugerir mais", 2131165319, (Function0) neverAction, rowScope.weight(modifierCompanion, 1.0F), AppColors.alert, 0L, 64, null, composerImpl, 1572870, 160);
            composerImpl.U(true);
            composerImpl.U(true);
        } else {
            composerImpl.s();
        }
        RecomposeScopeImpl scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.block = new fc0(vm, changed);
        }
    }

    /**
     * Side menu. It repeats most home screen entries as wide buttons under a "Voz Mira" header
     * with a settings icon. Actions are again keyed on vm, except the WhatsApp activation, which
     * is also keyed on context.
     */
    public static final void MenuContent(ChatViewModel vm, Composer composer, int changed) {
        Integer messagesListIcon = 2131165302;
        vm.getClass();
        AiVoiceService svc = vm.aiVoice;
        ComposerImpl composerImpl = composer.startRestartGroup(-1627237553);
        UiApplier applier = composerImpl.a_4;
        int dirty = changed | (composerImpl.i(vm) ? 4 : 2);
        if (composerImpl.z(dirty & 1, (dirty & 3) != 2)) {
            // context is used only by the WhatsApp activation action at the bottom.
            Context context = (Context) composerImpl.E(mc.b);
            State unreadCount = lo0.d(svc.inbox.unreadCount, composerImpl);
            State sessionState = lo0.d(svc.session().uiState, composerImpl);
            State reconnecting = lo0.d(svc.connection().reconnecting, composerImpl);
            State settings = lo0.d(svc.settingsStore.settings, composerImpl);
            State supportedKeys = lo0.d(svc.aiCatalog.supportedKeys, composerImpl);
            // 1 when the live AI voice can be offered
            int aiAvailable = ((AppSettings) settings.getValue()).aiEnabled && ((AppSettings) settings.getValue()).aiQuota > 0L
                    && ((Set) supportedKeys.getValue()).contains(((AppSettings) settings.getValue()).aiModel) ? 1 : 0;
            Modifier menuModifier = PaddingKt.h(ScrollKt.c(BackgroundKt.b(SizeKt.FillWholeMaxSize, AppColors.menuBackground, RectangleShapeKt.RectangleShape), ScrollKt.b(composerImpl)), 16.0F);
            ColumnMeasurePolicy menuPolicy = ColumnKt.a(new as.f(14.0F, new zr()), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            int menuKey = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap menuLocals = composerImpl.P();
            Modifier menuMaterialized = ComposedModifierKt.c(composerImpl, menuModifier);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            boolean inserting = composerImpl.S;
            dc2 nodeFactory = androidx.compose.ui.node.e.V;
            if (inserting) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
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
            int vmDirty = dirty & 0xe;
            int vmFlags = 8 | vmDirty;
            TrialBanner(vm, composerImpl, vmFlags);
            RowMeasurePolicy headerPolicy = RowKt.a(as.a, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int headerKey = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap headerLocals = composerImpl.P();
            Modifier.Companion modifierCompanion = Modifier.Companion.$$INSTANCE;
            Modifier headerModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, headerPolicy);
            Updater.d(composerImpl, setLocalMap, headerLocals);
            Updater.a(headerKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, headerModifier);
            TextStyle titleStyle = ((Typography) composerImpl.E(TypographyKt.getLocalTypography())).getDisplaySmall();
            long primaryColor = AppColors.primary;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextKt.b("Voz Mira", rowScope.weight(modifierCompanion, 1.0F), primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 6, 0, 131064);
            int settingsChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object settingsAction = composerImpl.e();
            Object empty = Composer.Companion.getEmpty();
            if (settingsChanged != 0 || settingsAction == empty) {
                settingsAction = new ty1(vm, (byte) 0);
                composerImpl.B(settingsAction);
            }
            ComponentsKt.IconButton(2131165345, "Configura\u00e7\u00f5es", (Function0) settingsAction, primaryColor, composerImpl, 48, 0);
            composerImpl.U(true);
            WhatsNewSection(vm, composerImpl, vmFlags);
            SuggestionPrompt(vm, composerImpl, vmFlags);
            // Same rule as on the home screen: a stop button while active or reconnecting. The two
            // tests are only written in the other order.
            if (!((SessionUiState) sessionState.getValue()).active && !(Boolean) reconnecting.getValue()) {
                composerImpl.J(-223469335);
                composerImpl.U(false);
            } else {
                composerImpl.J(1378262959);
                int stopChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
                Object stopAction = composerImpl.e();
                if (stopChanged != 0 || stopAction == empty) {
                    stopAction = new i02(vm, (byte) 0);
                    composerImpl.B(stopAction);
                }
                ComponentsKt.StopSessionButton((Function0) stopAction, null, null, composerImpl, 0, 6);
                composerImpl.U(false);
            }
            long messagesColor = AppColors.messages;
            // The description always goes through unreadText, so it says "Nenhuma mensagem nova"
            // for 0. The visible subtitle is built separately below.
            String listenDescription = "Ouvir mensagens. ".concat(unreadText(((Number) unreadCount.getValue()).intValue()));
            String listenSubtitle;
            // Only counts above 0 are spelled out in words. 0 and negative counts both give
            // "Nenhuma mensagem nova". A count of exactly 1 picks the singular "mensagem nova".
            if (((Number) unreadCount.getValue()).intValue() > 0) {
                List<String> ones = DateValueParserKt.ONES;
                listenSubtitle = yt3.b(DateValueParserKt.longToWords(((Number) unreadCount.getValue()).intValue(), true), " ",
                        ((Number) unreadCount.getValue()).intValue() == 1 ? "mensagem nova" : "mensagens novas");
            } else {
                listenSubtitle = "Nenhuma mensagem nova";
            }
            Integer listenIcon = 2131165346;
            int listenChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object listenAction = composerImpl.e();
            if (listenChanged != 0 || listenAction == empty) {
                listenAction = new ex0(vm, (byte) 2);
                composerImpl.B(listenAction);
            }
            ComponentsKt.WideButton("Ouvir mensagens", listenIcon, (Function0) listenAction, null, messagesColor, 0L, listenSubtitle, 104, listenDescription, false, composerImpl, 12582918, 552);
            long secondaryColor = AppColors.secondary;
            int listChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object listAction = composerImpl.e();
            if (listChanged != 0 || listAction == empty) {
                listAction = new jr(vm, (byte) 1);
                composerImpl.B(listAction);
            }
            ComponentsKt.WideButton("Lista de mensagens", messagesListIcon, (Function0) listAction, null, secondaryColor, 0L, "Toque no nome para ouvir", 84,
                    "Lista de mensagens. Toque no nome de quem mandou para ouvir.", false, composerImpl, 114819078, 552);
            long tertiaryColor = AppColors.tertiary;
            // Only a voiceGender that w72.b matches against "F" gives "Fale com Samira". Any other
            // value gives "Fale com Samuca".
            String talkSubtitle = "Fale com ".concat(Intrinsics.areEqual(((AppSettings) settings.getValue()).voiceGender, "F") ? "Samira" : "Samuca");
            Integer talkIcon = 2131165338;
            int talkChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object talkAction = composerImpl.e();
            if (talkChanged != 0 || talkAction == empty) {
                talkAction = new uy1(vm, (byte) 0);
                composerImpl.B(talkAction);
            }
            ComponentsKt.WideButton("Conversar", talkIcon, (Function0) talkAction, null, tertiaryColor, 0L, talkSubtitle, 84, null, false, composerImpl, 12582918, 808);
            // Same exclusion as on the home screen: this button shows only when AI is available
            // and not already used for conversation.
            if (aiAvailable != 0 && !((AppSettings) settings.getValue()).aiForConversation) {
                composerImpl.J(-222557067);
                int aiChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
                Object aiAction = composerImpl.e();
                if (aiChanged != 0 || aiAction == empty) {
                    aiAction = new vy1(vm, (byte) 0);
                    composerImpl.B(aiAction);
                }
                ComponentsKt.WideButton("Conversar com IA", messagesListIcon, (Function0) aiAction, null, primaryColor, 0L, "Voz ao vivo (precisa de internet)", 76,
                        null, false, composerImpl, 14155782, 808);
                composerImpl.U(false);
            } else {
                composerImpl.J(-222343415);
                composerImpl.U(false);
            }
            Integer cameraIcon = 2131165301;
            int cameraChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object cameraAction = composerImpl.e();
            if (cameraChanged != 0 || cameraAction == empty) {
                cameraAction = new wy1(vm, (byte) 0);
                composerImpl.B(cameraAction);
            }
            ComponentsKt.WideButton("C\u00e2mera", cameraIcon, (Function0) cameraAction, null, secondaryColor, 0L, "Tirar foto e ouvir o que est\u00e1 escrito", 84,
                    null, false, composerImpl, 14155782, 808);
            Integer readIcon = 2131165310;
            int readChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object readAction = composerImpl.e();
            if (readChanged != 0 || readAction == empty) {
                readAction = new xy1(vm, (byte) 0);
                composerImpl.B(readAction);
            }
            ComponentsKt.WideButton("Ler imagem", readIcon, (Function0) readAction, null, tertiaryColor, 0L, "Foto, PDF ou mensagem copiada", 84, null, false, composerImpl,
                    14155782, 808);
            Integer familyIcon = 2131165306;
            int familyChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object familyAction = composerImpl.e();
            if (familyChanged != 0 || familyAction == empty) {
                familyAction = new yy1(vm, (byte) 0);
                composerImpl.B(familyAction);
            }
            ComponentsKt.WideButton("Fam\u00edlia", familyIcon, (Function0) familyAction, null, AppColors.positive, 0L, null, 84, null, false, composerImpl, 12582918, 872);
            long alertColor = AppColors.alert;
            Integer remindersIcon = 2131165318;
            int remindersChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object remindersAction = composerImpl.e();
            if (remindersChanged != 0 || remindersAction == empty) {
                remindersAction = new zy1(vm, (byte) 0);
                composerImpl.B(remindersAction);
            }
            ComponentsKt.WideButton("Lembretes", remindersIcon, (Function0) remindersAction, null, alertColor, 0L, "Rem\u00e9dio, consulta, conta, despertador", 84, null,
                    false, composerImpl, 14155782, 808);
            RowMeasurePolicy routesRowPolicy = RowKt.a(new as.f(10.0F, new zr()), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int routesRowKey = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap routesRowLocals = composerImpl.P();
            Modifier routesRowModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, routesRowPolicy);
            Updater.d(composerImpl, setLocalMap, routesRowLocals);
            Updater.a(routesRowKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, routesRowModifier);
            int routesChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object routesAction = composerImpl.e();
            if (routesChanged != 0 || routesAction == empty) {
                routesAction = new dz1(vm, (byte) 0);
                composerImpl.B(routesAction);
            }
            ComponentsKt.SmallButton("Rotas", 2131165333, (Function0) routesAction, rowScope.weight(modifierCompanion, 1.0F), primaryColor, 0L, 0, null, composerImpl, 6, 224);
            int learnChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object learnAction = composerImpl.e();
            if (learnChanged != 0 || learnAction == empty) {
                learnAction = new ka0(vm, (byte) 2);
                composerImpl.B(learnAction);
            }
            ComponentsKt.SmallButton("Aprender", 2131165330, (Function0) learnAction, rowScope.weight(modifierCompanion, 1.0F), primaryColor, 0L, 0, null, composerImpl, 6, 224);
            composerImpl.U(true);
            Integer weatherIcon = 2131165351;
            int weatherChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object weatherAction = composerImpl.e();
            if (weatherChanged != 0 || weatherAction == empty) {
                weatherAction = new h5(vm, (byte) 1);
                composerImpl.B(weatherAction);
            }
            ComponentsKt.WideButton("Tempo", weatherIcon, (Function0) weatherAction, null, secondaryColor, 0L, "Vai chover hoje?", 84, null, false, composerImpl, 14155782, 808);
            ToolScreens.QuickToolsRows(vm, composerImpl, vmFlags);
            Integer savedIcon = 2131165303;
            int savedChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object savedAction = composerImpl.e();
            if (savedChanged != 0 || savedAction == empty) {
                savedAction = new s5(vm, (byte) 2);
                composerImpl.B(savedAction);
            }
            ComponentsKt.WideButton("Guardados", savedIcon, (Function0) savedAction, null, messagesColor, 0L, "O que voc\u00ea salvou, para ouvir de novo", 76,
                    null, false, composerImpl, 14155782, 808);
            Integer emergencyIcon = 2131165352;
            int emergencyChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object emergencyAction = composerImpl.e();
            if (emergencyChanged != 0 || emergencyAction == empty) {
                emergencyAction = new ww0(vm, (byte) 1);
                composerImpl.B(emergencyAction);
            }
            ComponentsKt.WideButton("Emerg\u00eancia", emergencyIcon, (Function0) emergencyAction, null, alertColor, 0L, "Avisar a fam\u00edlia ou ligar 192", 84, null,
                    false, composerImpl, 14155782, 808);
            // Passes enabled true, unlike the home screen's false. The flags are 0x38 | vmDirty as
            // there.
            MessageCard(vm, true, composerImpl, 0x38 | vmDirty);
            SpacerKt.c(composerImpl, SizeKt.e(modifierCompanion, 4.0F));
            if (!vm.whatsAppState().enabled) {
                composerImpl.J(1378357294);
                Integer activateIcon = 2131165345;
                // vmChanged follows the same short-circuit rule as the other actions. When vmDirty
                // is 4, i(vm) is not asked.
                boolean vmChanged = vmDirty == 4 || composerImpl.i(vm);
                // The non-short-circuit | always runs composerImpl.i(context). With ||, the
                // context check would be skipped whenever vmChanged is already true. nb captures
                // both vm and context, so either one changing rebuilds it.
                boolean activateChanged = composerImpl.i(context) | vmChanged;
                Object activateAction = composerImpl.e();
                if (activateChanged || activateAction == empty) {
                    activateAction = new nb(vm, context, (byte) 1);
                    composerImpl.B(activateAction);
                }
                ComponentsKt.WideButton("Ativar WhatsApp", activateIcon, (Function0) activateAction, null, AppColors.neutral, 0L, null, 64, null, false, composerImpl, 12582918,
                        872);
                composerImpl.U(false);
            } else {
                composerImpl.J(-220299895);
                composerImpl.U(false);
            }
            composerImpl.U(true);
        } else {
            composerImpl.s();
        }
        RecomposeScopeImpl scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.block = new h02(vm, changed, (byte) 0);
        }
    }

    /**
     * Free-trial banner. It draws nothing once the license is purchased or when the state is not
     * TRIAL.
     */
    public static final void TrialBanner(ChatViewModel vm, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1601041139);
        int dirty = (composerImpl.i(vm) ? 4 : 2) | changed;
        RecomposeScopeImpl scopeUpdate;
        Function2 restart;
        if (composerImpl.z(dirty & 1, (dirty & 3) != 2)) {
            // Only purchased is collected as a stream. status is recomputed with getLicenseStatus
            // on every pass that gets this far.
            State purchased = lo0.d(vm.aiVoice.license.purchased, composerImpl);
            LicenseStatus status = LicenseManager.getLicenseStatus(vm.aiVoice.license);
            // A purchased license returns before the trial status is looked at. vz1 is stored as
            // the restart first.
            if ((Boolean) purchased.getValue()) {
                scopeUpdate = composerImpl.W();
                if (scopeUpdate != null) {
                    restart = new vz1(vm, changed, (byte) 0);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            String message;
            // Any state other than TRIAL leaves message null, which takes the early return below.
            if (status.state != LicenseState.TRIAL) {
                message = null;
            } else {
                int daysLeft = status.daysLeft;
                // Only exactly 1 day gets the "último dia" text. Every other daysLeft, including 0
                // or negative, is spelled out through longToWords followed by " dias".
                if (daysLeft == 1) {
                    message = "Teste gr\u00e1tis: \u00faltimo dia";
                } else {
                    List<String> ones = DateValueParserKt.ONES;
                    message = yt3.b("Teste gr\u00e1tis: faltam ", DateValueParserKt.longToWords(daysLeft, false), " dias");
                }
            }
            // No message means no banner. The ai1 restart is stored before returning so that a
            // later pass can still show it.
            if (message == null) {
                scopeUpdate = composerImpl.W();
                if (scopeUpdate != null) {
                    restart = new ai1(vm, changed);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            int vmChanged = (dirty & 0xe) != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object bannerAction = composerImpl.e();
            if (vmChanged != 0 || bannerAction == Composer.Companion.getEmpty()) {
                bannerAction = new r5(vm, (byte) 2);
                composerImpl.B(bannerAction);
            }
            ButtonKt.c((Function0) bannerAction, null, false, null, null, null, ComposableLambdaKt.b(1161849584, new di1(message, (byte) 1), composerImpl), composerImpl, 805306368,
                    510);
        } else {
            composerImpl.s();
        }
        scopeUpdate = composerImpl.W();
        if (scopeUpdate == null) {
            return;
        }
        restart = new wz1(vm, changed, (byte) 0);
        scopeUpdate.block = restart;
    }

    /**
     * "Novidades" card. It shows only after setup is done and until whatsNewSeen is set. It offers
     * "Conhecer" and "Agora não".
     */
    public static final void WhatsNewSection(ChatViewModel vm, Composer composer, int changed) {
        vm.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(1437280638);
        UiApplier applier = composerImpl.a_4;
        int dirty = changed | (composerImpl.i(vm) ? 4 : 2);
        RecomposeScopeImpl scopeUpdate;
        Function2 restart;
        if (composerImpl.z(dirty & 1, (dirty & 3) != 2)) {
            State settings = lo0.d(vm.aiVoice.settingsStore.settings, composerImpl);
            // Either whatsNewSeen being true or setupDone being false hides the card. Before setup
            // it stays hidden even if it was never seen.
            if (((AppSettings) settings.getValue()).whatsNewSeen || !((AppSettings) settings.getValue()).setupDone) {
                scopeUpdate = composerImpl.W();
                if (scopeUpdate != null) {
                    restart = new sz1(vm, changed);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion.$$INSTANCE;
            Modifier cardModifier = CardModifiers.roundedCard(20.0F, SizeKt.FillWholeMaxSize(modifierCompanion, 1.0F), AppColors.info, 14.0F);
            ColumnMeasurePolicy cardPolicy = ColumnKt.a(new as.f(8.0F, new zr()), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            int cardKey = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap cardLocals = composerImpl.P();
            Modifier cardMaterialized = ComposedModifierKt.c(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            boolean inserting = composerImpl.S;
            dc2 nodeFactory = androidx.compose.ui.node.e.V;
            if (inserting) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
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
            TextStyle bodyStyle = ((Typography) composerImpl.E(TypographyKt.getLocalTypography())).getTitleMedium();
            TextKt.b("Novidades: tire foto do controle ou de um aparelho, diga \"guarda\" e depois pergunte como usar \u2014 eu mostro na foto onde apertar. E mais: previs\u00e3o do tempo, lanterna, lupa e rotas s\u00f3 falando. Dica: segure o dedo num bot\u00e3o por 3 segundos e eu falo o que ele faz.",
                    null, AppColors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 6, 0, 131066);
            RowMeasurePolicy buttonsPolicy = RowKt.a(new as.f(8.0F, new zr()), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
            int buttonsKey = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap buttonsLocals = composerImpl.P();
            Modifier buttonsModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            Updater.d(composerImpl, setMeasurePolicy, buttonsPolicy);
            Updater.d(composerImpl, setLocalMap, buttonsLocals);
            Updater.a(buttonsKey, composerImpl, setCompositeKey, composerImpl);
            Updater.d(composerImpl, setModifier, buttonsModifier);
            int vmDirty = dirty & 0xe;
            int learnChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object learnAction = composerImpl.e();
            Object empty = Composer.Companion.getEmpty();
            if (learnChanged != 0 || learnAction == empty) {
                learnAction = new tz1(vm, (byte) 0);
                composerImpl.B(learnAction);
            }
            Function0 onLearn = (Function0) learnAction;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.a("invalid weight; must be greater than zero");
            }
            ComponentsKt.SmallButton("Conhecer", 2131165330, onLearn, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), AppColors.tertiary,
                    0L, 64, null, composerImpl, 1572870, 160);
            int dismissChanged = vmDirty != 4 && !composerImpl.i(vm) ? 0 : 1;
            Object dismissAction = composerImpl.e();
            if (dismissChanged != 0 || dismissAction == empty) {
                dismissAction = new i5(vm, (byte) 1);
                composerImpl.B(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.a("invalid weight; must be greater than zero");
            }
            ComponentsKt.SmallButton("Agora n\u00e3o", 2131165304, onDismiss, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    AppColors.neutral, 0L, 64, null, composerImpl, 1572870, 160);
            composerImpl.U(true);
            composerImpl.U(true);
        } else {
            composerImpl.s();
        }
        scopeUpdate = composerImpl.W();
        if (scopeUpdate == null) {
            return;
        }
        restart = new uz1(vm, changed);
        scopeUpdate.block = restart;
    }

    /**
     * Text for the unread count. 0 gives "Nenhuma mensagem nova" and 1 gives "1 mensagem nova".
     * Every other count, negatives included, is joined with " mensagens novas" through zt2.a.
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
