/*
 * Builds the emergency screen in Compose and turns its two kinds of request into background work.
 * EmergencyScreen filters the view model's contact entries down to trusted contacts with a phone,
 * launches a spoken summary, and lays out a top bar, per-contact alert, call and SMS buttons, a
 * list of emergency numbers, a location button and an optional status line. Two remembered states
 * connect the buttons to a dialog: one holds the pending UiEvent that opens it, the other is
 * shared between the activity-result callback and the dialog's confirm button. onEvent starts a
 * send or location coroutine in the view model's scope.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import android.util.Pair;
import kotlin.ResultKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import br.com.ixlavo.meescuta.R;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// ============================================================================
// EmergencyScreen
// ============================================================================

public final class EmergencyScreens {

    /**
     * Each value kept across recompositions is read from the composer's slot table with
     * rememberedValue and replaced with updateRememberedValue only when its keys changed or the
     * slot is still empty, so the order of these remember calls must stay the same on every pass.
     */
    public static final void EmergencyScreen(MainViewModel viewModel, Composer composer, int i) {
        AppContainer container = viewModel.container;
        Composer composerImpl = composer.startRestartGroup(-1965523831);
        Applier applier = composerImpl.getApplier();
        // Bit 4 records that viewModel differs from the instance stored last pass, 2 that it is
        // the same; with i = 0 and an unchanged view model i2 is 2, (i2 & 3) != 2 is false, and
        // the composer may skip the whole body.
        int i2 = i | (composerImpl.changedInstance(viewModel) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // The context is handed to the call, SMS, alert and location actions and is one of
            // their remember keys.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // collectAsState subscribes this pass to the entries flow, and changed() compares the
            // emitted list with the one stored last time, so the trusted list below is rebuilt
            // only on a new list or on the first pass.
            boolean contactsChanged = composerImpl.changed((List) SnapshotStateKt.collectAsState(container.vocabStore.getEntries(), null, composerImpl, 0, 1).getValue());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contactsChanged || rememberedValue == empty) {
                // Trusted contacts that have a phone number, at most three.
                Iterable contacts = (Iterable) container.vocabStore.getEntries().getValue();
                ArrayList trusted = new ArrayList<>();
                for (Object item : contacts) {
                    ContactRecord contact = (ContactRecord) item;
                    if (contact.trusted) {
                        String phone = contact.phone;
                        // A trusted contact with a null or all-whitespace phone is left out, so
                        // every card below has a number to use.
                        if (phone != null && !Strings.isBlank(phone)) {
                            trusted.add(item);
                        }
                    }
                }
                // An empty result sends the layout down the branch that asks the user to pick a
                // trusted contact instead of drawing contact cards.
                rememberedValue = CollectionUtils.take(trusted, 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            List list = (List) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // Holds the UiEvent whose dialog is drawn at the end of this function; null means
                // no dialog is shown, and several button actions are handed this state.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                // Shared only between the activity-result callback and the dialog's confirm
                // button; this function never reads it.
                rememberedValue3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            // Passed as the contract of the activity-result launcher below.
            ContentHolder cVar2 = new ContentHolder();
            // changedInstance(viewModel) is asked on every pass (Kotlin's form for an unstable
            // parameter), so a recomposition reads the same slots as the first pass.
            int changedFlags = 0;
            boolean z = changedFlags == 4 || composerImpl.changedInstance(viewModel);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (z || rememberedValue4 == empty) {
                // Rebuilt when the view model instance changes, so results are delivered to the
                // current view model.
                rememberedValue4 = new LauncherResultCallback(mutableState2, viewModel, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // This launcher is used only by the dialog's confirm button at the bottom; whatever it
            // returns comes back through LauncherResultCallback.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cVar2, (Function1) rememberedValue4, composerImpl, 0);
            Unit unit = Unit.INSTANCE;
            // Besides the view model, the effect lambda is keyed on the list instance so that it
            // closes over the current contacts.
            boolean z2 = (changedFlags == 4 || composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(list);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (z2 || rememberedValue5 == empty) {
                // Reads the screen's summary aloud when it opens or the contacts change.
                @DebugMetadata(c = "br.com.example.app.ui.screens.EmergencyScreenKt$EmergencyScreen$1$1", f = "EmergencyScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class AnnounceEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                    public AnnounceEffect(Continuation continuation) {
                        super(2, continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new AnnounceEffect(continuation);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        // Each invocation makes a fresh instance through create, so every launch
                        // runs with its own continuation.
                        return ((AnnounceEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        List<ContactRecord> contacts = list;
                        // With no trusted contacts the message points to the 192 button and to
                        // marking a contact; otherwise it names the first listed contact, which
                        // exists because the list is non-empty.
                        String message = contacts.isEmpty()
                                ? "Emergência. Toque no 192 para chamar o SAMU. Para avisar alguém da família, marque um contato de confiança."
                                : StringUtils.concat("Emergência. Toque no botão vermelho para avisar ", CollectionUtils.first(contacts).name,
                                ", ou no 192 para chamar o SAMU.");
                        MainViewModel.announce(viewModel, message);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue5 = new AnnounceEffect(null);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // Keyed on Unit, the effect is launched when the screen enters composition and is not
            // restarted by later recompositions, which only replace the stored lambda.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue5, composerImpl, 6);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Outer column fills the screen, stacks children from the top and aligns them to the
            // start edge.
            MeasurePolicy ng = ColumnKt.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap ph = composerImpl.getCurrentCompositionLocalMap();
            Modifier zw = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            // Layout nodes can only be emitted through an applier; without one this throws before
            // any node is started.
            if (applier == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // Node emission pattern repeated four times below: start a reusable node, create it on
            // first insertion or reuse the existing one, then push measure policy, composition
            // locals, key hash and modifier; each is closed by an endNode further down.
            composerImpl.startReusableNode();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, ng);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, ph);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            KeyHashes.update(hashCode, composerImpl, setKeyHash, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, zw);
            boolean z3 = changedFlags == 4 || composerImpl.changedInstance(viewModel);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (z3 || rememberedValue6 == empty) {
                rememberedValue6 = new TopBarAction(viewModel, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // Top bar title, with its action remembered per view model instance.
            ComponentsKt.topBar("Emergência", null, (Function0) rememberedValue6, composerImpl, 54, 0);
            // Inner column takes the height left below the top bar with weight 1, scrolls
            // vertically with a remembered scroll position and is padded by 16.
            Modifier k = ComposeCalls.padding(ComposeCalls.verticalScroll(new LayoutWeightElement(1.0f, true), ScrollKt.rememberScrollState(0, composerImpl, 0, 1)), 16.0f);
            // Children of the scrolling column are spaced 12 apart.
            MeasurePolicy ng1 = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12.0f), start, composerImpl, 6);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap ph1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier zw1 = ComposedModifierKt.materializeModifier(composerImpl, k);
            if (applier == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, ng1);
            Updater.set(composerImpl, setLocalMap, ph1);
            KeyHashes.update(hashCode1, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, zw1);
            TextStyle typographyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            long j = ColorConstants.EMERGENCY;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                // This semantics block has no keys, so it is built once and reused on every pass.
                rememberedValue7 = new SemanticsBlock((byte) 1);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Function1 lr = (Function1) rememberedValue7;
            Modifier.Companion a = Modifier.Companion;
            ComposeCalls.Text("Precisa de ajuda?", SemanticsModifierKt.semantics(a, false, lr), j, ComposeCalls.withWeight(typographyStyle, fontWeight), composerImpl,
                    0);
            // Each branch has its own group key, so switching between no contacts and some
            // contacts replaces the group instead of misreading slots; the else branch is an empty
            // group.
            if (list.isEmpty()) {
                composerImpl.startReplaceableGroup(388081285);
                ComponentsKt.bodyText("Ainda não tem contato de confiança. Peça para alguém da família marcar em Família › Editar › Contato de confiança.", ColorConstants.MUTED_TEXT, 0L, composerImpl, 6, 4);
                Integer i4 = R.drawable.ic_actions;
                boolean z4 = changedFlags == 4 || composerImpl.changedInstance(viewModel);
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (z4 || rememberedValue8 == empty) {
                    rememberedValue8 = new ChooseContactAction(viewModel, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                ComponentsKt.bigButton("Escolher contato de confiança", i4, (Function0) rememberedValue8, null, ColorConstants.PRIMARY, 0L, null, 64, null, false, composerImpl, 12582918, 872);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(388388805);
                composerImpl.endReplaceableGroup();
            }
            // The contact loop sits in one group so that zero to three cards can come and go
            // without shifting the slots of the sections after it.
            composerImpl.startReplaceableGroup(2090740698);
            for (ContactRecord picked : (List<ContactRecord>) list) {
                // Each contact gets a full-width rounded card column whose children are spaced 8
                // apart.
                Modifier b2 = Backgrounds.rounded(22.0f, SizeKt.fillMaxWidth(a, 1.0f), ColorConstants.CARD_BACKGROUND, 12.0f);
                MeasurePolicy ng2 = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8.0f), start, composerImpl, 6);
                int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap ph2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier zw2 = ComposedModifierKt.materializeModifier(composerImpl, b2);
                if (applier == null) {
                    ApplierErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, ng2);
                Updater.set(composerImpl, setLocalMap, ph2);
                KeyHashes.update(hashCode2, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, zw2);
                // sending is one flag for the whole view model, so while any alert is being
                // prepared every card's first button shows the waiting text.
                String str = ((Boolean) viewModel.sending.getValue()).booleanValue() ? "Preparando a mensagem…" : TextConcat.concat("Avisar ", picked.name);
                long j2 = ColorConstants.EMERGENCY;
                Integer i5 = R.drawable.ic_chat;
                // Keys include the contact at this loop position, so if the list changes each
                // card's action is rebuilt around the contact it now shows; the same holds for the
                // call and SMS actions below.
                boolean z5 = composerImpl.changedInstance(context) | (changedFlags == 4 || composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(picked);
                Object rememberedValue9 = composerImpl.rememberedValue();
                if (z5 || rememberedValue9 == empty) {
                    rememberedValue9 = new WhatsAppAction(picked, context, viewModel, mutableState);
                    composerImpl.updateRememberedValue(rememberedValue9);
                }
                ComponentsKt.bigButton(str, i5, (Function0) rememberedValue9, null, j2, 0L,
                        "WhatsApp com \"Preciso de ajuda\" e o mapa de onde você está", 88, null, false, composerImpl,
                        14155776, 808);
                // Row under the alert button holding the call and SMS buttons, centred vertically
                // and spaced 8 apart.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composerImpl, 6);
                int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap ph3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier zw3 = ComposedModifierKt.materializeModifier(composerImpl, a);
                if (applier == null) {
                    ApplierErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Updater.set(composerImpl, setLocalMap, ph3);
                KeyHashes.update(hashCode3, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, zw3);
                boolean viewModelChanged = changedFlags == 4 || composerImpl.changedInstance(viewModel);
                boolean z6 = composerImpl.changedInstance(picked) | viewModelChanged | composerImpl.changedInstance(context);
                Object rememberedValue10 = composerImpl.rememberedValue();
                if (z6 || rememberedValue10 == empty) {
                    rememberedValue10 = new CallAction(viewModel, picked, context, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue10);
                }
                Function0 function05 = (Function0) rememberedValue10;
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // Both small buttons carry weight 1, so they split the row's width equally.
                ComponentsKt.smallButton("Ligar", R.drawable.ic_home, function05, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), ColorConstants.CALL,
                        0L, 68, TextConcat.concat("Ligar para ", picked.name), composerImpl, 1572870, 32);
                boolean z7 = composerImpl.changedInstance(context) | (changedFlags == 4 || composerImpl.changedInstance(viewModel)) | composerImpl.changedInstance(picked);
                Object rememberedValue11 = composerImpl.rememberedValue();
                if (z7 || rememberedValue11 == empty) {
                    rememberedValue11 = new SmsAction(picked, context, viewModel, mutableState);
                    composerImpl.updateRememberedValue(rememberedValue11);
                }
                Function0 function06 = (Function0) rememberedValue11;
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                ComponentsKt.smallButton("SMS", R.drawable.ic_meetups, function06, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), ColorConstants.SECONDARY, 0L,
                        68, StringUtils.concat("Mandar SMS para ", picked.name, ", funciona sem internet"), composerImpl, 1572870, 32);
                // The first endNode closes the row, the second the card column.
                composerImpl.endNode();
                composerImpl.endNode();
            }
            composerImpl.endReplaceableGroup();
            ComponentsKt.sectionTitle("Números de emergência", composerImpl, 6);
            composerImpl.startReplaceableGroup(2090785114);
            // Each entry of NUMBERS is a (number, label) pair; the button text is number,
            // separator, label, and only the number "192" gets the emergency colour, every other
            // one the neutral colour.
            for (Pair row : EmergencyHelper.NUMBERS) {
                String str2 = (String) row.first;
                String str3 = (String) row.second;
                String b3 = str2 + " · " + str3;
                Integer i8 = R.drawable.ic_home;
                boolean viewModelChanged = changedFlags == 4 || composerImpl.changedInstance(viewModel);
                // Keyed on both strings of the pair, so a changed entry at this position gets a
                // new DialNumber.
                boolean z8 = composerImpl.changed(str2) | viewModelChanged | composerImpl.changed(str3);
                Object rememberedValue12 = composerImpl.rememberedValue();
                if (z8 || rememberedValue12 == empty) {
                    rememberedValue12 = new DialNumber(viewModel, str2, str3);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }
                ComponentsKt.bigButton(b3, i8, (Function0) rememberedValue12, null, Intrinsics.areEqual(str2, "192") ? ColorConstants.EMERGENCY : ColorConstants.NEUTRAL, 0L, null, 68, null, false, composerImpl,
                        12582912, 872);
            }
            composerImpl.endReplaceableGroup();
            ComponentsKt.sectionTitle("Onde estou?", composerImpl, 6);
            long j5 = ColorConstants.SECONDARY;
            Integer i9 = R.drawable.ic_forums;
            // The location action is keyed on context and view model and receives the
            // pending-event state.
            boolean z9 = composerImpl.changedInstance(context) | (changedFlags == 4 || composerImpl.changedInstance(viewModel));
            Object rememberedValue13 = composerImpl.rememberedValue();
            if (z9 || rememberedValue13 == empty) {
                rememberedValue13 = new PermissionCheckAction(viewModel, mutableState, context);
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            ComponentsKt.bigButton("Onde estou agora", i9, (Function0) rememberedValue13, null, j5, 0L, "Eu falo o endereço aproximado", 64, null,
                    false, composerImpl, 14155782, 808);
            // alert is an optional status text from the view model; null and non-null use
            // different group keys so text appearing or vanishing does not disturb the slots that
            // follow.
            String str4 = (String) viewModel.alert.getValue();
            if (str4 == null) {
                composerImpl.startReplaceableGroup(390295056);
            } else {
                composerImpl.startReplaceableGroup(390295057);
                ComponentsKt.bodyText(str4, 0L, 0L, composerImpl, 0, 6);
            }
            composerImpl.endReplaceableGroup();
            ComponentsKt.bodyText("Eu nunca mando nada sozinho: abro a mensagem pronta e você toca em enviar. A localização só é usada quando você toca aqui e não fica guardada.",
                    ColorConstants.FOOTNOTE, 0L, composerImpl, 6, 4);
            // Close the scrolling column, then the outer column; the dialog below is emitted after
            // them.
            composerImpl.endNode();
            composerImpl.endNode();
            // A non-null pending event opens the dialog; its title and text are the fixed
            // singletons passed below, while both buttons and the first callback close over the
            // event itself.
            UiEvent pending = (UiEvent) mutableState.getValue();
            if (pending == null) {
                composerImpl.startReplaceableGroup(-1626875408);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1626875407);
                boolean viewModelChanged = changedFlags == 4 || composerImpl.changedInstance(viewModel);
                // Keyed on the event instance, so a new event rebuilds the callback around it.
                boolean z10 = composerImpl.changedInstance(pending) | viewModelChanged;
                Object rememberedValue14 = composerImpl.rememberedValue();
                if (z10 || rememberedValue14 == empty) {
                    rememberedValue14 = new ResultAction(pending, viewModel, mutableState);
                    composerImpl.updateRememberedValue(rememberedValue14);
                }
                Dialogs.alertDialog((Function0) rememberedValue14, (Function2) ComposableLambdaKt.rememberComposableLambda(-663066517, true, new PermissionGrantButton(pending, launcher, mutableState, mutableState2), composerImpl, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(239854061, true, new DismissCallback(pending, viewModel, mutableState), composerImpl, 54), null, ComposableSingletons.DIALOG_TITLE, ComposableSingletons.DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null,
                        composerImpl, 1772592, 16276);
                composerImpl.endReplaceableGroup();
            }
        } else {
            // Nothing this function reads has changed, so the previous UI is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only if this pass read observable state; the lambda lets
        // Compose re-run this function alone with the same view model and flags.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableLambda(viewModel, i));
        }
    }

    /**
     * Dispatches one event: SendAlert starts a send for its contact, ShareLocation starts a
     * location lookup, and any other event goes to ErrorThrower.fail.
     */
    public static final void onEvent(MainViewModel viewModel, UiEvent event) {
        if (event instanceof UiEvent.SendAlert) {
            UiEvent.SendAlert sendAlert = (UiEvent.SendAlert) event;
            ContactRecord contact = sendAlert.contact;
            boolean withLocation = sendAlert.withLocation;
            MutableState vi = viewModel.sending;
            // sending works as a one-at-a-time guard: it is set to true before the coroutine
            // launches, so a SendAlert arriving while it is true returns without doing anything;
            // nothing in this method sets it back.
            if (!(Boolean) vi.getValue()) {
                String str = contact.phone;
                // A contact with a null phone also returns early, leaving the flag untouched.
                if (str != null) {
                    vi.setValue(Boolean.TRUE);
                    viewModel.clearStatus();
                    // The coroutine gets the phone read above, the location choice and the
                    // contact; its completion is not awaited here.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendEmergencyCoroutine(viewModel, withLocation, str, contact, null));
                    return;
                }
            }
            return;
        }
        if (Intrinsics.areEqual(event, UiEvent.ShareLocation.INSTANCE)) {
            viewModel.clearStatus();
            // Unlike sending, location requests have no guard here, so each ShareLocation launches
            // its own coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocateCoroutine(viewModel, null));
            return;
        }
        ErrorThrower.fail();
    }
}
