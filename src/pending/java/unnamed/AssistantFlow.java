package unnamed;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The assistant's conversation brain.
 */
public final class AssistantFlow {

    public static final Set<MediaKind> attachmentKinds = SetFactory.setOf(
            new MediaKind[]{MediaKind.AUDIO, MediaKind.PHOTO, MediaKind.DOCUMENT});

    // "o nome (do remédio / certo) é ..." — captures the name that follows.
    public static final TextPattern nameAnswerPattern = new TextPattern(
            "(?i)\\b(?:o\\s+)?nome\\s+(?:do\\s+rem[e\u00e9]dio\\s+|certo\\s+)?(?:[e\u00e9]|eh)\\s+(.{2,60})$");

    // Asking who the assistant is.
    public static final TextPattern assistantNameQuestion = new TextPattern(
            "\\b(qual (e |eh )?(o )?(seu|teu) nome|como (voce|vc|tu) se chama|como te chama|quem (e|eh) (voce|vc|tu)|voce e quem|com quem (eu )?(estou|to) falando)\\b");

    public static final Set<String> cancelWords = SetFactory.setOf(
            new String[]{"cancela", "cancelar", "cancele", "deixa", "deixa pra la", "esquece",
                    "nao quero mais", "desisti", "nao quero mandar", "nao vou mandar",
                    "deixa quieto", "nao quero responder"});

    public boolean confirmed;
    public Long chatId;
    public WeatherQuestion pendingAction;
    public ValuePair<Long, String> pendingChoices;

    public final ContactRepository session;
    public ConversationState state;

    public final ResourceProvider resources;
    public CallChannel callChannel;
    public String lastInput;

    public AssistantFlow(ContactRepository session) {
        super();
        this.session = session;
        this.state = new ConversationState(null, 33554431);
        this.resources = new ResourceProvider();
        this.callChannel = CallChannel.PHONE;
        this.lastInput = "";
    }

    // Verbalises a short list of names as a question ("É A, B ou C?").
    public static String formatNameListQuestion(List<ContactOption> options) {
        ArrayList names = new ArrayList(IterableUtils.collectionSizeOrDefault(options, 10));
        for (ContactOption option : options) {
            String str = option.displayName;
            // When there is no display name, the contact's own name is used.
            if (str == null) {
                str = option.contact.name;
            }
            names.add(str);
        }
        List list = names;
        int size = list.size();
        String str2 = size != 0 ? size != 1 ? CollectionUtils.joinToString(CollectionUtils.withoutLast(list), ", ", null, null, 0, null, 62) + " e " + CollectionUtils.last(list) : (String) names.get(0) : "";
        return MathTextUtils.concat3("É ", ConjunctionFormatter.replaceConjunction(str2, " e ", " ou "), "?");
    }

    /**
     * Only Boolean.TRUE gives "ela". Payload types other than these two go to ErrorThrower.
     */
    public static String pronounFor(Payload payload) { if (payload instanceof Payload.TextPayload) return ((Payload.TextPayload) payload).text; if (payload instanceof Payload.GenderPayload) return ((Payload.GenderPayload) payload).female.equals(Boolean.TRUE) ? "ela" : "ele"; ErrorThrower.throwError(); return null; }

