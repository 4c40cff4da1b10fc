/*
 * Composable body for the conversations header: a card to hear new messages, a search row with a
 * text field and a round microphone button, a subtitle with new-message counts, a button that
 * expands or collapses the filter controls, and a status line at the bottom. The MutableState
 * fields are shared with the callbacks built here, and reading them during composition makes this
 * body recompose when they change. Each callback is cached with rememberedValue and rebuilt only
 * when its keys change or nothing is cached yet. Layout nodes nest by pairing each
 * startReusableNode with an endNode, so the calls must stay in this order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose calls this as a three-argument function: an unread first argument, the Composer, and the
 * changed bitmask as an Integer.
 */
public final class ConversationsScreen implements Function3 {
   public final MainViewModel vm;
   public final MutableState showAllFilter;
   public final MutableState selectionMode;
   public final MutableState selected;
   public final MutableState filter;
   public final MutableState limit;
   public final Context context;
   public final State settings;
   public final MutableState searchText;
   public final CoroutineScope scope;
   public final MutableState heard;
   public final MutableState contacts;
   public final MutableState listening;
   public final State conversationsState;
   public final MutableState whatsAppOn;
   public final MutableState markAll;

   public ConversationsScreen(MainViewModel vm, MutableState showAllFilter, MutableState selectionMode, MutableState selected, MutableState filter, MutableState limit, Context context, State settings, MutableState searchText, CoroutineScope scope, MutableState heard, MutableState contacts, MutableState listening, State conversationsState, MutableState whatsAppOn, MutableState markAll) {
      this.vm = vm;
      this.showAllFilter = showAllFilter;
      this.selectionMode = selectionMode;
      this.selected = selected;
      this.filter = filter;
      this.limit = limit;
      this.context = context;
      this.settings = settings;
      this.searchText = searchText;
      this.scope = scope;
      this.heard = heard;
      this.contacts = contacts;
      this.listening = listening;
      this.conversationsState = conversationsState;
      this.whatsAppOn = whatsAppOn;
      this.markAll = markAll;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Composer composer = (Composer) o1;
      int changed = (Integer) o2;
      // The changed bits are masked with 0x11 (17). A result of exactly 16 (bit 4 set, bit 0
      // clear) skips the whole body through skipToGroupEnd in the else branch, which keeps the
      // previous output.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier.Companion modifier = Modifier.Companion;
         // Of the four padding values only the second, 12, is non-zero; mask 13 has bits 0, 2 and
         // 3 set and bit 1 clear.
         Modifier paddedModifier = ReminderCalls.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
         // Children of the outer column are placed 8 apart and aligned to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
         // The composite key hash, the current locals and the materialized modifier are read
         // before the node is opened and then applied to it.
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         // emits the layout node of the outer column
         if (composer.getApplier() == null) {
            ApplierErrors.invalidApplier();
            throw null;
         }

         // This opens the outer column node. The endNode that closes it is the last call of the
         // executing branch, after every child below.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // On first composition a new node is created from the factory. On recomposition the node
         // already in the slot table is reused.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // These four setters are fetched once and reused for every node emitted below. Each node
         // gets its own measure policy, locals, key hash and modifier through Updater.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.d(composer, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.d(composer, setLocalMap, columnLocals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.a(columnKeyHash, composer, setKeyHash, composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.d(composer, setModifier, columnModifier);
         long accent = Palette.ACCENT;
         State settingsState = this.settings;
         // The hint appears only while listTapListens is on. Null means the card shows no hint.
         String hint = ((AppSettings) settingsState.getValue()).listTapListens ? "Ou toque no nome de quem mandou" : null;
         MainViewModel mainViewModel = this.vm;
         // Rebuilt only when a different view model instance arrives or nothing is cached yet.
         // Otherwise the cached instance is passed on, so the card sees the same callback across
         // recompositions.
         boolean viewModelChanged = composer.changedInstance(mainViewModel);
         Object listenAction = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (viewModelChanged || listenAction == empty) {
            listenAction = new ListenNewAction(mainViewModel, (byte) 0);
            composer.updateRememberedValue(listenAction);
         }

         // The hint computed above may be null. The other arguments are passed as they stand.
         ComponentsKt.ActionCard("Ouvir as novas", 2131165346, (Function0) listenAction, null, accent, 0L, hint, 96, null, false, composer, 12582918, 808);
         Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         // The search row holds the text field, an 8-wide spacer and the 64-wide mic button, all
         // centred vertically.
         MeasurePolicy searchRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
         int searchRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap searchRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier searchRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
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

         Updater.d(composer, setMeasurePolicy, searchRowPolicy);
         Updater.d(composer, setLocalMap, searchRowLocals);
         Updater.a(searchRowKeyHash, composer, setKeyHash, composer);
         Updater.d(composer, setModifier, searchRowModifier);
         MutableState searchText = this.searchText;
         String searchValue = (String) searchText.getValue();
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // A weight of 1 with fill true gives the field all the width left over after the spacer
         // and the mic button.
         Modifier fieldModifier = rowScope.weight(modifier, 1.0F, true);
         ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
         TextStyle fieldStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
         // The trailing icon, built from searchText and heard, is composed only while the text is
         // non-empty. Each branch opens its own replace group, so the slot table stays aligned
         // when the text goes from empty to non-empty and back.
         int length = ((String) searchText.getValue()).length();
         MutableState heard = this.heard;
         ComposableLambda trailingIcon;
         if (length > 0) {
            composer.startReplaceGroup(-391551062);
            trailingIcon = ComposableLambdaKt.rememberComposableLambda(-946972761, true, new SearchTrailingIcon(searchText, heard), composer, 54);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(747018235);
            composer.endReplaceGroup();
            trailingIcon = null;
         }

         // The setter is keyed on the searchText state object, not its text, so typing does not
         // rebuild it.
         boolean searchTextChanged = composer.changed(searchText);
         Object onValueChange = composer.rememberedValue();
         if (searchTextChanged || onValueChange == empty) {
            onValueChange = new SearchTextSetter(searchText, (byte) 0);
            composer.updateRememberedValue(onValueChange);
         }

         ConversationsCalls.OutlinedTextField(searchValue, (Function1) onValueChange, fieldModifier, fieldStyle, ConversationsSingletons.SEARCH_LABEL, (Function2) trailingIcon, composer, 0);
         SpacerKt.Spacer(ComposeCalls.size(modifier, 8.0F), composer, 0);
         // The mic button is 64 square, clipped to a circle, and filled with ACTIVE while
         // listening is true and IDLE otherwise.
         Modifier micModifier = ClipKt.clip(ComposeCalls.size(modifier, 64.0F), RoundedCornerShapeKt.getCircleShape());
         MutableState listening = this.listening;
         Modifier micBackground = ComposeCalls.background(micModifier, ((Boolean) listening.getValue()).booleanValue() ? Palette.ACTIVE : Palette.IDLE, RectangleShapeKt.getRectangleShape());
         Object role = null;
         boolean voiceChanged = composer.changedInstance(mainViewModel);
         CoroutineScope scope = this.scope;
         // The voice action is keyed on the view model instance, the scope instance and five
         // states: searchText, heard, filter, limit and contacts. Any change among them rebuilds
         // it.
         voiceChanged = voiceChanged | composer.changedInstance(scope) | composer.changed(searchText) | composer.changed(heard);
         MutableState filter = this.filter;
         voiceChanged = voiceChanged | composer.changed(filter);
         MutableState limit = this.limit;
         voiceChanged = voiceChanged | composer.changed(limit);
         MutableState contacts = this.contacts;
         voiceChanged = voiceChanged | composer.changed(contacts);
         Object voiceAction = composer.rememberedValue();
         if (voiceChanged || voiceAction == empty) {
            voiceAction = new StartOnceAction(mainViewModel, scope, listening, searchText, heard, filter, limit, contacts);
            composer.updateRememberedValue(voiceAction);
         }

         // Enabled, labelled "Buscar falando", with a null role. The click runs the cached voice
         // action.
         Modifier micClickable = PulseCalls.clickable(micBackground, true, "Buscar falando", role, (Function0) voiceAction);
         Object micSemantics = composer.rememberedValue();
         // Created once with no change key and reused on every recomposition.
         if (micSemantics == empty) {
            micSemantics = new MicSemantics((byte) 1);
            composer.updateRememberedValue(micSemantics);
         }

         // Semantics are added without merging descendants.
         Modifier micBoxModifier = SemanticsModifierKt.semantics(micClickable, false, (Function1) micSemantics);
         // This box centres the mic icon inside the 64 circle.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, micBoxModifier);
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

         Updater.d(composer, setMeasurePolicy, boxPolicy);
         Updater.d(composer, setLocalMap, boxLocals);
         Updater.a(boxKeyHash, composer, setKeyHash, composer);
         Updater.d(composer, setModifier, boxModifier);
         Painter micPainter = PainterResources_androidKt.painterResource(2131165338, composer, 0);
         long micTint = Palette.ON_ACCENT;
         // The icon is 34 square, tinted ON_ACCENT, with a null content description.
         IconCallsKt.icon(micPainter, null, ComposeCalls.size(modifier, 34.0F), micTint, composer, 440, 0);
         // The first endNode closes the mic box and the second closes the search row. After this,
         // children go back into the outer column.
         composer.endNode();
         composer.endNode();
         State conversations = this.conversationsState;
         // The counts subtitle appears only once the list data is loaded. Before that its replace
         // group is empty and the loading row further down shows instead.
         if (((ListData) conversations.getValue()).loaded) {
            composer.startReplaceGroup(1507319462);
            ListCounts counts = ((ListData) conversations.getValue()).counts;
            // A missing NOVAS entry counts as 0 conversations.
            Integer newConversations = counts.conversations.get(ConversationKey.NOVAS);
            int conversationCount;
            if (newConversations != null) {
               conversationCount = newConversations;
            } else {
               conversationCount = 0;
            }

            int unread = counts.unheardMessages;
            // Examples: unread 0 gives "Nenhuma mensagem nova"; unread 1 gives "1 mensagem nova"
            // whatever the count; unread 5 with 1 conversation gives "5 mensagens novas"; unread 5
            // with 3 conversations gives "5 mensagens novas em 3 conversas".
            String subtitleText = unread == 0 ? "Nenhuma mensagem nova"
                  : unread == 1 ? "1 mensagem nova"
                  : conversationCount <= 1 ? unread + " mensagens novas"
                  : unread + " mensagens novas em " + conversationCount + " conversas";
            TextStyle subtitleStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
            long mutedColor = Palette.MUTED;
            Object countSemantics = composer.rememberedValue();
            // Created once with no key, like the mic semantics.
            if (countSemantics == empty) {
               countSemantics = new CountSemantics((byte) 1);
               composer.updateRememberedValue(countSemantics);
            }

            TextCalls.text(subtitleText, SemanticsModifierKt.semantics(modifier, false, (Function1) countSemantics), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1507639196);
            composer.endReplaceGroup();
         }

         MutableState showAll = this.showAllFilter;
         boolean showAllValue = (Boolean) showAll.getValue();
         ConversationKey all = ConversationKey.TODAS;
         MutableState selection = this.selectionMode;
         boolean expanded;
         // Collapsed only when show-all is off, selection is off and the filter
         // is TODAS. Any other combination expands the section.
         if (!showAllValue && !ConversationsScreenKt.isOn(selection) && (ConversationKey) filter.getValue() == all) {
            expanded = false;
         } else {
            expanded = true;
         }

         // The computed expanded flag is one of the keys. Collapsing or expanding therefore
         // rebuilds the toggle action with the new value, together with the five states it
         // captures.
         boolean filterChanged = composer.changed(showAll) | composer.changed(expanded) | composer.changed(selection);
         MutableState selected = this.selected;
         filterChanged = filterChanged | composer.changed(selected) | composer.changed(filter) | composer.changed(limit);
         Object toggleAction = composer.rememberedValue();
         if (filterChanged || toggleAction == empty) {
            toggleAction = new FilterToggleAction(expanded, showAll, selection, selected, filter, limit);
            composer.updateRememberedValue(toggleAction);
         }

         // Full width with a minimum height of 52. The label lambda receives the same expanded
         // flag as the action.
         ComposeCalls.Button((Function0) toggleAction, ReminderCalls.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 52.0F, 0.0F, 2), false, ComposeCalls.roundedCorners(20.0F), (Function3) ComposableLambdaKt.rememberComposableLambda(-1971761228, true, new FilterToggleLabel(expanded), composer, 54), composer, 0);
         // When expanded, the children come in this order: the optional chat button, the secondary
         // button, the filter chips, the selection row and the optional extra button.
         if (expanded) {
            composer.startReplaceGroup(1508408864);
            // "Ativar WhatsApp" is hidden while whatsAppOn is true. The secondary button below is
            // always shown when expanded.
            if (!(Boolean) this.whatsAppOn.getValue()) {
               composer.startReplaceGroup(1508440949);
               // Keyed on the view model and context instances.
               boolean chatChanged = composer.changedInstance(mainViewModel);
               Context context = this.context;
               chatChanged = chatChanged | composer.changedInstance(context);
               Object chatAction = composer.rememberedValue();
               if (chatChanged || chatAction == empty) {
                  chatAction = new ChatButtonAction(mainViewModel, context);
                  composer.updateRememberedValue(chatAction);
               }

               ComposeCalls.Button((Function0) chatAction, ReminderCalls.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), false, ComposeCalls.roundedCorners(20.0F), ConversationsSingletons.CHAT_BUTTON_CONTENT, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1509093468);
               composer.endReplaceGroup();
            }

