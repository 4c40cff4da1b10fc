package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AssistantFlow {
    public static final Set<String> cancelWords;

    public CallChannel callChannel;
    public Long chatId;
    public final ResourceProvider resources;
    public final ContactRepository session;
    public ConversationState state;

    /**
     * Returns true when the utterance was handled here: either the user was asked to choose
     * between notes, or one match went to handleContactInfo. Returns false with no saved notes,
     * when the utterance neither matches the guide request pattern nor refers back, or when no
     * note matches.
     */
    public final boolean tryHandleSavedNote(DialogContext dialog, String spoken) {
        List<Note> notes = this.session.savedNotes();
        if (!notes.isEmpty()) {
            // Referring back only counts while a chat is current, because chatId is the preferred
            // note id when breaking ties.
            boolean refersBack = this.chatId != null && RemoteCommandParser.mentionsPrevious(spoken);
            RegexPattern requestPattern = RemoteCommandParser.guideRequestPattern;
            if (requestPattern.matches(SpeechText.clean(TextSimilarity.normalizeText(spoken))) || refersBack) {
                Long preferredId = this.chatId;
                ArrayList parsed = new ArrayList<>();
                // Notes whose text does not parse are dropped. Each note stays paired with its
                // record so later steps can filter by note id and still reach the record.
                for (Note note : notes) {
                    ObjectRecord record = RemoteCommandParser.parseNote(note.text);
                    if (record != null) {
                        parsed.add(new Pair<>(note, record));
                    }
                }
                RemoteCommandParser.Match match;
                if (parsed.isEmpty()) {
                    match = null;
                } else {
                    List terms = RemoteCommandParser.extractTerms(spoken);
                    ArrayList parsedNotes = new ArrayList<>(CollectionSizes.sizeOrDefault(parsed, 10));
                    for (int i = 0; i < parsed.size(); i++) {
                        parsedNotes.add((Note) ((Pair) parsed.get(i)).first);
                    }
                    NoteMatchResult result = NoteMatcher.match(spoken, parsedNotes);
                    List matchedIds;
                    if (result instanceof NoteMatchResult.Single) {
                        matchedIds = ArrayUtil.listOf(((NoteMatchResult.Single) result).note.id);
                    } else if (result instanceof NoteMatchResult.Several) {
                        Iterable several = ((NoteMatchResult.Several) result).notes;
                        ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(several, 10));
                        for (Note note : (Iterable<Note>) several) {
                            ids.add(Long.valueOf(note.id));
                        }
                        matchedIds = ids;
                    } else {
                        if (!Intrinsics.areEqual(result, NoteMatchResult.None.INSTANCE)) {
                            ErrorThrower.fail();
                            return false;
                        }
                        matchedIds = EmptyList.INSTANCE;
                    }
                    ArrayList selected;
                    // A single direct match is taken as it is. Zero or several direct matches go
                    // on to the alternate-name retry.
                    if (matchedIds.size() == 1) {
                        selected = new ArrayList<>();
                        for (int i = 0; i < parsed.size(); i++) {
                            Object item = parsed.get(i);
                            if (matchedIds.contains(((Note) ((Pair) item).first).id)) {
                                selected.add(item);
                            }
                        }
                    } else {
                        // Retry each note under its alternate names; keep those that then match on their own.
                        ArrayList byAlternateName = new ArrayList<>();
                        for (int i = 0; i < parsed.size(); i++) {
                            Object item = parsed.get(i);
                            Pair pair = (Pair) item;
                            Note note = (Note) pair.first;
                            List<String> alternateNames = ((ObjectRecord) pair.second).alternateNames;
                            for (String alternateName : alternateNames) {
                                // This one-element list holds a copy of the note with the
                                // alternate name in its place, so a Single result means this name
                                // alone hits.
                                List renamed = ArrayUtil.listOf(new Note(note.id, alternateName, note.text, note.kind,
                                        note.active, note.createdAt, note.pinned, note.useCount, note.shared,
                                        note.updatedAt));
                                if (NoteMatcher.match(spoken, renamed) instanceof NoteMatchResult.Single) {
                                    byAlternateName.add(item);
                                    // One hit per note is enough, and the break keeps the same
                                    // pair from being added twice.
                                    break;
                                }
                            }
                        }
                        ArrayList alternateIds = new ArrayList<>(CollectionSizes.sizeOrDefault(byAlternateName, 10));
                        List chosenIds = alternateIds;
                        for (int i = 0; i < byAlternateName.size(); i++) {
                            alternateIds.add(Long.valueOf(((Note) ((Pair) byAlternateName.get(i)).first).id));
                        }
                        // If exactly one note matches under its alternate names, that note alone
                        // wins; otherwise direct and alternate matches are merged and
                        // de-duplicated. For example, direct {3, 5} with alternate {5} gives {5},
                        // while direct {3, 5} with alternate {} gives {3, 5}.
                        if (alternateIds.size() != 1) {
                            chosenIds = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.union(matchedIds, chosenIds)));
                        }
                        selected = new ArrayList<>();
                        for (int i = 0; i < parsed.size(); i++) {
                            Object item = parsed.get(i);
                            if (chosenIds.contains(((Note) ((Pair) item).first).id)) {
                                selected.add(item);
                            }
                        }
                    }
                    if (selected.size() == 1) {
                        Pair pair = (Pair) CollectionUtils.first(selected);
                        Note note = (Note) pair.first;
                        ObjectRecord record = (ObjectRecord) pair.second;
                        match = new RemoteCommandParser.Match(note, record, RemoteCommandParser.matchItem(spoken, record));
                    } else if (selected.size() > 1) {
                        // When pickBest finds nothing, the note of the current chat is preferred.
                        // Failing that, the match carries every selected note as a candidate,
                        // which leads to the choice question below.
                        match = RemoteCommandParser.pickBest(spoken, terms, selected, preferredId, false);
                        if (match == null) {
                            Pair preferred = null;
                            for (int i = 0; i < selected.size(); i++) {
                                Object item = selected.get(i);
                                long id = ((Note) ((Pair) item).first).id;
                                if (preferredId != null && id == preferredId.longValue()) {
                                    preferred = (Pair) item;
                                    break;
                                }
                            }
                            if (preferred != null) {
                                ObjectRecord record = (ObjectRecord) preferred.second;
                                match = new RemoteCommandParser.Match((Note) preferred.first, record,
                                        RemoteCommandParser.matchItem(spoken, record));
                            } else {
                                Note note = (Note) ((Pair) CollectionUtils.first(selected)).first;
                                ObjectRecord record = (ObjectRecord) ((Pair) CollectionUtils.first(selected)).second;
                                ArrayList<Note> options = new ArrayList<>(CollectionSizes.sizeOrDefault(selected, 10));
                                for (int i = 0; i < selected.size(); i++) {
                                    options.add((Note) ((Pair) selected.get(i)).first);
                                }
                                match = new RemoteCommandParser.Match(note, record, null, options);
                            }
                        }
                    } else if (terms.isEmpty()) {
                        match = null;
                    } else {
                        match = RemoteCommandParser.pickBest(spoken, terms, parsed, preferredId, true);
                    }
                }
                if (match != null) {
                    List<Note> candidates = match.candidates;
                    // With several candidates the user is asked to choose. The same first four
                    // notes go into the state, the ConfirmMessage and the spoken question, so what
                    // is said matches what is shown. Titles [A, B, C] read as "A, B ou C"; a fifth
                    // candidate is never offered.
                    if (candidates.size() > 1) {
                        Iterable firstFour = CollectionUtils.take(candidates, 4);
                        ArrayList titles = new ArrayList<>(CollectionSizes.sizeOrDefault(firstFour, 10));
                        for (Note note : (Iterable<Note>) firstFour) {
                            titles.add(note.title);
                        }
                        String question = "Tenho mais de um guardado: "
                                + CollectionUtils.joinToString(CollectionUtils.withoutLast(titles), ", ", null, null, 0, null, 62)
                                + " ou " + String.valueOf((Object) CollectionUtils.lastOrNull(titles))
                                + ". Qual deles? Pode falar o nome ou tocar na foto.";
                        ConversationState current = this.state;
                        List shown = CollectionUtils.take(candidates, 4);
                        String trimmed = StringUtils.trim(spoken).toString();
                        this.state = ConversationState.copy(current, ConversationStep.GUIDE_CHOOSE, null, null, null, null,
                                null, question, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null,
                                null, null, shown, trimmed, 8388542);
                        dialog.actions.add(new ChatMessage.ConfirmMessage(CollectionUtils.take(candidates, 4)));
                        DialogContext.say(dialog, question, null, 6);
                        dialog.awaitInput();
                        return true;
                    }
                    handleContactInfo(dialog, match.note, match.record, match.item, spoken);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replies escalate with the retry count. The first miss gets a repeat phrase and the second
     * gets example commands; both wait for input. From the third miss on, the user is pointed to
     * the buttons and the dialog ends without waiting.
     */
    public final void handleUnrecognized(DialogContext dialog) {
        ConversationState current = this.state;
        int attempts = current.retryCount + 1;
        this.state = ConversationState.copy(current, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, attempts, 0, 0, false, null, null, null, null, null, 33488895);
        if (attempts != 1) {
            if (attempts != 2) {
                DialogContext.say(dialog, "Se preferir, use os botões grandes da tela.", null, 6);
                dialog.finished = true;
                dialog.pendingInput = false;
                return;
            }
            DialogContext.say(dialog, "Você pode dizer, por exemplo: ler mensagens, repetir ou responder.", null, 6);
            dialog.awaitInput();
            return;
        }
        DialogContext.say(dialog, resources.getString(ResourceProvider.repeatPhrases), null, 6);
        dialog.awaitInput();
    }

    /**
     * A contact is used only if its phone is non-blank. The channel's own contact is tried first,
     * then a lookup by the spoken name. With no usable phone the user is told where to register
     * it, the hint depends on the contacts permission, and the state is left unchanged.
     */
    public final void askCallConfirmation(DialogContext dialog, TargetChannel channel) {
        ContactRecord guide = channel.contact;
        Recipient address = channel.address;
        ContactRecord direct = null;
        if (guide == null || guide.phone == null || StringUtils.isBlank(guide.phone)) {
            guide = null;
        }
        if (guide == null) {
            String spokenName = channel.spokenName;
            if (spokenName != null) {
                ContactRecord found = contactIndex().findByName(spokenName);
                direct = (found == null || found.phone == null || StringUtils.isBlank(found.phone)) ? direct : found;
            }
        } else {
            direct = guide;
        }
        if (direct == null) {
            String hint;
            if (this.session.hasContactsPermission()) {
                hint = "Dá para cadastrar em Minha Família.";
            } else {
                hint = "Dá para cadastrar em Minha Família, ou tocar lá em Permitir ver a agenda.";
            }
            DialogContext.say(dialog, Texts.join("Não tenho o telefone ", address.label(), ". ", hint), null, 6);
            dialog.awaitInput();
            return;
        }
        // The state moves to CONFIRMING_CALL carrying the contact to call.
        this.state = ConversationState.copy(this.state, ConversationStep.CONFIRMING_CALL, null, null, null, null, null,
                null, null, null, null, direct, null, null, null, null, null, 0, 0, 0, false, null, null, null, null,
                null, 33553406);
        String shortName = ArrayCopier.displayName(address);
        // The wording depends on the CallChannel ordinal: 0 is a plain call, 1 is WhatsApp and 2
        // is WhatsApp video. Reordering the enum constants changes what is said.
        int i = this.callChannel.ordinal();
        String suffix;
        if (i == 0) {
            suffix = "";
        } else if (i == 1) {
            suffix = " pelo WhatsApp";
        } else if (i == 2) {
            suffix = " por vídeo, pelo WhatsApp";
        } else {
            ErrorThrower.fail();
            return;
        }
        DialogContext.say(dialog, Texts.join("Quer que eu ligue ", shortName, suffix, "?"), null, 6);
        dialog.awaitInput();
    }

    /**
     * With no pending prompt the reply goes back to READING and is handled as an ordinary intent.
     * A cancel intent or a cancel word ends the dialog with an acknowledgement.
     */
    public final void handleContactReply(DialogContext dialog, String spoken, UserIntent intent) {
        ConversationState current = this.state;
        TargetPrompt prompt = current.pendingPrompt;
        ConversationStep reading = ConversationStep.READING;
        if (prompt == null) {
            this.state = ConversationState.copy(current, reading, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            handleIntent(dialog, intent);
            return;
        }
        ReplyMode mode = prompt.mode;
        List<TargetChannel> list = prompt.channels;
        if (!Intrinsics.areEqual(intent, UserIntent.CancelIntent.INSTANCE) && !cancelWords.contains(TextSimilarity.normalizeText(spoken))) {
            TargetChannel chosen;
            resolve: {
                // With no options offered, the whole contact index is searched. A text intent's
                // target is turned into a query by pronounFor first. An ambiguous result shows the
                // choices and returns without counting a retry.
                if (list.isEmpty()) {
                    UserIntent.TextIntent textIntent = intent instanceof UserIntent.TextIntent ? (UserIntent.TextIntent) intent : null;
                    Payload target;
                    String query;
                    if (textIntent != null && (target = textIntent.target) != null) {
                        query = pronounFor(target);
                    } else {
                        query = spoken;
                    }
                    ResolutionResult result = contactIndex().resolve(query);
                    if (result instanceof ResolutionResult.Found) {
                        chosen = ((ResolutionResult.Found) result).channel;
                    } else {
                        if (result instanceof ResolutionResult.Ambiguous) {
                            showMultipleContacts(dialog, mode, ((ResolutionResult.Ambiguous) result).channels, prompt.promptText, prompt.promptIsQuestion);
                            return;
                        }
                        if (!Intrinsics.areEqual(result, ResolutionResult.NotFound.INSTANCE)) {
                            ErrorThrower.fail();
                            return;
                        }
                        chosen = null;
                    }
                } else if (list.size() != 1 || !Intrinsics.areEqual(intent, UserIntent.MapIntent.INSTANCE)) {
                    String normalizeText = TextSimilarity.normalizeText(spoken);
                    RegexPattern[] regexPatternArr = {new RegexPattern("\\b(primeir[oa]|a um|o um|um|uma|1)\\b"), new RegexPattern("\\b(segund[oa]|dois|duas|2)\\b"), new RegexPattern("\\b(terceir[oa]|tres|3)\\b")};
                    int i = 0;
                    Iterator it = ArrayUtil.arrayToList(regexPatternArr).iterator();
                    // A short answer like "o segundo" picks the option by its position.
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // A position word counts only if its index exists in the list and the
                        // answer has at most three words. A longer sentence that happens to
                        // contain "um" therefore falls through to name scoring. With two options,
                        // "terceiro" selects nothing here.
                        if (((RegexPattern) next).matches(normalizeText) && i < list.size() && StringUtils.split(normalizeText, new char[]{' '}).size() <= 3) {
                            chosen = list.get(i);
                            break resolve;
                        }
                        i = i2;
                    }
                    // Each candidate scores its best similarity over its spoken name, address
                    // value, display name and aliases.
                    List scores = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
                    for (TargetChannel candidate : list) {
                        ContactRecord contact = candidate.contact;
                        ArrayList names = ArrayFilters.filterNotNull(new String[]{candidate.spokenName, candidate.address.value, contact != null ? contact.displayName : null});
                        List aliasList;
                        if (contact == null || (aliasList = contact.aliases) == null) {
                            aliasList = EmptyList.INSTANCE;
                        }
                        Iterator it2 = CollectionUtils.union(names, aliasList).iterator();
                        if (it2.hasNext()) {
                            double best = TextSimilarity.similarity((String) it2.next(), normalizeText);
                            while (it2.hasNext()) {
                                best = Math.max(best, TextSimilarity.similarity((String) it2.next(), normalizeText));
                            }
                            scores.add(new Pair(candidate, best));
                            continue;
                        }
                        ErrorThrower.report();
                        return;
                    }
                    List sorted = CollectionUtils.sortedWith(scores, new ScoreOrder<>());
                    Pair top = (Pair) CollectionUtils.firstOrNullItem(sorted);
                    if (top != null) {
                        Pair runnerUp = (Pair) CollectionUtils.getOrNull(1, sorted);
                        // For example, a top score of 0.82 with a runner-up of 0.79 is only 0.03
                        // apart, so nothing is chosen; 0.82 against 0.70 passes.
                        Number score = (Number) top.second;
                        // Accept only a good match that is clearly ahead of the next one.
                        if (score.doubleValue() >= 0.7d && (runnerUp == null || score.doubleValue() - ((Number) runnerUp.second).doubleValue() >= 0.05d)) {
                            chosen = (TargetChannel) top.first;
                        } else {
                            chosen = null;
                        }
                    } else {
                        chosen = null;
                    }
                } else {
                    // With exactly one option, a MapIntent takes it without looking at the words.
                    chosen = list.get(0);
                }
            }
            ConversationState latest = this.state;
            // The first failure asks again: for the name when no options were offered, otherwise
            // by listing the options. The second failure points to the photos, resets to READING
            // and ends the dialog.
            if (chosen == null) {
                int i3 = latest.retryCount + 1;
                this.state = ConversationState.copy(latest, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, i3, 0, 0, false, null, null, null, null, null, 33488895);
                if (i3 <= 1) {
                    String text = list.isEmpty() ? "Não achei esse nome. Fala de novo o nome da pessoa?" : "Qual delas? ".concat(formatNameListQuestion(list));
                    DialogContext.say(dialog, text, null, 6);
                    dialog.awaitInput();
                    return;
                }
                DialogContext.say(dialog, "Não consegui entender o nome. Você pode tocar na foto da pessoa em Minha Família.", null, 6);
                this.state = ConversationState.copy(this.state, reading, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553918);
                dialog.finished = true;
                dialog.pendingInput = false;
                return;
            }
            // The chosen channel is stored and the retry count is reset before acting on it.
            this.state = ConversationState.copy(latest, null, null, null, null, null, chosen, null, null, null, null, null,
                    null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33488351);
            // The action is chosen by ReplyMode ordinal: 0 reads the latest, 1 starts a message
            // with the prompt's text and 2 asks to confirm a call. Reordering the enum changes the
            // behaviour.
            int i4 = mode.ordinal();
            if (i4 == 0) {
                readLatest(dialog, chosen);
                return;
            }
            if (i4 == 1) {
                startMessage(dialog, chosen, prompt.promptText, prompt.promptIsQuestion);
                return;
            }
            if (i4 == 2) {
                askCallConfirmation(dialog, chosen);
                return;
            }
            ErrorThrower.fail();
            return;
        }
        this.state = ConversationState.copy(this.state, reading, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553918);
        DialogContext.say(dialog, resources.getString(ResourceProvider.ackPhrases), null, 6);
        dialog.finished = true;
        dialog.pendingInput = false;
    }

    /**
     * The state returns to READING first. A MapIntent with a stored contact places the call,
     * announcing it only for a phone call. Cancel or Later is acknowledged and ends the dialog;
     * any other intent is handled normally.
     */
    public final void startCall(DialogContext dialog, UserIntent intent) {
        ConversationState current = this.state;
        ContactRecord contactRecord = current.contact;
        this.state = ConversationState.copy(current, ConversationStep.READING, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553406);
        // The previous channel is kept for this call, and the field is reset to PHONE before any
        // branch. Later calls then start from a phone call whichever way this one ends.
        CallChannel method = this.callChannel;
        this.callChannel = CallChannel.PHONE;
        if (Intrinsics.areEqual(intent, UserIntent.MapIntent.INSTANCE) && contactRecord != null) {
            if (method == CallChannel.PHONE) {
                contactIndex();
                String name = ArrayCopier.displayName(MessageIndex.describeCandidate(contactRecord));
                DialogContext.say(dialog, MathTextUtils.concat3("Ligando ", name, "."), null, 6);
            }
            dialog.actions.add(new ChatMessage.PlaceCall(contactRecord, method));
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        if (!Intrinsics.areEqual(intent, UserIntent.CancelIntent.INSTANCE) && !Intrinsics.areEqual(intent, UserIntent.Later.INSTANCE)) {
            handleIntent(dialog, intent);
            return;
        }
        DialogContext.say(dialog, resources.getString(ResourceProvider.ackPhrases), null, 6);
        dialog.finished = true;
        dialog.pendingInput = false;
    }
}