    // Picks the app guide whose keywords best match the request and starts it.
    public static boolean tryStartAppGuide(DialogContext dialog, String request) {
        List<AppGuide> guides = AppGuides.all;
        String normalized = TextSimilarity.normalizeText(request);
        AppGuide best = null;
        int bestScore = 0;
        for (AppGuide guide : guides) {
            int score = 0;
            for (String keyword : guide.keywords) {
                if (StringUtils.contains(normalized, TextSimilarity.normalizeText(keyword), false)) {
                    // Each matching keyword adds 2 plus one point per 6 characters of the raw
                    // keyword. A 15-character keyword gives 15 / 6 + 2 = 4 and "zap" gives 0 + 2 =
                    // 2, so longer keywords outweigh short ones.
                    score += keyword.length() / 6 + 2;
                }
            }
            // The WhatsApp bonus only applies to a guide that already scored. Mentioning WhatsApp
            // alone never selects it.
            if (score > 0 && Equality.areEqual(guide.packageName, "com.whatsapp")
                    && (StringUtils.contains(normalized, "whatsapp", false) || StringUtils.contains(normalized, "zap", false))) {
                score++;
            }
            // A strict comparison means a tie keeps the guide that comes earlier in AppGuides.all.
            // Because bestScore starts at 0, a guide with no matches is never picked.
            if (score > bestScore) {
                best = guide;
                bestScore = score;
            }
        }
        if (best == null) {
            return false;
        }
        String description = best.description;
        // The first letter is lower-cased to read naturally after "Vou te ensinar: ". An empty
        // description is left as it is.
        if (description.length() > 0) {
            String first = CharStrings.charAsString(0, description).toLowerCase(Locale.ROOT);
            description = first + description.substring(1);
        }
        DialogContext.say(dialog, MathTextUtils.concat3("Vou te ensinar: ", description, ". Um passo de cada vez."), null, 6);
        ChatMessage.StartGuide startGuide = new ChatMessage.StartGuide(best.id);
        dialog.actions.add(startGuide);
        dialog.finished = true;
        dialog.pendingInput = false;
        return true;
    }

    public static String describePendingSend(PendingRequest request) {
        ActionType actionType = request.actionType;
        String message = request.message;
        ContactOption target = request.target;
        int ordinal = actionType.ordinal();
        String name;
        String prefix;
        String suffix;
        // This depends on ActionType declaration order: ordinals 1 and 2 take the WhatsApp
        // wording. Reordering or inserting constants in ActionType changes which requests get
        // which sentence.
        if (ordinal != 1 && ordinal != 2) {
            name = ContactNames.describe(target.contact);
            prefix = "Vou mandar ";
            suffix = " Posso mandar?";
        } else {
            name = ContactNames.describe(target.contact);
            prefix = "Vou abrir o WhatsApp com esta mensagem ";
            suffix = " L\u00e1, \u00e9 s\u00f3 tocar em enviar. Pode ser?";
        }
        return ConcatKt.concat(prefix, name, ": ", message, suffix);
    }

    // Keeps only the text after the last full stop, if any follows it.
    public static String afterLastPeriod(String text) {
        // The search starts at length - 2, so a full stop in the last position is ignored. For
        // "Tomar remédio. Às 8." the result is "Às 8.". With a single trailing stop and no other,
        // the text comes back unchanged. For lengths 0 and 1 the start is clamped to 0.
        int start = text.length() - 2;
        int dot = StringUtils.lastIndexOf(text, '.', start < 0 ? 0 : start, 4);
        // This also rejects a stop at the final index, so the result is never empty because of a
        // trailing period.
        if (dot >= 0 && dot < text.length() - 1) {
            dot++;
            text = StringUtils.trim(text.substring(dot)).toString();
        }
        return text;
    }

    // Fields present in the update win; missing ones fall back to the base.
    public static DoseInfo mergeDosage(DoseInfo base, DoseInfo update) {
        // Only null counts as missing, so an empty strength string in the update still replaces
        // the base.
        DoseForm form = update.form;
        if (form == null) {
            form = base.form;
        }
        Double amount = update.amount;
        if (amount == null) {
            amount = base.amount;
        }
        String strength = update.strength;
        if (strength == null) {
            strength = base.strength;
        }
        return new DoseInfo(form, amount, strength);
    }