            // The secondary button is keyed only on the view model instance.
            boolean secondaryChanged = composer.changedInstance(mainViewModel);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == empty) {
               secondaryAction = new SecondaryButtonAction(mainViewModel, (byte) 0);
               composer.updateRememberedValue(secondaryAction);
            }

            ComposeCalls.Button((Function0) secondaryAction, ReminderCalls.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), false, ComposeCalls.roundedCorners(20.0F), ConversationsSingletons.SECONDARY_BUTTON_CONTENT, composer, 0);
            // Chips are spaced 8 and 6 on the two axes. The chip content reads filter, limit and
            // the conversations state.
            ConversationsCalls.FlowRow(ComposeCalls.spacedBy(8.0F), ComposeCalls.spacedBy(6.0F), (Function3) ComposableLambdaKt.rememberComposableLambda(-1430468849, true, new FilterChipsContent(filter, limit, conversations), composer, 54), composer, 0);
            // Buttons in the selection row each take weight 1, so a lone selection button fills
            // the row and two buttons split it evenly, 8 apart.
            MeasurePolicy selectionRowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
            int selectionRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap selectionRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier selectionRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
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

            Updater.d(composer, setMeasurePolicy, selectionRowPolicy);
            Updater.d(composer, setLocalMap, selectionRowLocals);
            Updater.a(selectionRowKeyHash, composer, setKeyHash, composer);
            Updater.d(composer, setModifier, selectionRowModifier);
            // Keyed on the selection and selected states.
            boolean selectionChanged = composer.changed(selection) | composer.changed(selected);
            Object selectionAction = composer.rememberedValue();
            if (selectionChanged || selectionAction == empty) {
               selectionAction = new SelectionModeAction(selection, selected, (byte) 0);
               composer.updateRememberedValue(selectionAction);
            }

            ComposeCalls.Button((Function0) selectionAction, ReminderCalls.heightIn(rowScope.weight(modifier, 1.0F, true), 56.0F, 0.0F, 2), false, ComposeCalls.roundedCorners(20.0F), (Function3) ComposableLambdaKt.rememberComposableLambda(1576651966, true, new SelectionToggleLabel(selection), composer, 54), composer, 0);
            // The second button appears only in selection mode with at least one row. The same
            // conversations state feeds both its action and its label.
            if (ConversationsScreenKt.isOn(selection) && !((ListData) conversations.getValue()).rows.isEmpty()) {
               composer.startReplaceGroup(-616543224);
               boolean contactChanged = composer.changed(selected) | composer.changed(conversations);
               Object contactAction = composer.rememberedValue();
               if (contactChanged || contactAction == empty) {
                  contactAction = new ContactSelectionAction(selected, conversations, (byte) 1);
                  composer.updateRememberedValue(contactAction);
               }

               ComposeCalls.Button((Function0) contactAction, ReminderCalls.heightIn(rowScope.weight(modifier, 1.0F, true), 56.0F, 0.0F, 2), false, ComposeCalls.roundedCorners(20.0F), (Function3) ComposableLambdaKt.rememberComposableLambda(-456269565, true, new SwitchableComposable(selected, conversations, (byte) 0), composer, 54), composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-615734062);
               composer.endReplaceGroup();
            }

            // Closes the selection row node. The enclosing expanded replace group stays open until
            // after the extra button.
            composer.endNode();
            // the extra button is shown only when some row is highlighted
            boolean hasHighlighted = false;
            // The superSimple setting suppresses the extra button entirely. Otherwise the
            // scan stops at the first highlighted row.
            if (!((AppSettings) settingsState.getValue()).superSimple) {
               List<ListRow> rows = ((ListData) conversations.getValue()).rows;
               if (!rows.isEmpty()) {
                  for (ListRow row : rows) {
                     if (row.card.highlighted) {
                        hasHighlighted = true;
                        break;
                     }
                  }
               }
            }

            if (hasHighlighted) {
               composer.startReplaceGroup(1512355970);
               Object extraAction = composer.rememberedValue();
               // Remembered once with no change key, so it keeps the markAll flag seen on first
               // composition.
               if (extraAction == empty) {
                  extraAction = new FlagSetter(this.markAll, (byte) 2);
                  composer.updateRememberedValue(extraAction);
               }

               ComposeCalls.Button((Function0) extraAction, ReminderCalls.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), false, ComposeCalls.roundedCorners(20.0F), ConversationsSingletons.EXTRA_BUTTON_CONTENT, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1512749980);
               composer.endReplaceGroup();
            }

            // Closes the replace group of the expanded section.
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1512771804);
            composer.endReplaceGroup();
         }

         // The bottom status is a spinner row while loading. Once loaded it is one of three
         // messages, or nothing.
         if (!((ListData) conversations.getValue()).loaded) {
            composer.startReplaceGroup(-366840394);
            MeasurePolicy loadingRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int loadingRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap loadingRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier loadingRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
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

            Updater.d(composer, setMeasurePolicy, loadingRowPolicy);
            Updater.d(composer, setLocalMap, loadingRowLocals);
            Updater.a(loadingRowKeyHash, composer, setKeyHash, composer);
            Updater.d(composer, setModifier, loadingRowModifier);
            // The spinner is 28 wide in ACCENT, followed by a 10-wide spacer and the small loading
            // text.
            ReadingCalls.CircularProgress(ComposeCalls.size(modifier, 28.0F), Palette.ACCENT, composer, 6);
            SpacerKt.Spacer(ComposeCalls.size(modifier, 10.0F), composer, 0);
            TextCalls.text("Carregando…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 6, 0, 131070);
            // Closes the loading row node.
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            Integer allCount = ((ListData) conversations.getValue()).counts.conversations.get(all);
            // Only a TODAS count of exactly 0 shows the empty-inbox message. A missing entry is
            // treated like a non-zero count and falls into this branch.
            if (allCount == null || allCount.intValue() != 0) {
               // No rows after filtering shows the warning. Otherwise, if heard is not blank
               // (whitespace-only counts as blank), the row count is reported: 1 row gives "Achei
               // 1 conversa.", 3 rows give "Achei 3 conversas.". If heard is blank, nothing is
               // shown.
               if (((ListData) conversations.getValue()).rows.isEmpty()) {
                  composer.startReplaceGroup(-366823594);
                  ComponentsKt.SubtitleText("Nada encontrado. Tente só uma parte do nome, uma palavra da mensagem, ou toque em Todas.", Palette.WARNING, 0L, composer, 6, 4);
                  composer.endReplaceGroup();
               } else if (!StringsKt.isBlank((String) heard.getValue())) {
                  composer.startReplaceGroup(-366818389);
                  ComponentsKt.SubtitleText("Achei " + ((ListData) conversations.getValue()).rows.size() + " "
                        + (((ListData) conversations.getValue()).rows.size() == 1 ? "conversa." : "conversas."), 0L, 0L, composer, 0, 6);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-366814198);
                  composer.endReplaceGroup();
               }
            } else {
               composer.startReplaceGroup(-366828408);
               ComponentsKt.SubtitleText("Nenhuma mensagem recebida ainda. Quando chegar mensagem no WhatsApp, ela aparece aqui.", 0L, 0L, composer, 6, 6);
               composer.endReplaceGroup();
            }
         }

         // Closes the outer column opened at the top of the executing branch.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
