/*
 * Composes the voice settings panel as a scrolling column. The column holds a title, a row of two
 * gender chips, help texts, an optional tip about the speech engine, a notice when the voice list
 * is empty, and one card per available voice. Each layout node is emitted by hand in the same
 * sequence: start a reusable node, create it when inserting or reuse the existing one, then apply
 * measure policy, composition locals, key hash and modifier, emit the children, and end the node.
 * The gender chips read selectedVoiceState, while the highlighted voice card comes from the
 * selectedVoiceId string given at construction.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import android.util.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class VoicePickerContent implements Function2 {
    public final MainViewModel viewModel;
    public final Context context;
    public final List voices;
    public final State selectedVoiceState;
    /**
     * Compared with each VoiceInfo id. When it is null or matches no voice, no card is marked as
     * selected.
     */
    public final String selectedVoiceId;

    public VoicePickerContent(MainViewModel mainViewModel, Context context2, List list, State mutableFlag, String str) {
        this.viewModel = mainViewModel;
        this.context = context2;
        this.voices = list;
        this.selectedVoiceState = mutableFlag;
        this.selectedVoiceId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low two bits of the changed mask equal 2. The lowest bit is
        // passed along so that a forced call still runs. Otherwise skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The scroll position is remembered in composition, starting at 0, so it survives
            // recomposition.
            ScrollState rememberScrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier verticalScroll$default = ComposeCalls.verticalScroll(Modifier.Companion, rememberScrollState);
            // Column children are spaced 10 apart and aligned to the start edge.
            MeasurePolicy rememberPair = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10.0f), Alignment.Companion.getStart(), composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentState = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, verticalScroll$default);
            ComposeUiNode.Companion.getClass();
            // Nodes can be emitted only when the composer has an applier; the matching else
            // branches at the end go to ApplierErrors instead.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // Inserting means this part of the tree is new, so a node is constructed. On
                // recomposition the existing node is reused and only updated by the setters below.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composer, function2, rememberPair);
                Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composer, function22, currentState);
                Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is folded from a long to an int with Long.hashCode before
                // it is stored on the node.
                KeyHashes.update(hash, composer, function23, composer);
                Function2 function24 = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composer, function24, modifier1);
                TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                TextCalls.text("Quem fala com você?", null, AppColors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
                // Row for the two gender chips, spaced 8 apart and aligned to the top; it is a
                // child of the column.
                MeasurePolicy rememberPair2 = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8.0f), Alignment.Companion.getTop(), composer, 6);
                int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentState2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 function25 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, function25, rememberPair2);
                    Function2 function26 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, function26, currentState2);
                    Function2 function27 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    KeyHashes.update(hash2, composer, function27, composer);
                    Function2 function28 = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, function28, modifier3);
                    // A replace group wraps the loop so that the slots it remembers stay together
                    // under one key.
                    composer.startReplaceGroup(948182229);
                    // There are exactly two fixed options, "M" and "F", each paired with its
                    // two-line chip label.
                    for (Object element : CollectionsKt.listOf(new Pair[]{new Pair<>("M", "Samuca\nvoz masculina"), new Pair<>("F", "Samira\nvoz feminina")})) {
                        Pair pair = (Pair) element;
                        String str = (String) pair.first;
                        String str2 = (String) pair.second;
                        // A chip is selected when the stored voiceGender equals its code; with no
                        // gender stored (null), neither chip is selected.
                        boolean selected = Intrinsics.areEqual(((AppSettings) this.selectedVoiceState.getValue()).voiceGender, str);
                        // The remembered click handler is rebuilt only when the view model
                        // instance or the gender code changes, or on first composition while the
                        // slot still holds the Empty marker. Otherwise the same SelectGenderAction
                        // is reused.
                        boolean changed = composer.changedInstance(this.viewModel) | composer.changed(str);
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == Composer.Companion.getEmpty()) {
                            onSelect = new SelectGenderAction(this.viewModel, str);
                            composer.updateRememberedValue(onSelect);
                        }
                        // Each chip takes weight 1 in the row, so the two share the width equally.
                        // Each has a minimum height of 72 and no maximum (NaN).
                        Chips.selectableChip(selected, (Function0) onSelect, (Function2) ComposableLambdaKt.rememberComposableLambda(-785752160, true, new GenderLabelContent(str2), composer, 54), ReadingCalls.heightIn(new LayoutWeightElement(1.0f, true), 72.0f, Float.NaN), false, null, null, null, null, null, composer, 384, 4080);
                    }
                    composer.endReplaceGroup();
                    // Closes the row; everything emitted after this goes into the column.
                    composer.endNode();
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // Both help texts below use the neutral color as a muted tone.
                    long mutedColor = AppColors.neutral;
                    TextCalls.text("O Android não diz se cada voz é de homem ou de mulher. Quando eu não sei, mostro \"ouça para saber\". Trocar a voz não apaga nada.", null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
                    TextCalls.text("Toque em Ouvir para escutar. Gostou? Toque em Escolher. Todas são grátis.", null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 6, 0, 131066);
                    // Compares the active engine's package with one fixed package name; only other
                    // engines get the tip and button below.
                    boolean usesGoogleTts = Intrinsics.areEqual(this.viewModel.speech.getEngineState().enginePackage, "com.google.android.tts");
                    if (!usesGoogleTts) {
                        // The two branches use different group keys, so switching between them
                        // replaces the group. The empty group keeps the slot layout the same shape
                        // in both cases.
                        composer.startReplaceGroup(-1766174661);
                        ComponentsKt.infoText(this.viewModel.speech.getEngineState().hasGoogleVoices() ? "Dica: as vozes do Google são mais naturais. Na tela que vai abrir, em \"Mecanismo preferido\", escolha \"Serviços de fala do Google\" e volte aqui." : "Dica: instale as vozes do Google (grátis). Depois, em Voz do Android, escolha \"Serviços de fala do Google\".", AppColors.onSecondaryContainer, 0L, composer, 0, 4);
                        boolean changed2 = composer.changedInstance(this.viewModel) | composer.changedInstance(this.context);
                        Object onOpen = composer.rememberedValue();
                        if (changed2 || onOpen == Composer.Companion.getEmpty()) {
                            // VoiceTipAction of kind 1 is remembered per view model and context,
                            // so a new instance of either replaces the handler.
                            onOpen = new VoiceTipAction(this.viewModel, this.context, (byte) 1);
                            composer.updateRememberedValue(onOpen);
                        }
                        ComposeCalls.TextButton((Function0) onOpen, (Function3) ComposableLambdaKt.rememberComposableLambda(-229070002, true, new TipButtonContent(this.viewModel), composer, 54), composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1765205012);
                        composer.endReplaceGroup();
                    }
                    List list = this.voices;
                    // An empty list shows a notice and a button to the voice settings. The sort
                    // and the loop below then run over the empty list and produce no cards.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(-1765156931);
                        TextCalls.text("Não encontrei vozes em português. Instale nas configurações de voz do Android.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 6, 0, 131070);
                        boolean changed3 = composer.changedInstance(this.context);
                        Object onSettings = composer.rememberedValue();
                        if (changed3 || onSettings == Composer.Companion.getEmpty()) {
                            // DispatchingAction2 of kind 2 is remembered and rebuilt only when the
                            // context instance changes.
                            onSettings = new DispatchingAction2(this.context, (byte) 2);
                            composer.updateRememberedValue(onSettings);
                        }
                        ComposeCalls.TextButton((Function0) onSettings, VoiceSettingsLabel.INSTANCE, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1764865748);
                        composer.endReplaceGroup();
                    }
                    String gender = ((AppSettings) this.selectedVoiceState.getValue()).voiceGender;
                    // Maps the stored gender code to a VoiceGender: "M" to MALE, "F" to FEMALE,
                    // and anything else, including null, to null, which the comparator receives as
                    // its argument.
                    VoiceGender preferred = Intrinsics.areEqual(gender, "M") ? VoiceGender.MALE : Intrinsics.areEqual(gender, "F") ? VoiceGender.FEMALE : null;
                    // sortedWith returns a new, stably sorted list and leaves voices unchanged;
                    // the order comes from VoiceOrdering.ByGender.
                    List sorted = CollectionsKt.sortedWith(list, new VoiceOrdering.ByGender<>(preferred));
                    composer.startReplaceGroup(-888196321);
                    // Items have no per-voice key group, so their remembered state is matched by
                    // position. Reordering the list shifts that state between cards.
                    for (Object element : sorted) {
                        VoiceInfo voice = (VoiceInfo) element;
                        boolean isSelected = voice.id.equals(this.selectedVoiceId);
                        // A selected card gets the active background and any other card the menu
                        // background; every card fills the full width.
                        Modifier modifier2 = SharedOutlines.decorate(18.0f, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), isSelected ? AppColors.active : AppColors.menuBackground, 10.0f);
                        MeasurePolicy rememberPair3 = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 6);
                        int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentState3 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        ComposeUiNode.Companion.getClass();
                        if (composer.getApplier() != null) {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            Function2 function29 = ComposeUiNode.Companion.getSetMeasurePolicy();
                            Updater.set(composer, function29, rememberPair3);
                            Function2 function210 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Updater.set(composer, function210, currentState3);
                            Function2 function211 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            KeyHashes.update(hash3, composer, function211, composer);
                            Function2 function212 = ComposeUiNode.Companion.getSetModifier();
                            Updater.set(composer, function212, modifier4);
                            String str3 = voice.name;
                            String str4 = voice.gender == null ? " · ouça para saber" : "";
                            String str5 = isSelected ? "  ✓" : "";
                            // Example: a voice named "Ana" with unknown gender that is also
                            // selected yields "Ana · ouça para saber  ✓". A voice with a known
                            // gender that is not selected shows just its name.
                            String label = ConcatKt.concat(str3, str4, str5);
                            TextStyle itemStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                            TextCalls.text(label, null, AppColors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, itemStyle, composer, 0, 0, 131066);
                            // Two buttons side by side. Both lambdas are remembered under fixed
                            // keys and capture this voice; the second also receives whether the
                            // card is selected.
                            ComponentsKt.buttonRow((Function3) ComposableLambdaKt.rememberComposableLambda(506595262, true, new ListenButtonContent(this.viewModel, voice), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(2139492991, true, new ChoiceLabelButton(isSelected, this.viewModel, voice), composer, 54), composer, 54);
                            composer.endNode();
                        } else {
                            // A composer without an applier cannot hold nodes, so each such branch
                            // reports through ApplierErrors.invalidApplier.
                            ApplierErrors.invalidApplier();
                            throw null;
                        }
                    }
                    composer.endReplaceGroup();
                    // Closes the column opened for the whole panel.
                    composer.endNode();
                } else {
                    ApplierErrors.invalidApplier();
                    throw null;
                }
            } else {
                ApplierErrors.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