    public final void handleNoteTitle(DialogContext dialog, String normalized, UserIntent intent) {
        String str = this.state.noteText;
        String str2 = this.state.noteTitle;
        ConversationStep conversationStep = ConversationStep.READING;
        // Without both the note text and its title there is nothing to save, so the step ends and
        // the input is handled as a fresh intent.
        if (str == null || str2 == null) {
            this.state = ConversationState.copy(this.state, conversationStep, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            handleIntent(dialog, intent);
            return;
        }
        if (Equality.areEqual(intent, UserIntent.MapIntent.INSTANCE)) {
            dialog.actions.add(new ChatMessage.SaveNote(str2, str));
            this.state = ConversationState.copy(this.state, conversationStep, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            DialogContext.say(dialog, ConcatKt.concat("Pronto, guardei como ", str2, ". Para ouvir depois, \u00e9 s\u00f3 perguntar: o que voc\u00ea guardou sobre ", str2, "?"), null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // Here a CancelIntent does not discard the note. It sends the flow back to NOTE_NEW_TITLE
        // to ask for the name again. This check runs before the cancel-word check below, so only
        // the explicit phrases in cancelWords drop the note.
        if (Equality.areEqual(intent, UserIntent.CancelIntent.INSTANCE)) {
            this.state = ConversationState.copy(this.state, ConversationStep.NOTE_NEW_TITLE, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 29360126);
            DialogContext.say(dialog, "Então fale o nome de novo.", null, 6);
            dialog.awaitInput();
            return;
        }
        if (cancelWords.contains(TextSimilarity.normalizeText(normalized))) {
            this.state = ConversationState.copy(this.state, conversationStep, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            DialogContext.say(dialog, "Tudo bem, não guardei.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // Any other reply is taken as a new title.
        handleNoteName(dialog, normalized);
    }

    public final void handleDeleteConfirm(DialogContext dialog, UserIntent intent) {
        ConversationState current = this.state;
        DeletionTarget target = current.pendingDeletion;
        // The step is reset before anything else, so every reply leaves the delete confirmation.
        // Only MapIntent deletes; any other reply, even an unrelated one, counts as a refusal and
        // is not asked again.
        this.state = ConversationState.copy(current, ConversationStep.READING, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 32505854);
        if (target == null) {
            handleIntent(dialog, intent);
            return;
        }
        if (Equality.areEqual(intent, UserIntent.MapIntent.INSTANCE)) {
            ChatMessage.DeleteItem deleteItem = new ChatMessage.DeleteItem(target.id);
            dialog.actions.add(deleteItem);
            DialogContext.say(dialog, MathTextUtils.concat3("Pronto, apaguei ", target.name, "."), null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        DialogContext.say(dialog, "Tudo bem, n\u00e3o apaguei.", null, 6);
        dialog.finished = true;
        dialog.pendingInput = false;
    }

    public final void handleDescription(DialogContext dialog, String camera, UserIntent bio) {
        if (Equality.areEqual(bio, UserIntent.CancelIntent.INSTANCE) || cancelWords.contains(TextSimilarity.normalizeText(camera))) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            DialogContext.say(dialog, "Tudo bem, n\u00e3o guardei.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // Blocked content is refused before a title is asked, so it is never stored.
        if (PermissionPolicy.isExplainedBlocked(camera)) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            DialogContext.say(dialog, "Por seguran\u00e7a eu n\u00e3o guardo senha, c\u00f3digo ou n\u00famero de cart\u00e3o.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        askNoteTitle(dialog, StringUtils.trim(camera).toString());
    }

    public final void handleNoteName(DialogContext dialog, String input) {
        // Cancel detection compares the whole normalized input with the set, not a substring. "nao
        // quero mais nada" does not match.
        if (cancelWords.contains(TextSimilarity.normalizeText(input))) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            DialogContext.say(dialog, "Tudo bem, n\u00e3o guardei.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        String title = PermissionPolicy.extractNoteTitle(input);
        // The step is kept and the same question is asked again, so the user can retry.
        if (title == null) {
            DialogContext.say(dialog, "N\u00e3o entendi o nome. Fale s\u00f3 o nome, por exemplo: receita do bolo.", null, 6);
            dialog.awaitInput();
            return;
        }
        this.state = ConversationState.copy(this.state, ConversationStep.NOTE_NEW_CONFIRM, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, 0, 0, false, null, null, title, null, null, 29360126);
        DialogContext.say(dialog, MathTextUtils.concat3("Vou guardar como: ", title, ". Posso guardar? Diga sim ou n\u00e3o."), null, 6);
        dialog.awaitInput();
    }

    public final void handleWhatsAppSend(DialogContext dialog, UserIntent intent) {
        ArrayList actions = dialog.actions;
        PendingRequest pendingRequest = this.state.pendingRequest;
        // A MapIntent without a pending request is not treated as a yes; it falls through to
        // handleIntent below.
        if (Equality.areEqual(intent, UserIntent.MapIntent.INSTANCE) && pendingRequest != null) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
            if (pendingRequest.actionType == ActionType.OPEN_WITH_TEXT) {
                DialogContext.say(dialog, "Vou abrir o WhatsApp com a mensagem escrita. Depois é só tocar no botão de enviar, que fica do lado da mensagem.", null, 6);
            } else {
                DialogContext.say(dialog, "Vou abrir o WhatsApp. A mensagem fica copiada; é só colar na conversa.", null, 6);
            }
            actions.add(new ChatMessage.OpenConversation(pendingRequest.target, pendingRequest.message));
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // Later is handled like cancel. Any other intent leaves this step and is handled afresh.
        if (!Equality.areEqual(intent, UserIntent.CancelIntent.INSTANCE) && !Equality.areEqual(intent, UserIntent.Later.INSTANCE)) {
            handleIntent(dialog, intent);
            return;
        }
        this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
        actions.add(new ChatMessage.EmptyMessage(null));
        DialogContext.say(dialog, "Tudo bem. A mensagem não foi enviada.", null, 6);
        dialog.finished = true;
        dialog.pendingInput = false;
    }

    public final void handleReminderEdit(DialogContext dialog, String input, UserIntent intent) {
        Reminder2 reminder2 = this.state.pendingReminder;
        if (reminder2 == null) {
            handleIntent(dialog, intent);
            return;
        }
        DoseInfo doseInfo = reminder2.dose;
        RecurrenceRule recurrenceRule = reminder2.recurrence;
        LocalDate localDate = reminder2.date;
        if ((Equality.areEqual(intent, UserIntent.CancelIntent.INSTANCE) && reminder2.nextMissingField() == ReminderField.TITLE) || cancelWords.contains(TextSimilarity.normalizeText(input))) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550334);
            DialogContext.say(dialog, "Tudo bem, não criei nenhum lembrete.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        String normalized = TextSimilarity.normalizeText(input);
        // The whole answer is parsed once, so a reply to one field can also fill time, recurrence,
        // date or dose in the same turn.
        Reminder2 parsed = ReminderParser.parseReminder(input, today());
        ReminderCategory reminderCategory = parsed.category;
        LocalDate localDate2 = parsed.date;
        RecurrenceRule recurrenceRule2 = parsed.recurrence;
        List<LocalTime> list = parsed.times;
        ReminderField field = reminder2.nextMissingField();
        // A null field means nothing is missing; the reminder is stored and askReminderField is
        // called as-is.
        if (field != null) {
            switch (field) {
                case TITLE: {
                    String buildTitle = ReminderParser.buildTitle(normalized, reminderCategory);
                    if (buildTitle == null) {
                        // When no title can be built, the raw answer is used with its first letter
                        // upper-cased. The empty check avoids reading index 0 of an empty string.
                        buildTitle = StringUtils.trim(input).toString();
                        if (buildTitle.length() > 0) {
                            String first = CharStrings.charAsString(0, buildTitle).toUpperCase(Locale.ROOT);
                            buildTitle = first + buildTitle.substring(1);
                        }
                    }
                    // An existing category wins unless it is OTHER. Below, existing times,
                    // recurrence and date likewise win, and parsed values fill only empty ones.
                    ReminderCategory reminderCategory2 = reminder2.category != ReminderCategory.OTHER ? reminder2.category : reminderCategory;
                    List<LocalTime> list2 = reminder2.times;
                    reminder2 = Reminder2.copy(reminder2, buildTitle, reminderCategory2, list2.isEmpty() ? list : list2,
                            recurrenceRule == null ? recurrenceRule2 : recurrenceRule, localDate == null ? localDate2 : localDate,
                            mergeDosage(doseInfo, parsed.dose), 928);
                    break;
                }
                case TIME: {
                    if (list.isEmpty()) {
                        DialogContext.say(dialog, "Não entendi o horário. Fale assim: às 8 da manhã, ou às 3 da tarde.", null, 6);
                        dialog.awaitInput();
                        return;
                    } else {
                        reminder2 = Reminder2.copy(reminder2, null, null, parsed.times, recurrenceRule == null ? recurrenceRule2 : recurrenceRule,
                                localDate == null ? localDate2 : localDate, null, 995);
                        break;
                    }
                }
                case RECURRENCE: {
                    ValuePair pairParseRecurrence = ReminderParser.parseRecurrence(normalized, today());
                    RecurrenceRule recurrenceRule3 = (RecurrenceRule) pairParseRecurrence.first;
                    LocalDate localDate3 = (LocalDate) pairParseRecurrence.second;
                    if (recurrenceRule3 == null) {
                        recurrenceRule3 = PatternChecker.find("\\b(uma vez|so uma|so hoje|nao repete|nao)\\b", normalized) ? (RecurrenceRule) RecurrenceRule.SingleDateRule.INSTANCE : PatternChecker.find("\\b(todo|todos|sempre|diario)\\b", normalized) ? (RecurrenceRule) RecurrenceRule.EveryDayRule.INSTANCE : null;
                    }
                    if (recurrenceRule3 == null) {
                        DialogContext.say(dialog, "Não entendi. Diga: só uma vez, todo dia, ou os dias da semana, como segunda e quarta.", null, 6);
                        dialog.awaitInput();
                        return;
                    } else {
                        // Unlike the other fields, a date found with the recurrence replaces the
                        // stored date.
                        reminder2 = Reminder2.copy(reminder2, null, null, null, recurrenceRule3, localDate3 == null ? localDate : localDate3,
                                null, 999);
                        break;
                    }
                }
                case FORM: {
                    DoseInfo doseInfoParseDose = TitleDetector.parseDose(input);
                    if (doseInfoParseDose.form != null) {
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null, mergeDosage(doseInfo, doseInfoParseDose), 831);
                        break;
                    } else if (TitleDetector.SKIP_PATTERN.matches(TextSimilarity.normalizeText(input))) {
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null, null, 895);
                        break;
                    } else {
                        DialogContext.say(dialog, "Não entendi. É comprimido, cápsula, gotas, líquido, insulina ou bombinha?", null, 6);
                        dialog.awaitInput();
                        return;
                    }
                }
                case QUANTITY: {
                    DoseInfo doseInfoParseDose2 = TitleDetector.parseDose(input);
                    Double quantity = doseInfoParseDose2.amount;
                    if (quantity == null) {
                        quantity = TitleDetector.parseQuantity(input);
                    }
                    if (quantity != null) {
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null,
                                DoseInfo.copy(mergeDosage(doseInfo, doseInfoParseDose2), quantity, null, 5), 703);
                        break;
                    } else if (TitleDetector.SKIP_PATTERN.matches(TextSimilarity.normalizeText(input))) {
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null, null, 767);
                        break;
                    } else {
                        DialogContext.say(dialog, "Não entendi a quantidade. Fale só o número, por exemplo: 1, meio, ou 20.", null, 6);
                        dialog.awaitInput();
                        return;
                    }
                }
                case STRENGTH: {
                    String strengthText = TitleDetector.parseStrength(input);
                    if (strengthText == null) {
                        Number quantity2 = TitleDetector.parseQuantity(input);
                        if (quantity2 != null) {
                            // A bare number is taken as a strength and gets a " mg" suffix.
                            strengthText = TextJoiner.concat(TitleDetector.formatNumber(quantity2.doubleValue()), " mg");
                        } else {
                            strengthText = null;
                        }
                    }
                    if (strengthText != null) {
                        // Only the strength changes; form and amount keep their current values.
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null,
                                DoseInfo.copy(doseInfo, null, strengthText, 3), 447);
                        break;
                    } else if (TitleDetector.SKIP_PATTERN.matches(TextSimilarity.normalizeText(input))) {
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null, null, 511);
                        break;
                    } else {
                        DialogContext.say(dialog, "Não entendi. Fale o número que está na caixa, por exemplo: 50 miligramas. Ou diga não sei.", null, 6);
                        dialog.awaitInput();
                        return;
                    }
                }
                default:
                    ErrorThrower.throwError();
                    return;
            }
        }
        // The partial reminder is stored before the next question so the following turn continues
        // from it.
        this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, null, null,
                null, null, null, null, reminder2, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550335);
        askReminderField(dialog, reminder2);
    }

    public final void handleReminderSave(DialogContext dialog, String input, UserIntent intent) {
        ArrayList actions = dialog.actions;
        Reminder2 reminder2 = this.state.pendingReminder;
        if (reminder2 == null) {
            handleIntent(dialog, intent);
            return;
        }
        String trimmed = StringUtils.trim(input).toString();
        // A correction such as "o nome é ..." is tried first, so it wins over the dose and yes/no
        // handling below.
        RegexMatch m = nameAnswerPattern.match(trimmed);
        if (m != null) {
            String registered = m.groups().get(1);
            String noFinalPunct = registered == null ? null : StringUtils.trim(registered).toString();
            if (noFinalPunct != null) {
                String noyes = StringUtils.trimEnd(noFinalPunct, '.', '!', '?');
                if (noyes != null) {
                    int length = noyes.length();
                    // The regex accepts up to 60 characters, but after trimming trailing
                    // punctuation only names of 2 to 40 characters are used. "Losartana." becomes
                    // "Losartana", 9 characters. Other lengths fall through to the checks below.
                    String nameAfterCode = ((2 > length ? 1 : (2 == length ? 0 : -1)) <= 0 && (length < 41) ? 1 : 0) != 0 ? noyes : null;
                    if (nameAfterCode != null) {
                        String cleanName = nameAfterCode;
                        if (cleanName.length() > 0) {
                            String first = CharStrings.charAsString(0, cleanName).toUpperCase(Locale.ROOT);
                            cleanName = first + cleanName.substring(1);
                        }
                        String shortName = reminder2.title;
                        if (shortName != null) {
                            // The old title is paired with the corrected name only when a title
                            // existed.
                            actions.add(new ChatMessage.LearnWords(shortName, cleanName));
                        }
                        confirmReminder(dialog, Reminder2.copy(reminder2, cleanName, null, null, null, null, null, 1022));
                        return;
                    }
                }
            }
        }
        // For a medicine, a reply other than MapIntent that carries an amount or strength updates
        // the dose and asks again. MapIntent is excluded so a plain yes always goes on to save.
        if (reminder2.category == ReminderCategory.MEDICINE && !Equality.areEqual(intent, UserIntent.MapIntent.INSTANCE)) {
            DoseInfo them = TitleDetector.parseDose(input);
            if (them.amount != null || them.strength != null) {
                confirmReminder(dialog, Reminder2.copy(reminder2, null, null, null, null, null, mergeDosage(reminder2.dose, them), 959));
                return;
            }
        }
        if (Equality.areEqual(intent, UserIntent.MapIntent.INSTANCE)) {
            // The state is reset before the null check, so both outcomes leave the reminder flow.
            // A null result here sends the user to the reminders screen.
            Reminder reminder = reminder2.toReminder(today());
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550334);
            if (reminder == null) {
                DialogContext.say(dialog, "Faltou alguma coisa. Vamos de novo pela tela de lembretes.", null, 6);
                dialog.addAction(ChatMessage.OpenReminders.INSTANCE);
                dialog.finished = true;
                dialog.pendingInput = false;
                return;
            }
            actions.add(new ChatMessage.SaveReminder(reminder));
            DialogContext.say(dialog, "Pronto, salvei. Na hora eu aviso.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // Later is treated the same as cancel, and nothing is saved.
        if (Equality.areEqual(intent, UserIntent.CancelIntent.INSTANCE) || Equality.areEqual(intent, UserIntent.Later.INSTANCE)) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550334);
            DialogContext.say(dialog, "Tudo bem, não salvei.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        Reminder2 parsed = ReminderParser.parseReminder(input, today());
        List<LocalTime> list = parsed.times;
        LocalDate localDate = parsed.date;
        // Other replies may change times, recurrence or date, but never the dose. Empty or null
        // parsed values keep the current ones.
        Reminder2 merged = Reminder2.copy(reminder2, null, null, list.isEmpty() ? reminder2.times : list,
                parsed.recurrence == null ? reminder2.recurrence : parsed.recurrence,
                localDate == null ? reminder2.date : localDate, null, 995);
        // When the reply changes nothing, only the yes/no question is repeated instead of the full
        // confirmation.
        if (!merged.equals(reminder2)) {
            confirmReminder(dialog, merged);
        } else {
            DialogContext.say(dialog, "Posso salvar? Diga sim ou não.", null, 6);
            dialog.awaitInput();
        }
    }
}
