package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

//  Conversation flow  (speech → commands)

public final class AssistantFlow {
  public final SuggestionsGateway session;
  public final ReplyPhrases resources;
  public ConversationState state;

  /**
   * Handles the user's answer while a message draft may be waiting for confirmation. With no draft
   * pending, the step goes back to READING and the command is treated as a fresh intent.
   */
  public final void onUserMessage(ReplyBuilder b, AssistantCommand command) {
    TargetChannel recipient;
    final ArrayList sink = b.actions;
    if (state.pending == null) {
      state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
      handleIntent(b, command);
      return;
    }
    String draftText = state.pending.text;
    recipient = state.pending.target;

    if (Equality.areEqual(command, AssistantCommand.Yes.INSTANCE)) {
      confirmSend(b);
      return;
    }
    // No and Later are handled the same way: the draft view is cleared with ShowDraft(null) and
    // the assistant keeps listening.
    if (Equality.areEqual(command, AssistantCommand.No.INSTANCE)
        || Equality.areEqual(command, AssistantCommand.Later.INSTANCE)) {
      state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
      sink.add(new Command.ShowDraft(null));
      ReplyBuilder.say(b, resources.nextPhrase(ReplyPhrases.declinedPhrases), null, 6);
      b.awaitInput();
      return;
    }
    if (command instanceof AssistantCommand.Correct) {
      String replacement = ((AssistantCommand.Correct) command).content;
      // A correction with no usable content switches to AWAITING_REPLY_CONTENT and asks for the
      // whole message again.
      if (replacement == null || StringHelpers.isBlank(replacement)) {
        state = ConversationState.copy(state, ConversationStep.AWAITING_REPLY_CONTENT, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null,
            null, null, 33554430);
        ReplyBuilder.say(b, "T\u00e1 bom. Fala a mensagem inteira de novo, do jeito certo.", null, 6);
        b.awaitInput();
        return;
      }
      // A non-blank correction replaces the whole draft text. It keeps the current recipient and
      // the pending listenAfter flag.
      handleReply(b, recipient, replacement, state.pending.listenAfter);
      return;
    }
    if (command instanceof AssistantCommand.Append) {
      // Appended speech is normalized first. If it normalizes to empty, the draft text stays the
      // same but is still shown and confirmed again. Example: draft "Oi" plus "tudo bem" gives "Oi
      // tudo bem". A blank draft is replaced by the new text.
      String more = SpokenTextNormalizer.normalizeSentence(((AssistantCommand.Append) command).content, false);
      if (more.length() != 0) {
        String trimmed = StringHelpers.trim(draftText).toString();
        draftText = trimmed.length() != 0
            ? MathTextUtils.concat3(trimmed, " ", more)
            : more;
      }
      PendingRequest pending = PendingRequest.copy(state.pending, null, draftText, null, 13);
      state = ConversationState.copy(state, null, null, null, null, null, null, null, null, pending, null, null,
          null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554175);
      sink.add(new Command.ShowDraft(state.pending));
      ReplyBuilder.say(b, "Agora ficou assim: " + draftText + " Posso mandar?", null, 6);
      b.awaitInput();
      return;
    }
    if (command instanceof AssistantCommand.Reply) {
      AssistantCommand.Reply replyPay = (AssistantCommand.Reply) command;
      String replyContent = replyPay.content;
      Payload recipient2 = replyPay.target;
      if (recipient2 != null) {
        ResolutionResult resolution = resolveRecipient(recipient2);
        if (!(resolution instanceof ResolutionResult.Resolved)) {
          if (resolution instanceof ResolutionResult.Ambiguous) {
            ArrayList candidates = ((ResolutionResult.Ambiguous) resolution).candidates;
            // For an ambiguous recipient, the candidate list carries the new content if one was
            // given, and the current draft text otherwise.
            String pendingText = replyContent != null ? replyContent : draftText;
            boolean listenAfter = state.pending.listenAfter;
            showMultipleContacts(b, ReplyMode.REPLY, candidates, pendingText, listenAfter);
            return;
          }
          // If the recipient is not found, the draft is kept unchanged for the old recipient and
          // confirmation is asked again.
          if (Equality.areEqual(resolution, ResolutionResult.NotFound.INSTANCE)) {
            ReplyBuilder.say(b, ConcatKt.concat5("N\u00e3o achei ",
                pronounFor(recipient2), " nos seus contatos. A mensagem continua para ",
                recipient.recipient.name, ". Posso mandar?"), null, 6);
            b.awaitInput();
            return;
          }
          ErrorThrower.unreachable();
          return;
        }
        recipient = ((ResolutionResult.Resolved) resolution).target;
      }
      // A Reply without content only changes the recipient. The new target is accepted only when
      // the gateway reports an action other than NONE. Otherwise the draft keeps its old
      // recipient.
      if (replyContent == null) {
        ActionType action = session.resolveAction(recipient.key, recipient.item);
        if (action == ActionType.NONE) {
          // By this point recipient holds the newly resolved contact, while state.pending.target
          // still holds the old one, so the message names both.
          ReplyBuilder.say(b, ConcatKt.concat5("N\u00e3o tenho como mandar para ",
              recipient.recipient.name, " daqui. A mensagem continua para ",
              state.pending.target.recipient.name, ". Posso mandar?"), null, 6);
          b.awaitInput();
          return;
        }
        PendingRequest pending2 = PendingRequest.copy(state.pending, recipient, null, action, 6);
        state = ConversationState.copy(state, null, null, null, null, null, recipient, null, null, pending2, null,
            null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554143);
        sink.add(new Command.ShowDraft(state.pending));
        String prompt = buildSendPrompt(state.pending);
        // The first character is lowercased with Locale.ROOT so the prompt reads as a continuation
        // after "Então ".
        if (prompt.length() > 0) {
          String firstChar = StringUtils2.charAt(0, prompt);
          String buf = firstChar.toLowerCase(Locale.ROOT);
          prompt = buf + prompt.substring(1);
        }
        ReplyBuilder.say(b, "Então " + prompt, null, 6);
        b.awaitInput();
        return;
      }
      AssistantCommand.Reply replyPayload2 = (AssistantCommand.Reply) command;
      handleReply(b, recipient, replyPayload2.content, replyPayload2.isQuestion);
      return;
    }
    if (Equality.areEqual(command, AssistantCommand.Repeat.INSTANCE)) {
      ReplyBuilder.say(b, buildSendPrompt(state.pending), null, 6);
      b.awaitInput();
      return;
    }
    if (Equality.areEqual(command, AssistantCommand.Slower.INSTANCE)) {
      // Slows speech by 0.15 and then repeats the send prompt.
      sink.add(new Command.AdjustRate(-0.15F));
      ReplyBuilder.say(b, buildSendPrompt(state.pending), null, 6);
      b.awaitInput();
      return;
    }
    if (Equality.areEqual(command, AssistantCommand.Louder.INSTANCE)) {
      sink.add(new Command.AdjustVolume(true));
      ReplyBuilder.say(b, buildSendPrompt(state.pending), null, 6);
      b.awaitInput();
      return;
    }
    // Any other command counts as an unclear answer. The first one asks again for yes or no. From
    // the second on, the session ends without sending and points the user to the Enviar button.
    int i = state.repeats + 1;
    state = ConversationState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, i, 0, 0, false, null, null, null, null, null, 33488895);
    if (i <= 1) {
      ReplyBuilder.say(b, "Posso mandar? Diga sim ou não.", null, 6);
      b.awaitInput();
      return;
    }
    ReplyBuilder.say(b, "Não entendi. Por segurança, não mandei. Se quiser mandar, toque no botão Enviar.", null, 6);
    b.finished = true;
    b.pendingInput = false;
  }

  /**
   * The step is reset to READING before the command is looked at. Yes only places a phone call
   * when a contact is stored. Yes without a contact, and any command other than No, is routed to
   * handleIntent.
   */
  public final void onCallAction(ReplyBuilder b, AssistantCommand command) {
    ContactItem contact = state.contact;
    state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553406);
    if (Equality.areEqual(command, AssistantCommand.Yes.INSTANCE) && contact != null) {
      candidateMatcher();
      ReplyBuilder.say(b, MathTextUtils.concat3("Ligando ",
          ArrayCopier.forSpeech(CandidateMatcher.describeCandidate(contact)), "."), null, 6);
      Command cp = new Command.PlaceCall(contact, CallChannel.PHONE);
      b.actions.add(cp);
      b.finished = true;
      b.pendingInput = false;
      return;
    }
    if (Equality.areEqual(command, AssistantCommand.No.INSTANCE)) {
      ReplyBuilder.say(b, "Tudo bem. Não pague nada e não passe códigos antes de confirmar.", null, 6);
      b.awaitInput();
      return;
    }
    handleIntent(b, command);
  }

  /**
   * Resolves which listed item the user means. It tries three ways in order: an ordinal word, then
   * the store's best match on the raw input, then a unique whole-word match.
   */
  public final void onItemChoice(ReplyBuilder b, String input) {
    FlowItem result;
    final ArrayList sink = b.actions;
    List<FlowItem> explanations = state.items;
    String field = state.activeItem;
    RemoteCommandParser.INSTANCE.getClass();
    explanations.getClass();
    RegexMatcher normalizedInput = GreetingStripper.GREETING_PATTERN;
    String normalizedInput2 = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(input));
    KeyValue<String, Integer>[] entries = new KeyValue[]{
        new KeyValue<>("primeiro", 0),
        new KeyValue<>("segundo", 1),
        new KeyValue<>("terceiro", 2),
        new KeyValue<>("quarto", 3)
    };
    // first ordinal word that appears as a whole word
    KeyValue<String, Integer> ordinalEntry = null;
    for (Object element : ArrayUtil.asList(entries)) {
      KeyValue<String, Integer> baseWord = (KeyValue<String, Integer>) element;
      // Ordinals are matched as whole words on the normalized input with the greeting stripped.
      // The first word in list order wins.
      if (Pattern.compile("\\b" + baseWord.key + "\\b").matcher(normalizedInput2).find()) {
        ordinalEntry = baseWord;
        break;
      }
    }
    Integer ordinal = ordinalEntry != null ? (Integer) ordinalEntry.value : null;
    boolean pickByOrdinal = false;
    // An ordinal outside the list is ignored, for example "quarto" when there are three items. It
    // is also ignored when the spoken text appears inside an item's name.
    if (ordinal != null && ordinal.intValue() < explanations.size()) {
      pickByOrdinal = true;
      for (FlowItem item : explanations) {
        RegexMatcher normalizedInput3 = TextSimilarity.DIACRITICS;
        if (StringHelpers.contains(TextSimilarity.normalizeText(item.text), normalizedInput2, false)) {
          // the spoken words are part of an item's name, so match by name instead
          pickByOrdinal = false;
          break;
        }
      }
    }
    if (pickByOrdinal) {
      result = explanations.get(ordinal);
    } else {
      ExplanationStore.INSTANCE.getClass();
      ItemMatch codeInput = ExplanationStore.findBestMatch(input, explanations);
      if (codeInput instanceof ItemMatch.Found) {
        result = ((ItemMatch.Found) codeInput).item;
      } else {
        Iterable inputResult = StringHelpers.split(normalizedInput2, new char[]{' '});
        ArrayList<String> entries1 = new ArrayList<>();
        for (Object element : inputResult) {
          String word;
          // Words shorter than 3 characters are dropped so short filler words do not match items.
          if ((word = (String) element).length() >= 3) {
            entries1.add(word);
          }
        }
        ArrayList<FlowItem> entries2 = new ArrayList<>();
        outer:
        for (FlowItem item : explanations) {
          RegexMatcher normalizedInput4 = TextSimilarity.DIACRITICS;
          String explanation = TextSimilarity.normalizeText(item.text);
          if (entries1.isEmpty()) {
            continue;
          }
          for (String wordGroup : entries1) {
            Pattern explanationWordPattern = Pattern.compile("\\b" + wordGroup + "\\b");
            explanationWordPattern.getClass();
            explanation.getClass();
            if (explanationWordPattern.matcher(explanation).find()) {
              entries2.add(item);
              continue outer;
            }
          }
        }
        // The fallback match succeeds only when exactly one item shares a word with the input.
        // Zero or several matches give null.
        result = (FlowItem) ListUtils.singleOrNull(entries2);
      }
    }
    ConversationStep step = ConversationStep.READING;
    ChoiceState cleared = ChoiceState.NONE;
    if (result == null) {
      // The clarification is asked only once. It is skipped when askCount is nonzero or when the
      // last prompt already was this question. Otherwise the choice is cleared and the session
      // ends.
      if (state.askCount == 0) {
        String field2 = state.lastPrompt;
        if (field2 == null || !StringChecks.startsWith(field2, "N\u00e3o entendi qual", false)) {
          String prompt = MathTextUtils.concat3("N\u00e3o entendi qual. Fale o nome, por exemplo: ",
              ListUtils.first(explanations).text, ". Ou toque na foto.");
          state = ConversationState.copy(state, null, null, null, null, null, null, prompt, null, null, null,
              null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554367);
          ReplyBuilder.say(b, prompt, null, 6);
          b.awaitInput();
          return;
        }
      }
      state = ConversationState.copy(state, step, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, 0, 0, 0, false, null, null, null, cleared, null, 8388606);
      sink.add(new Command.ChooseObject(cleared));
      ReplyBuilder.say(b, "Tudo bem. Pode me perguntar de novo dizendo o nome.", null, 6);
      b.finished = true;
      b.pendingInput = false;
      return;
    }
    state = ConversationState.copy(state, step, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, 0, 0, 0, false, null, null, null, cleared, null, 8388606);
    sink.add(new Command.ChooseObject(cleared));
    RemoteCommandParser.INSTANCE.getClass();
    ObjectRecord info = RemoteCommandParser.parseNote(result.note);
    // Contact info is handled only when the item's note parses and an active item name is set.
    // Otherwise the flow just confirms and ends.
    if (info != null && field != null) {
      handleContactInfo(b, result, info, RemoteCommandParser.matchItem(field, info), field);
      return;
    }
    ReplyBuilder.say(b, "Pronto.", null, 6);
    b.finished = true;
    b.pendingInput = false;
  }

  public final void onCorrection(ReplyBuilder builder, String s, AssistantCommand command) {
    final ArrayList actions = builder.actions;
    FlowItem lastSaved = state.lastNote;
    String activeItem = state.activeItem;
    final ConversationState state1 = state;
    this.state = ConversationState.copy(state1, ConversationStep.READING, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null,
        15728638);
    String normalized = StringHelpers.trim(TextSimilarity.normalizeText(s)).toString();
    // Cancel words are compared after normalizeText, so the forms listed here are the normalized
    // ones.
    if (command instanceof AssistantCommand.Stop
        || Equality.areEqual(normalized, "nao")
        || Equality.areEqual(normalized, "deixa")
        || Equality.areEqual(normalized, "deixa pra la")
        || StringChecks.startsWith(normalized, "cancela", false)
        || normalized.equals("esquece")) {
      ReplyBuilder.say(builder, "Tudo bem, não mudei nada.", null, 6);
      builder.finished = true;
      builder.pendingInput = false;
      return;
    }
    ObjectRecord item = null;
    if (lastSaved != null) {
      RemoteCommandParser.INSTANCE.getClass();
      ObjectRecord parsed = RemoteCommandParser.parseNote(lastSaved.note);
      item = parsed;
    }
    String gated = StringHelpers.trim(s).toString();
    // Storing a correction needs a last saved item, an active item name, a note that parses, and
    // at least 4 trimmed characters.
    if (lastSaved == null || activeItem == null || item == null || gated.length() < 4) {
      ReplyBuilder.say(builder, "Não consegui guardar a correção. Em Guardados dá para editar tocando.", null, 6);
      builder.finished = true;
      builder.pendingInput = false;
      return;
    }
    ExplanationStore.INSTANCE.getClass();
    // Sensitive text is refused before any update is issued.
    if (ExplanationStore.isSensitive(gated)) {
      ReplyBuilder.say(builder, "Por segurança eu não guardo senha, código ou número de cartão.", null, 6);
      builder.finished = true;
      builder.pendingInput = false;
      return;
    }
    // Example: "abre às 9" is stored as "Abre às 9.". Text already ending in ., ! or ? gets no
    // extra period.
    if (gated.length() > 0) {
      String buf = StringUtils2.charAt(0, gated);
      buf = buf.toUpperCase(Locale.ROOT);
      gated = buf + gated.substring(1);
    }
    if (!StringHelpers.containsChar(".!?", StringTrimmer.lastChar(gated))) {
      gated = gated + ".";
    }
    long note = lastSaved.id;
    ObjectRecord record = item;
    ObjectRecord record1 = record.upsertItem(activeItem, gated);
    String plain = record1.toDisplayText();
    Command.UpdateNote updateNote = new Command.UpdateNote(plain, note);
    actions.add(updateNote);
    ReplyBuilder.say(builder, "Pronto, corrigi. Da próxima vez eu respondo assim: " + gated, null, 6);
    builder.finished = true;
    builder.pendingInput = false;
  }

  public static final class Prompts {
    public static String attachmentPrompt(HistoryEntry entry) {
      AttachmentKind kind = entry != null ? entry.kind : null;
      if (kind != null) {
        // These cases depend on AttachmentKind's declaration order, so reordering that enum
        // changes the prompts. Null and any other kind fall back to the audio question.
        switch (kind.ordinal()) {
          case 0:
            return "Se a foto tiver alguma coisa escrita, eu leio. Quer?";
          case 3:
            return "Quer que eu leia o documento?";
        }
      }
      return "Quer ouvir o áudio?";
    }
  }


  public final class ReplyBuilder {
    public final ArrayList actions = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();
    public String stateText;
    public boolean finished;
    public boolean pendingInput;
    public boolean persistText = true;

    /**
     * Bit 2 of flags sets persistText and bit 4 drops stateText. Each call overwrites both, so the
     * last say decides. Spoken pieces are trimmed and joined with single spaces.
     */
    public static void say(ReplyBuilder builder, String text, String stateText, int flags) {
      boolean addToState = (flags & 2) != 0;
      if ((flags & 4) != 0) {
        stateText = null;
      }
      builder.getClass();
      text.getClass();
      final StringBuilder field = builder.text;
      if (field.length() > 0) {
        field.append(' ');
      }
      field.append(StringHelpers.trim(text).toString());
      builder.persistText = addToState;
      builder.stateText = stateText;
    }

    public final void addAction(Command action) { action.getClass();
      this.actions.add(action);
    }

    /**
     * Order is fixed: queued actions first, then one Say, then EndSession last when finished.
     */
    public final ArrayList build() {
      ArrayList list = new ArrayList<>(this.actions);
      StringBuilder builder = text;
      boolean pendingInput = this.pendingInput;
      if (builder.length() > 0) {
        final String text = builder.toString();
        list.add(new Command.Say(text, pendingInput));
        if (persistText) {
          // The spoken text, or stateText if set, is written into the outer flow's state. This is
          // the same slot onItemChoice reads as the last prompt.
          ConversationState field = state;
          String stateText = this.stateText != null ? this.stateText : text;
          state = ConversationState.copy(field, null, null, null, null, null, null, stateText, null, null, null,
              null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554367);
        }
      } else if (pendingInput) {
        // With no text but input pending, an empty Say still requests input.
        list.add(new Command.Say("", true));
      }
      if (finished) {
        list.add(Command.EndSession.INSTANCE);
      }
      return list;
    }

    /**
     * Clears finished, so whichever of awaitInput or finished is set last decides whether the
     * session ends.
     */
    public final void awaitInput() {
      pendingInput = true;
      finished = false;
    }
  }
}
