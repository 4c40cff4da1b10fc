package unnamed;

import java.util.List;

/**
 * Content lambda for the conversations header column: listen card, search row with mic, unread
 * summary, filter toggle, the expanded action buttons, and the loading or empty status. All state
 * comes from the caller, and this class only reads or forwards it.
 */
public final class ConversationsScreen implements TriFunction {
   public final MainViewModel contact;
   public final MutableFlag showAllFilter;
   public final MutableFlag hasSelection;
   public final MutableFlag contactSelection;
   public final MutableFlag lastMessage;
   public final MutableFlag pendingSearch;
   public final ComposeNode chatRef;
   public final State messageState;
   public final MutableFlag searchText;
   public final CoroutineScope viewModel;
   public final MutableFlag searchHint;
   public final MutableFlag listState;
   public final MutableFlag highlightEnabled;
   public final State conversationsState;
   public final MutableFlag emptyVisible;
   public final MutableFlag onRetry;

   public ConversationsScreen(MainViewModel contact, MutableFlag showAllFilter, MutableFlag hasSelection, MutableFlag contactSelection, MutableFlag lastMessage, MutableFlag pendingSearch, ComposeNode chatRef, State messageState, MutableFlag searchText, CoroutineScope viewModel, MutableFlag searchHint, MutableFlag listState, MutableFlag highlightEnabled, State conversationsState, MutableFlag emptyVisible, MutableFlag onRetry) {
      this.contact = contact;
      this.showAllFilter = showAllFilter;
      this.hasSelection = hasSelection;
      this.contactSelection = contactSelection;
      this.lastMessage = lastMessage;
      this.pendingSearch = pendingSearch;
      this.chatRef = chatRef;
      this.messageState = messageState;
      this.searchText = searchText;
      this.viewModel = viewModel;
      this.searchHint = searchHint;
      this.listState = listState;
      this.highlightEnabled = highlightEnabled;
      this.conversationsState = conversationsState;
      this.emptyVisible = emptyVisible;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Composer composer = (Composer) o1;
      int changed = (Integer) o2;
      // Runs the body when bit 0 forces it, or unless the masked change bits equal exactly 16.
      // Otherwise the group is skipped and the previous output is kept.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         Modifier.Companion modifier = Modifier.Companion.INSTANCE;
         // Mask 13 (binary 1101) marks start, end and bottom as defaults, so only the 12 top
         // padding is explicit.
         Modifier paddedModifier = Paddings.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
         ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, new SpacingAlignment()), Alignment.Companion.START, composer, 6);
         int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifiers.materialize(composer, paddedModifier);
         // emits the layout node of the outer column
         if (composer.getApplier() == null) {
            // No node can be emitted without an applier, so this path always ends by throwing.
            Composables.invalidApplier();
            throw null;
         }

         // Every startReusableNode pairs with an endNode. The mic box closes at 190, the search
         // row at 191, the selection row at 318, the loading row at 379 and this column at 404.
         // Each node gets its measure policy, locals, key hash and modifier set before any child
         // is emitted.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         NodeFactory nodeFactory = androidx.compose.ui.node.e.V;
         // The first composition creates the node, and later recompositions reuse the existing
         // one.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
         Updater.set(composer, setMeasurePolicy, columnPolicy);
         LocalMapSetter setLocalMap = ComposeUiNode.Companion.SET_LOCAL_MAP;
         Updater.set(composer, setLocalMap, columnLocals);
         KeyHashSetter setKeyHash = ComposeUiNode.Companion.SET_KEY_HASH;
         KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer);
         ModifierSetter setModifier = ComposeUiNode.Companion.SET_MODIFIER;
         Updater.set(composer, setModifier, columnModifier);
         long accent = Palette.ACCENT;
         State settingsState = this.messageState;
         // The hint appears only while tapSenderToListen is on. Null means the card shows no hint.
         String hint = ((AppSettings) settingsState.getValue()).tapSenderToListen ? "Ou toque no nome de quem mandou" : null;
         MainViewModel mainViewModel = this.contact;
         boolean viewModelChanged = composer.changedInstance(mainViewModel);
         // Remembered slots are read by position. Adding, removing or conditionally skipping a
         // rememberedValue call shifts every slot after it, so conditional parts are wrapped in
         // keyed replace groups.
         Object listenAction = composer.rememberedValue();
         Object empty = Composer.Companion.EMPTY;
         // Rebuilt only when the view model instance changes or nothing is stored yet, so the card
         // keeps a stable callback across recompositions.
         if (viewModelChanged || listenAction == empty) {
            listenAction = new ListenNewAction(mainViewModel, (byte) 0);
            composer.updateRememberedValue(listenAction);
         }

         Components.ActionCard("Ouvir as novas", 2131165346, (Function0) listenAction, null, accent, 0L, hint, 96, null, false, composer, 12582918, 808);
         Arrangement.Horizontal start = Arrangement.START;
         BiasAlignment.Vertical centerVertically = Alignment.Companion.CENTER_VERTICALLY;
         RowMeasurePolicy searchRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
         int searchRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap searchRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier searchRowModifier = ComposedModifiers.materialize(composer, modifier);
         if (composer.getApplier() == null) {
            Composables.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(composer, setMeasurePolicy, searchRowPolicy);
         Updater.set(composer, setLocalMap, searchRowLocals);
         KeyHashUpdater.update(searchRowKeyHash, composer, setKeyHash, composer);
         Updater.set(composer, setModifier, searchRowModifier);
         MutableFlag searchText = this.searchText;
         String searchValue = (String) searchText.getValue();
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier fieldModifier = rowScope.weight(modifier, 1.0F);
         CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
         TextStyle fieldStyle = ((Typography) composer.consume(typographyKey)).bodyText;
         // The trailing icon exists only while the search text is non-empty.
         int length = ((String) searchText.getValue()).length();
         MutableFlag searchHint = this.searchHint;
         ComposableLambda trailingIcon;
         if (length > 0) {
            // Each branch opens a group with its own key, even an empty one, so the slots after it
            // line up whichever branch ran.
            composer.startReplaceGroup(-391551062);
            trailingIcon = ComposableLambdas.remember(-946972761, new SearchTrailingIcon(searchText, searchHint), composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(747018235);
            composer.endReplaceGroup();
            trailingIcon = null;
         }

         boolean searchTextChanged = composer.changed(searchText);
         Object onValueChange = composer.rememberedValue();
         if (searchTextChanged || onValueChange == empty) {
            onValueChange = new SearchTextSetter(searchText, (byte) 0);
            composer.updateRememberedValue(onValueChange);
         }

         TextFields.OutlinedTextField(searchValue, (Function1) onValueChange, fieldModifier, false, fieldStyle, null, ConversationsSingletons.SEARCH_LABEL, trailingIcon, null, null, null, true, 0, 0, null, null, composer, 12582912, 12582912, 8256856);
         Spacers.Spacer(composer, SizeModifiers.size(modifier, 8.0F));
         Modifier micModifier = ClipModifiers.clip(SizeModifiers.size(modifier, 64.0F), RoundedCornerShapes.pill);
         MutableFlag listening = this.highlightEnabled;
         Modifier micBackground = BackgroundModifiers.background(micModifier, ((Boolean) listening.getValue()).booleanValue() ? Palette.ACTIVE : Palette.IDLE, RectangleShapes.rectangleShape);
         Role role = new Role(0);
         boolean voiceChanged = composer.changedInstance(mainViewModel);
         CoroutineScope scope = this.viewModel;
         // Uses non-short-circuit | so every changed() call runs. Each call records the new value
         // in its slot, and skipping one would misalign later comparisons.
         voiceChanged = voiceChanged | composer.changedInstance(scope) | composer.changed(searchText) | composer.changed(searchHint);
         MutableFlag lastMessage = this.lastMessage;
         voiceChanged = voiceChanged | composer.changed(lastMessage);
         MutableFlag pendingSearch = this.pendingSearch;
         voiceChanged = voiceChanged | composer.changed(pendingSearch);
         MutableFlag listState = this.listState;
         voiceChanged = voiceChanged | composer.changed(listState);
         Object voiceAction = composer.rememberedValue();
         if (voiceChanged || voiceAction == empty) {
            // Captures every flag checked above. Any of them changing rebuilds the action so it
            // never holds an outdated reference.
            voiceAction = new VoiceSearchAction(mainViewModel, scope, listening, searchText, searchHint, lastMessage, pendingSearch, listState);
            composer.updateRememberedValue(voiceAction);
         }

         Modifier micClickable = Clickables.clickable(micBackground, false, "Buscar falando", role, (Function0) voiceAction, 9);
         Object micSemantics = composer.rememberedValue();
         // The semantics lambda captures nothing, so it is remembered once with no change key.
         if (micSemantics == empty) {
            micSemantics = new MicSemantics((byte) 1);
            composer.updateRememberedValue(micSemantics);
         }

         Modifier micBoxModifier = SemanticsModifiers.semantics(micClickable, false, (Function1) micSemantics);
         MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.CENTER, false);
         int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifiers.materialize(composer, micBoxModifier);
         if (composer.getApplier() == null) {
            Composables.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(composer, setMeasurePolicy, boxPolicy);
         Updater.set(composer, setLocalMap, boxLocals);
         KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer);
         Updater.set(composer, setModifier, boxModifier);
         Painter micPainter = PainterResources.painterResource(2131165338, composer, 0);
         long micTint = Palette.ON_ACCENT;
         Icons.Icon(micPainter, null, SizeModifiers.size(modifier, 34.0F), micTint, composer, 440, 0);
         composer.endNode();
         composer.endNode();
         State conversations = this.conversationsState;
         // The unread summary appears only after the list has loaded.
         if (((ListData) conversations.getValue()).loaded) {
            composer.startReplaceGroup(1507319462);
            ListCounts counts = ((ListData) conversations.getValue()).counts;
            Integer newConversations = counts.byFilter.get(ConversationKey.NOVAS);
            int conversationCount;
            // A missing NOVAS entry counts as zero conversations.
            if (newConversations != null) {
               conversationCount = newConversations;
            } else {
               conversationCount = 0;
            }

            int unread = counts.unread;
            // Worked cases: unread 0 gives the "none" text, and 1 gives the singular text. Unread
            // 5 with conversationCount 1 gives only the message count, and unread 5 with
            // conversationCount 3 gives "5 … em 3 conversas". The conversation count comes from
            // the NOVAS filter, not from unread.
            String subtitleText = unread == 0 ? "Nenhuma mensagem nova"
                  : unread == 1 ? "1 mensagem nova"
                  : conversationCount <= 1 ? Strings.concat(unread, " mensagens novas")
                  : unread + " mensagens novas em " + conversationCount + " conversas";
            TextStyle subtitleStyle = ((Typography) composer.consume(typographyKey)).bodyText;
            long mutedColor = Palette.MUTED;
            Object countSemantics = composer.rememberedValue();
            if (countSemantics == empty) {
               countSemantics = new CountSemantics((byte) 1);
               composer.updateRememberedValue(countSemantics);
            }

            TextComposables.Text(subtitleText, SemanticsModifiers.semantics(modifier, false, (Function1) countSemantics), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1507639196);
            composer.endReplaceGroup();
         }

         MutableFlag showAll = this.showAllFilter;
         boolean showAllValue = (Boolean) showAll.getValue();
         ConversationKey all = ConversationKey.TODAS;
         MutableFlag selection = this.hasSelection;
         boolean expanded;
         // Collapsed only when show-all is off, selection is off and the current filter key in
         // lastMessage is TODAS. Any other combination expands the section.
         if (!showAllValue && !ConversationsScreenKt.isOn(selection) && (ConversationKey) lastMessage.getValue() == all) {
            expanded = false;
         } else {
            expanded = true;
         }

         // expanded is passed to changed() because FilterToggleAction and its label capture it by
         // value, so a flip must rebuild both.
         boolean filterChanged = composer.changed(showAll) | composer.changed(expanded) | composer.changed(selection);
         MutableFlag contactSelection = this.contactSelection;
         filterChanged = filterChanged | composer.changed(contactSelection) | composer.changed(lastMessage) | composer.changed(pendingSearch);
         Object toggleAction = composer.rememberedValue();
         if (filterChanged || toggleAction == empty) {
            toggleAction = new FilterToggleAction(expanded, showAll, selection, contactSelection, lastMessage, pendingSearch);
            composer.updateRememberedValue(toggleAction);
         }

         Buttons.Button((Function0) toggleAction, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 52.0F, 0.0F, 2), false, RoundedCornerShapes.rounded(20.0F), null, null, null, ComposableLambdas.remember(-1971761228, new FilterToggleLabel(expanded), composer), composer, 805306416);
         if (expanded) {
            composer.startReplaceGroup(1508408864);
            // The chat button is hidden while emptyVisible is true. The secondary button below is
            // always shown when expanded.
            if (!(Boolean) this.emptyVisible.getValue()) {
               composer.startReplaceGroup(1508440949);
               boolean chatChanged = composer.changedInstance(mainViewModel);
               ComposeNode chatRef = this.chatRef;
               chatChanged = chatChanged | composer.changedInstance(chatRef);
               Object chatAction = composer.rememberedValue();
               if (chatChanged || chatAction == empty) {
                  chatAction = new ChatButtonAction(mainViewModel, chatRef);
                  composer.updateRememberedValue(chatAction);
               }

               Buttons.Button((Function0) chatAction, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), false, RoundedCornerShapes.rounded(20.0F), null, null, null, ConversationsSingletons.CHAT_BUTTON_CONTENT, composer, 805306416);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1509093468);
               composer.endReplaceGroup();
            }

            boolean secondaryChanged = composer.changedInstance(mainViewModel);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == empty) {
               secondaryAction = new SecondaryButtonAction(mainViewModel, (byte) 0);
               composer.updateRememberedValue(secondaryAction);
            }

            Buttons.Button((Function0) secondaryAction, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), false, RoundedCornerShapes.rounded(20.0F), null, null, null, ConversationsSingletons.SECONDARY_BUTTON_CONTENT, composer, 805306416);
            FlowRows.FlowRow(null, new Arrangement.SpacedAligned(8.0F, new SpacingAlignment()), new Arrangement.SpacedAligned(6.0F, new SpacingAlignment()), null, 0, 0, ComposableLambdas.remember(-1430468849, new FilterChipsContent(lastMessage, pendingSearch, conversations), composer), composer, 1573296, 57);
            RowMeasurePolicy selectionRowPolicy = RowLayout.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, new SpacingAlignment()), Alignment.Companion.TOP, composer, 6);
            int selectionRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap selectionRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier selectionRowModifier = ComposedModifiers.materialize(composer, modifier);
            if (composer.getApplier() == null) {
               Composables.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updater.set(composer, setMeasurePolicy, selectionRowPolicy);
            Updater.set(composer, setLocalMap, selectionRowLocals);
            KeyHashUpdater.update(selectionRowKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, selectionRowModifier);
            boolean selectionChanged = composer.changed(selection) | composer.changed(contactSelection);
            Object selectionAction = composer.rememberedValue();
            if (selectionChanged || selectionAction == empty) {
               selectionAction = new SelectionToggleAction(selection, contactSelection, (byte) 0);
               composer.updateRememberedValue(selectionAction);
            }

            Buttons.Button((Function0) selectionAction, SizeModifiers.heightIn(rowScope.weight(modifier, 1.0F), 56.0F, 0.0F, 2), false, RoundedCornerShapes.rounded(20.0F), null, null, null, ComposableLambdas.remember(1576651966, new SelectionToggleLabel(selection), composer), composer, 805306368);
            // The contact-selection button appears only with selection on and a non-empty result
            // list. Both buttons use weight 1, so they split the row equally; alone, the toggle
            // fills it.
            if (ConversationsScreenKt.isOn(selection) && !((ListData) conversations.getValue()).results.isEmpty()) {
               composer.startReplaceGroup(-616543224);
               boolean contactChanged = composer.changed(contactSelection) | composer.changed(conversations);
               Object contactAction = composer.rememberedValue();
               if (contactChanged || contactAction == empty) {
                  contactAction = new ContactSelectionAction(contactSelection, conversations, (byte) 1);
                  composer.updateRememberedValue(contactAction);
               }

               Buttons.Button((Function0) contactAction, SizeModifiers.heightIn(rowScope.weight(modifier, 1.0F), 56.0F, 0.0F, 2), false, RoundedCornerShapes.rounded(20.0F), null, null, null, ComposableLambdas.remember(-456269565, new ContactSelectionLabel(contactSelection, conversations, (byte) 0), composer), composer, 805306368);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-615734062);
               composer.endReplaceGroup();
            }

            composer.endNode();
            // the extra button is shown only when some row is highlighted
            boolean hasHighlighted = false;
            // The hideExtraActions setting suppresses the extra button entirely. Otherwise the
            // scan stops at the first highlighted row.
            if (!((AppSettings) settingsState.getValue()).hideExtraActions) {
               List<ListRow> rows = ((ListData) conversations.getValue()).rows;
               if (!rows.isEmpty()) {
                  for (ListRow row : rows) {
                     if (row.state.highlighted) {
                        hasHighlighted = true;
                        break;
                     }
                  }
               }
            }

            if (hasHighlighted) {
               composer.startReplaceGroup(1512355970);
               Object extraAction = composer.rememberedValue();
               // Remembered once with no change key, so it keeps the onRetry flag seen on first
               // composition.
               if (extraAction == empty) {
                  extraAction = new FlagSetter(this.onRetry, (byte) 2);
                  composer.updateRememberedValue(extraAction);
               }

               Buttons.Button((Function0) extraAction, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), false, RoundedCornerShapes.rounded(20.0F), null, null, null, ConversationsSingletons.EXTRA_BUTTON_CONTENT, composer, 805306422);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1512749980);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1512771804);
            composer.endReplaceGroup();
         }

         // The loading row depends only on loaded, not on whether the section is expanded.
         if (!((ListData) conversations.getValue()).loaded) {
            composer.startReplaceGroup(-366840394);
            RowMeasurePolicy loadingRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int loadingRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap loadingRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier loadingRowModifier = ComposedModifiers.materialize(composer, modifier);
            if (composer.getApplier() == null) {
               Composables.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updater.set(composer, setMeasurePolicy, loadingRowPolicy);
            Updater.set(composer, setLocalMap, loadingRowLocals);
            KeyHashUpdater.update(loadingRowKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, loadingRowModifier);
            ProgressIndicators.CircularProgressIndicator(SizeModifiers.size(modifier, 28.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
            Spacers.Spacer(composer, SizeModifiers.size(modifier, 10.0F));
            TextComposables.Text("Carregando…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).smallText, composer, 6, 0, 131070);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            Integer allCount = ((ListData) conversations.getValue()).counts.byFilter.get(all);
            // A missing TODAS count is treated as having messages. Only an explicit 0 shows the
            // nothing-received text.
            if (allCount == null || allCount.intValue() != 0) {
               // Results empty while the list holds messages means the current search or filter
               // matched nothing.
               if (((ListData) conversations.getValue()).results.isEmpty()) {
                  composer.startReplaceGroup(-366823594);
                  Components.SubtitleText("Nada encontrado. Tente só uma parte do nome, uma palavra da mensagem, ou toque em Todas.", Palette.WARNING, 0L, composer, 6, 4);
                  composer.endReplaceGroup();
               } else if (!StringUtils.isBlank((String) searchHint.getValue())) {
                  composer.startReplaceGroup(-366818389);
                  Components.SubtitleText("Achei " + ((ListData) conversations.getValue()).results.size() + " "
                        + (((ListData) conversations.getValue()).results.size() == 1 ? "conversa." : "conversas."), 0L, 0L, composer, 0, 6);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-366814198);
                  composer.endReplaceGroup();
               }
            } else {
               composer.startReplaceGroup(-366828408);
               Components.SubtitleText("Nenhuma mensagem recebida ainda. Quando chegar mensagem no WhatsApp, ela aparece aqui.", 0L, 0L, composer, 6, 6);
               composer.endReplaceGroup();
            }
         }

         // Closes the outer column opened at 60.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
