package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Voice picker body: a scrolling column with a title, a gender chip row, notes, an engine tip, a
 * fallback when no voices exist, and one card per voice ordered by the chosen gender.
 */
public final class VoicePickerContent implements Function2 {
    public final MainViewModel viewModel;
    public final Context context;
    public final List voices;
    public final MutableFlag selectedVoiceState;
    public final String selectedVoiceId;

    public VoicePickerContent(MainViewModel mainViewModel, Context context2, List list, MutableFlag mutableFlag, String str) {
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
        // The body is skipped only when the low two bits of the changed flags equal 2; otherwise
        // it runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ScrollPosition rememberScrollState = NodeUtilsKt.rememberScroll(composer);
            Modifier2 verticalScroll$default = NodeUtilsKt.verticalScroll(Modifier2.Companion.INSTANCE, rememberScrollState);
            // The outer column spaces children 10 apart and aligns them to the start.
            ColumnMeasure rememberPair = ColumnMeasures.columnMeasure(new Arrangements.Spaced(10.0f, new ProtoBuilders()), Alignment.Alignments.START, composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHash());
            ComposeState currentState = composer.getCurrentLocals();
            Modifier2 modifier1 = ComposeHelpersKt2.materialize(composer, verticalScroll$default);
            ComposeNodeFactories.COMPANION.getClass();
            // Every emitted node needs an applier; without one, invalidApplier is called in the
            // matching else branch. Each node then sets measure policy, locals, key hash and
            // modifier in the same order.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(androidx.compose.ui.node.e.V);
                } else {
                    composer.useNode();
                }
                Function2 function2 = ComposeNodeFactories.Setters.SET_MEASURE_POLICY;
                NodeUpdater.set(composer, function2, rememberPair);
                Function2 function22 = ComposeNodeFactories.Setters.SET_LOCALS;
                NodeUpdater.set(composer, function22, currentState);
                Function2 function23 = ComposeNodeFactories.Setters.SET_KEY_HASH;
                CompositeKeys.setHash(hash, composer, function23, composer);
                Function2 function24 = ComposeNodeFactories.Setters.SET_MODIFIER;
                NodeUpdater.set(composer, function24, modifier1);
                TextStyle2 titleStyle = ((TextStyles) composer.consume(ColorSchemeKey.LOCAL)).headingStyle;
                ToastFactory.text("Quem fala com você?", null, Palette.TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
                RowMeasure rememberPair2 = RememberedPairs.rememberPair(new Arrangements.Spaced(8.0f, new ProtoBuilders()), Alignment.Alignments.TOP, composer, 6);
                int hash2 = Long.hashCode(composer.getCompositeKeyHash());
                ComposeState currentState2 = composer.getCurrentLocals();
                Modifier2 modifier3 = ComposeHelpersKt2.materialize(composer, Modifier2.Companion.INSTANCE);
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(androidx.compose.ui.node.e.V);
                    } else {
                        composer.useNode();
                    }
                    Function2 function25 = ComposeNodeFactories.Setters.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, function25, rememberPair2);
                    Function2 function26 = ComposeNodeFactories.Setters.SET_LOCALS;
                    NodeUpdater.set(composer, function26, currentState2);
                    Function2 function27 = ComposeNodeFactories.Setters.SET_KEY_HASH;
                    CompositeKeys.setHash(hash2, composer, function27, composer);
                    Function2 function28 = ComposeNodeFactories.Setters.SET_MODIFIER;
                    NodeUpdater.set(composer, function28, modifier3);
                    // Loops and conditionals sit in replace groups with fixed keys. Both branches
                    // of each if open one, even when empty, so the slot structure matches across
                    // recompositions.
                    composer.startReplaceGroup(948182229);
                    // "M" and "F" are the codes compared with AppSettings.voiceGender; the newline
                    // in each label separates the name from its description.
                    for (Object element : ArrayUtil.listOf(new Pair[]{new Pair<>("M", "Samuca\nvoz masculina"), new Pair<>("F", "Samira\nvoz feminina")})) {
                        Pair pair = (Pair) element;
                        String str = (String) pair.first;
                        String str2 = (String) pair.second;
                        boolean selected = Intrinsics.areEqual(((AppSettings) this.selectedVoiceState.getValue()).voiceGender, str);
                        // The click action is remembered and rebuilt only when the view model
                        // instance or the code changes.
                        boolean changed = composer.changedInstance(this.viewModel) | composer.changed(str);
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == Composer.Companion.EMPTY) {
                            onSelect = new SelectGenderAction(this.viewModel, str);
                            composer.updateRememberedValue(onSelect);
                        }
                        // Each chip is given a minimum height of 72.
                        Chips.selectableChip(selected, (Function0) onSelect, ComposableLambdas.lambda(-785752160, new GenderLabelContent(str2), composer), Sizing.minHeight(new Padding(1.0f, true), 72.0f, 0.0f, 2), false, null, null, null, null, null, composer, 384, 4080);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    TextStyle2 style = ((TextStyles) composer.consume(ColorSchemeKey.LOCAL)).bodyStyle;
                    long mutedColor = Palette.MUTED;
                    ToastFactory.text("O Android não diz se cada voz é de homem ou de mulher. Quando eu não sei, mostro \"ouça para saber\". Trocar a voz não apaga nada.", null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
                    ToastFactory.text("Toque em Ouvir para escutar. Gostou? Toque em Escolher. Todas são grátis.", null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.consume(ColorSchemeKey.LOCAL)).bodyStyle, composer, 6, 0, 131066);
                    // The tip and its button appear only when the active engine package differs
                    // from the one compared here. The tip text depends on hasGoogleVoices.
                    boolean usesGoogleTts = Intrinsics.areEqual(this.viewModel.speech.getEngineState().enginePackage, "com.google.android.tts");
                    if (!usesGoogleTts) {
                        composer.startReplaceGroup(-1766174661);
                        ComponentsKt.infoText(this.viewModel.speech.getEngineState().hasGoogleVoices() ? "Dica: as vozes do Google são mais naturais. Na tela que vai abrir, em \"Mecanismo preferido\", escolha \"Serviços de fala do Google\" e volte aqui." : "Dica: instale as vozes do Google (grátis). Depois, em Voz do Android, escolha \"Serviços de fala do Google\".", Palette.HINT, 0L, composer, 0, 4);
                        boolean changed2 = composer.changedInstance(this.viewModel) | composer.changedInstance(this.context);
                        Object onOpen = composer.rememberedValue();
                        if (changed2 || onOpen == Composer.Companion.EMPTY) {
                            onOpen = new ViewModelContextAction(this.viewModel, this.context, (byte) 1);
                            composer.updateRememberedValue(onOpen);
                        }
                        Buttons.textButton((Function0) onOpen, null, false, null, null, null, ComposableLambdas.lambda(-229070002, new TipButtonContent(this.viewModel), composer), composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1765205012);
                        composer.endReplaceGroup();
                    }
                    List list = this.voices;
                    // With no voices, a note and a settings button appear; the sort and the card
                    // loop below then draw nothing.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(-1765156931);
                        ToastFactory.text("Não encontrei vozes em português. Instale nas configurações de voz do Android.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.consume(ColorSchemeKey.LOCAL)).noteStyle, composer, 6, 0, 131070);
                        boolean changed3 = composer.changedInstance(this.context);
                        Object onSettings = composer.rememberedValue();
                        if (changed3 || onSettings == Composer.Companion.EMPTY) {
                            onSettings = new ContextAction(this.context, (byte) 2);
                            composer.updateRememberedValue(onSettings);
                        }
                        Buttons.textButton((Function0) onSettings, null, false, null, null, null, StaticContent.SETTINGS_LABEL, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1764865748);
                        composer.endReplaceGroup();
                    }
                    String gender = ((AppSettings) this.selectedVoiceState.getValue()).voiceGender;
                    // Any code other than "M" or "F", including null, passes a null preference to
                    // ByGender.
                    VoiceGender preferred = Intrinsics.areEqual(gender, "M") ? VoiceGender.MALE : Intrinsics.areEqual(gender, "F") ? VoiceGender.FEMALE : null;
                    List sorted = ListSorting.sortedWith(list, new VoiceOrdering.ByGender<>(preferred));
                    composer.startReplaceGroup(-888196321);
                    for (Object element : sorted) {
                        VoiceInfo voice = (VoiceInfo) element;
                        // The highlight compares each voice id with selectedVoiceId, independent
                        // of the gender chips.
                        boolean isSelected = voice.id.equals(this.selectedVoiceId);
                        Modifier2 modifier2 = LayoutUtils.cardBackground(18.0f, Sizing.fillWidth(Modifier2.Companion.INSTANCE, 1.0f), isSelected ? Palette.HIGHLIGHT : Palette.SURFACE, 10.0f);
                        ColumnMeasure rememberPair3 = ColumnMeasures.columnMeasure(new Arrangements.Spaced(8.0f, new ProtoBuilders()), Alignment.Alignments.START, composer, 6);
                        int hash3 = Long.hashCode(composer.getCompositeKeyHash());
                        ComposeState currentState3 = composer.getCurrentLocals();
                        Modifier2 modifier4 = ComposeHelpersKt2.materialize(composer, modifier2);
                        ComposeNodeFactories.COMPANION.getClass();
                        if (composer.getApplier() != null) {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(androidx.compose.ui.node.e.V);
                            } else {
                                composer.useNode();
                            }
                            Function2 function29 = ComposeNodeFactories.Setters.SET_MEASURE_POLICY;
                            NodeUpdater.set(composer, function29, rememberPair3);
                            Function2 function210 = ComposeNodeFactories.Setters.SET_LOCALS;
                            NodeUpdater.set(composer, function210, currentState3);
                            Function2 function211 = ComposeNodeFactories.Setters.SET_KEY_HASH;
                            CompositeKeys.setHash(hash3, composer, function211, composer);
                            Function2 function212 = ComposeNodeFactories.Setters.SET_MODIFIER;
                            NodeUpdater.set(composer, function212, modifier4);
                            String str3 = voice.name;
                            // Example: a voice "Voz1" with unknown gender that is selected shows
                            // "Voz1 · ouça para saber  ✓".
                            String str4 = voice.gender == null ? " · ouça para saber" : "";
                            String str5 = isSelected ? "  ✓" : "";
                            String label = MathTextUtils.concat3(str3, str4, str5);
                            TextStyle2 itemStyle = ((TextStyles) composer.consume(ColorSchemeKey.LOCAL)).itemStyle;
                            ToastFactory.text(label, null, Palette.TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, itemStyle, composer, 0, 0, 131066);
                            ComponentsKt.buttonRow(ComposableLambdas.lambda(506595262, new ListenButtonContent(this.viewModel, voice), composer), ComposableLambdas.lambda(2139492991, new ChooseButtonContent(isSelected, this.viewModel, voice), composer), composer, 54);
                            composer.endNode();
                        } else {
                            ComposeHelpersKt.invalidApplier();
                            throw null;
                        }
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    ComposeHelpersKt.invalidApplier();
                    throw null;
                }
            } else {
                ComposeHelpersKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
