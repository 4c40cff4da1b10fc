package unnamed;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Lazy;
import android.util.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexKt;
import kotlin.text.StringsKt;

/**
 * The assistant's conversation brain.
 */
public final class AssistantFlow {

    /**
     * Media kinds whose message, when it ends a group, gets an offer to be played or read; the
     * static block makes OFFERED_MEDIA the same set, and speakMessage checks the last message of a
     * group against it. Prompts.attachmentPrompt has its own wording for two of the kinds and asks
     * about audio otherwise.
     */
    public static final Set<MediaType> attachmentKinds = SetFactory.setOf(
            new MediaType[]{MediaType.AUDIO, MediaType.PHOTO, MediaType.DOCUMENT});

    // "o nome (do remédio / certo) é ..." — captures the name that follows.
    public static final Regex nameAnswerPattern = new Regex(
            "(?i)\\b(?:o\\s+)?nome\\s+(?:do\\s+rem[e\u00e9]dio\\s+|certo\\s+)?(?:[e\u00e9]|eh)\\s+(.{2,60})$");

    // Asking who the assistant is.
    public static final Regex assistantNameQuestion = new Regex(
            "\\b(qual (e |eh )?(o )?(seu|teu) nome|como (voce|vc|tu) se chama|como te chama|quem (e|eh) (voce|vc|tu)|voce e quem|com quem (eu )?(estou|to) falando)\\b");

    /**
     * Compared with the whole normalized utterance by set membership, never searched inside it:
     * 'cancela' alone cancels, while 'cancela o lembrete das oito' does not match and goes on to
     * the step's own parsing. The entries are unaccented, like the normalized text they are
     * checked against.
     */
    public static final Set<String> cancelWords = SetFactory.setOf(
            new String[]{"cancela", "cancelar", "cancele", "deixa", "deixa pra la", "esquece",
                    "nao quero mais", "desisti", "nao quero mandar", "nao vou mandar",
                    "deixa quieto", "nao quero responder"});

    /**
     * While false, handleIntent may hand an Unknown utterance to the AI command fallback; when
     * true, such input goes straight to handleUnrecognized.
     */
    public boolean confirmed;



    /**
     * Starts in the default conversation state with the PHONE call channel and an empty lastInput.
     * The session gateway supplies the clock, contacts, saved items, message store and app
     * container that the handlers read throughout.
     */
    public AssistantFlow(SuggestionsGateway session) {
        super();
        this.session = session;
        this.state = new ConversationState(null, 33554431);
        this.resources = new ReplyPhrases();
        this.callChannel = CallChannel.PHONE;
        this.lastInput = "";
    }

    // Verbalises a short list of names as a question ("É A, B ou C?").
    public static String formatNameListQuestion(List<TargetChannel> options) {
        // Each option's name is its displayName, or its contact's name when it has none; an option
        // with a family record always uses the contact's name, the form the next question calls
        // the person by.
        ArrayList names = new ArrayList(IterableUtils.collectionSizeOrDefault(options, 10));
        for (TargetChannel option : options) {
            String str = option.displayName;
            if (str == null) {
                str = option.contact.name;
            }
            // A family member goes by the spoken name their family gave them, as the next question calls them.
            if (option.record != null) str = option.contact.name;
            names.add(str);
        }
        // Two people that one nickname fits ("meu filho") are told apart by their spoken names.
        List said = new ArrayList(names);
        // The copy 'said' keeps the names as first chosen, so every option whose name occurs more
        // than once is switched to its record's spokenName, the first occurrence included; an
        // option without a record keeps the shared name. Example: two records both called 'Meu
        // filho' are listed by their two spoken names.
        for (int k = 0; k < options.size(); k++) {
            if (options.get(k).record != null && java.util.Collections.frequency(said, said.get(k)) > 1) names.set(k, options.get(k).record.spokenName);
        }
        List list = names;
        int size = list.size();
        // Joins all but the last name with commas and the last with ' e ': three names give 'A, B
        // e C', one gives 'A', none gives an empty string. The conjunction is then turned into '
        // ou ', so three names are asked as 'É A, B ou C?'.
        String str2 = size != 0 ? size != 1 ? CollectionUtils.joinToString(CollectionUtils.withoutLast(list), ", ", null, null, 0, null, 62) + " e " + CollectionUtils.last(list) : (String) names.get(0) : "";
        return MathTextUtils.concat3("É ", ConjunctionFormatter.replaceConjunction(str2, " e ", " ou "), "?");
    }

    /**
     * Gives the words used for a recipient in replies: the spoken text itself for a text payload,
     * 'ela' or 'ele' for a gender payload (female must be exactly TRUE, so a null flag reads as
     * 'ele'), and an error for any other payload kind.
     */
    public static String pronounFor(Payload payload) { if (payload instanceof Payload.TextPayload) return ((Payload.TextPayload) payload).text; if (payload instanceof Payload.GenderPayload) return ((Payload.GenderPayload) payload).female.equals(Boolean.TRUE) ? "ela" : "ele"; ErrorThrower.throwError(); return null; }

    // Picks the app guide whose keywords best match the request and starts it.
    public static boolean tryStartAppGuide(ReplyBuilder dialog, String request) {
        List<Tutorial> guides = TutorialCatalog.tutorials;
        String normalized = TextSimilarity.normalizeText(request);
        Tutorial best = null;
        int bestScore = 0;
        for (Tutorial guide : guides) {
            int score = 0;
            for (String keyword : guide.keywords) {
                if (StringUtils.contains(normalized, TextSimilarity.normalizeText(keyword), false)) {
                    // Longer keywords weigh more: integer division gives 2 points to a keyword
                    // under 6 characters, 3 to one of 6 to 11 and 4 to one of 12 to 17. Example: a
                    // guide whose keywords 'foto' and 'mandar foto' both occur scores 2 + 3 = 5.
                    // The length is that of the raw keyword, taken before normalizing.
                    score += keyword.length() / 6 + 2;
                }
            }
            // A WhatsApp guide that already matched something gets one extra point when the
            // request says 'whatsapp' or 'zap', which is enough to break a tie with another guide
            // in its favour.
            if (score > 0 && Intrinsics.areEqual(guide.packageName, "com.whatsapp")
                    && (StringUtils.contains(normalized, "whatsapp", false) || StringUtils.contains(normalized, "zap", false))) {
                score++;
            }
            // A strict comparison means a tie keeps the guide that comes earlier in TutorialCatalog.tutorials.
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
        if (description.length() > 0) {
            // Only the first character is lowercased, with Locale.ROOT, so the description reads
            // naturally after 'Vou te ensinar: '; an empty description is used as it is.
            String first = CharStrings.charAsString(0, description).toLowerCase(Locale.ROOT);
            description = first + description.substring(1);
        }
        ReplyBuilder.say(dialog, MathTextUtils.concat3("Vou te ensinar: ", description, ". Um passo de cada vez."), null, 6);
        // Starting a guide ends the session: finished is set and pendingInput cleared, so build
        // adds EndSession after the spoken line.
        Command.OpenTutorial startGuide = new Command.OpenTutorial(best.id);
        dialog.actions.add(startGuide);
        dialog.finished = true;
        dialog.pendingInput = false;
        return true;
    }

    public static String describePendingSend(PendingRequest request) {
        ActionType actionType = request.actionType;
        String message = request.message;
        TargetChannel target = request.target;
        int ordinal = actionType.ordinal();
        String name;
        String prefix;
        String suffix;
        // Action types at ordinals 1 and 2 open the chat with the message for the user to send, so
        // they get the open-and-tap wording; every other type is a direct send asking 'Posso
        // mandar?'. Example: a direct send reads 'Vou mandar <name>: <message> Posso mandar?'.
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
        // The backward search starts at the second-to-last character, so a full stop that only
        // ends the text is not used, and a negative start for very short text is clamped to 0.
        // Example: 'Oi. Tudo bem.' finds the dot after 'Oi' and returns 'Tudo bem.'; 'Tudo bem.'
        // has no earlier dot and comes back unchanged.
        int start = text.length() - 2;
        int dot = StringUtils.lastIndexOf(text, '.', start < 0 ? 0 : start, 4);
        if (dot >= 0 && dot < text.length() - 1) {
            dot++;
            text = StringUtils.trim(text.substring(dot)).toString();
        }
        return text;
    }

    // Fields present in the update win; missing ones fall back to the base.
    public static MedicationDose mergeDosage(MedicationDose base, MedicationDose update) {
        // Example: base (form F, amount 1.0, strength '50 mg') with update (null, 2.0, null) gives
        // (F, 2.0, '50 mg'). A new dose object is always built; neither argument is changed.
        FormType form = update.form;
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
        return new MedicationDose(form, amount, strength);
    }

    /**
     * Answers 'Posso guardar?' once a note's text and name are both known. Yes saves unless the
     * note holds sensitive data, No asks for the name again, a cancel phrase drops the note, and
     * any other answer is taken as a new name and confirmed again through handleNoteName.
     */
    public final void handleNoteTitle(ReplyBuilder dialog, String normalized, UserIntent intent) {
        String str = this.state.noteText;
        String str2 = this.state.noteTitle;
        ConversationStep conversationStep = ConversationStep.READING;
        // Without both the text and the title there is nothing to confirm, so the step drops to
        // READING and the input is routed as an ordinary intent.
        if (str == null || str2 == null) {
            this.state = ConversationState.copy(this.state, conversationStep, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            handleIntent(dialog, intent);
            return;
        }
        if (Intrinsics.areEqual(intent, UserIntent.Yes.INSTANCE)) {
            // The store keeps no password, code or card number (NoteClassifier): such a note is refused here too.
            boolean kept = !NoteClassifier.shouldSkip(str2 + " " + str);
            if (kept) dialog.actions.add(new Command.SaveNote(str2, str));
            this.state = ConversationState.copy(this.state, conversationStep, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            // One say covers both outcomes; the saved confirmation also teaches how to ask for the
            // note later, quoting its title twice.
            ReplyBuilder.say(dialog, !kept ? "Por segurança eu não guardo senha, código ou número de cartão." : ConcatKt.concat("Pronto, guardei como ", str2, ". Para ouvir depois, \u00e9 s\u00f3 perguntar: o que voc\u00ea guardou sobre ", str2, "?"), null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // A cancel phrase such as 'nao quero mais' may well parse as No; clearing the intent keeps
        // it from being read as 'say the name again', so the cancel branch below answers it
        // instead.
        if (cancelWords.contains(TextSimilarity.normalizeText(normalized))) intent = null;
        if (Intrinsics.areEqual(intent, UserIntent.No.INSTANCE)) {
            this.state = ConversationState.copy(this.state, ConversationStep.NOTE_NEW_TITLE, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 29360126);
            ReplyBuilder.say(dialog, "Então fale o nome de novo.", null, 6);
            // The session stays open for the new name, in the same step askNoteTitle uses when it
            // first asks for a name.
            dialog.awaitInput();
            return;
        }
        if (cancelWords.contains(TextSimilarity.normalizeText(normalized))) {
            this.state = ConversationState.copy(this.state, conversationStep, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            ReplyBuilder.say(dialog, "Tudo bem, não guardei.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // Anything else is heard as a replacement name: handleNoteName extracts it and asks for
        // confirmation again, so this loop lasts until a yes, a no or a cancel.
        handleNoteName(dialog, normalized);
    }

    public final void handleDeleteConfirm(ReplyBuilder dialog, UserIntent intent) {
        ConversationState current = this.state;
        FlowItem target = current.pendingDeletion;
        // The step is left before the answer is read, so any reply ends the deletion question:
        // only an exact Yes deletes, and every other intent, unrelated ones included, is answered
        // as a refusal.
        this.state = ConversationState.copy(current, ConversationStep.READING, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 32505854);
        // No note was stored for deletion: the input is routed as a normal intent from the READING
        // step just set.
        if (target == null) {
            handleIntent(dialog, intent);
            return;
        }
        if (Intrinsics.areEqual(intent, UserIntent.Yes.INSTANCE)) {
            // DeleteNote carries only the note's id; the title is used just for the spoken
            // confirmation.
            Command.DeleteNote deleteItem = new Command.DeleteNote(target.id);
            dialog.actions.add(deleteItem);
            ReplyBuilder.say(dialog, MathTextUtils.concat3("Pronto, apaguei ", target.title, "."), null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        ReplyBuilder.say(dialog, "Tudo bem, n\u00e3o apaguei.", null, 6);
        dialog.finished = true;
        dialog.pendingInput = false;
    }

    /**
     * Receives the spoken content of a new note after 'O que você quer que eu guarde?'. A No or a
     * cancel phrase drops it, content that PermissionPolicy blocks is refused, and anything else
     * is trimmed and handed to askNoteTitle, which carries it into the state and asks for a name.
     */
    public final void handleDescription(ReplyBuilder dialog, String description, UserIntent intent) {
        if (Intrinsics.areEqual(intent, UserIntent.No.INSTANCE) || cancelWords.contains(TextSimilarity.normalizeText(description))) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            ReplyBuilder.say(dialog, "Tudo bem, n\u00e3o guardei.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // This check runs before any name is asked, so refused content never reaches the name or
        // save steps.
        if (PermissionPolicy.isExplainedBlocked(description)) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            ReplyBuilder.say(dialog, "Por seguran\u00e7a eu n\u00e3o guardo senha, c\u00f3digo ou n\u00famero de cart\u00e3o.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        askNoteTitle(dialog, StringUtils.trim(description).toString());
    }

    public final void handleNoteName(ReplyBuilder dialog, String input) {
        if (cancelWords.contains(TextSimilarity.normalizeText(input))) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27262974);
            ReplyBuilder.say(dialog, "Tudo bem, n\u00e3o guardei.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // extractNoteTitle gives null when no usable name is heard; the state is then left as it
        // is and the question repeated with an example.
        String title = PermissionPolicy.extractNoteTitle(input);
        if (title == null) {
            ReplyBuilder.say(dialog, "N\u00e3o entendi o nome. Fale s\u00f3 o nome, por exemplo: receita do bolo.", null, 6);
            dialog.awaitInput();
            return;
        }
        // The title goes into the state and the step becomes the save confirmation, which
        // handleNoteTitle answers.
        this.state = ConversationState.copy(this.state, ConversationStep.NOTE_NEW_CONFIRM, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, 0, 0, false, null, null, title, null, null, 29360126);
        ReplyBuilder.say(dialog, MathTextUtils.concat3("Vou guardar como: ", title, ". Posso guardar? Diga sim ou n\u00e3o."), null, 6);
        dialog.awaitInput();
    }

    /**
     * Answers the confirmation before a chat is opened. Yes with a pending request opens the
     * conversation with the message and says how to finish; No or Later drops the draft; any other
     * intent is routed through handleIntent with the step and request left in place.
     */
    public final void handleWhatsAppSend(ReplyBuilder dialog, UserIntent intent) {
        ArrayList actions = dialog.actions;
        PendingRequest pendingRequest = this.state.pendingRequest;
        if (Intrinsics.areEqual(intent, UserIntent.Yes.INSTANCE) && pendingRequest != null) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
            // OPEN_WITH_TEXT leaves the text in the chat's input, so the user only presses send;
            // for the other type the chat opens and the copied message has to be pasted.
            if (pendingRequest.actionType == ActionType.OPEN_WITH_TEXT) {
                ReplyBuilder.say(dialog, "Vou abrir o WhatsApp com a mensagem escrita. Depois é só tocar no botão de enviar, que fica do lado da mensagem.", null, 6);
            } else {
                ReplyBuilder.say(dialog, "Vou abrir o WhatsApp. A mensagem fica copiada; é só colar na conversa.", null, 6);
            }
            actions.add(new Command.OpenConversation(pendingRequest.target, pendingRequest.message));
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        if (!Intrinsics.areEqual(intent, UserIntent.No.INSTANCE) && !Intrinsics.areEqual(intent, UserIntent.Later.INSTANCE)) {
            handleIntent(dialog, intent);
            return;
        }
        this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
        // ShowDraft(null) clears the draft card, matching the spoken 'não foi enviada'.
        actions.add(new Command.ShowDraft(null));
        ReplyBuilder.say(dialog, "Tudo bem. A mensagem não foi enviada.", null, 6);
        dialog.finished = true;
        dialog.pendingInput = false;
    }

    /**
     * Fills the reminder draft one missing field at a time: nextMissingField says which answer is
     * expected, and the whole utterance is also parsed as a reminder so the title and time
     * branches can fill other fields the draft still lacks. After a field is taken the draft goes
     * back into the state and askReminderField asks the next question or moves to confirmation.
     */
    public final void handleReminderEdit(ReplyBuilder dialog, String input, UserIntent intent) {
        Reminder2 reminder2 = this.state.pendingReminder;
        if (reminder2 == null) {
            handleIntent(dialog, intent);
            return;
        }
        MedicationDose doseInfo = reminder2.dose;
        Recurrence recurrenceRule = reminder2.recurrence;
        LocalDate localDate = reminder2.date;
        // No cancels only while the title is missing: later questions accept 'não' as an answer
        // (the recurrence branch reads a bare 'nao' as once, and the dose questions invite 'não
        // sei'), so there it must not end the reminder. A cancel phrase cancels at any field.
        if ((Intrinsics.areEqual(intent, UserIntent.No.INSTANCE) && reminder2.nextMissingField() == ReminderField.TITLE) || cancelWords.contains(TextSimilarity.normalizeText(input))) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550334);
            ReplyBuilder.say(dialog, "Tudo bem, não criei nenhum lembrete.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // Speed, volume and repeat requests are handled before parsing, so 'mais devagar' is never
        // stored as a reminder's title.
        if (reminderSpeechControl(dialog, intent)) return;
        String normalized = TextSimilarity.normalizeText(input);
        // The full parse is made once, relative to the session's today; each branch below uses
        // only the parts it needs.
        Reminder2 parsed = ReminderParser.parseReminder(input, today());
        ReminderCategory reminderCategory = parsed.category;
        LocalDate localDate2 = parsed.date;
        Recurrence recurrenceRule2 = parsed.recurrence;
        List<LocalTime> list = parsed.times;
        ReminderField field = reminder2.nextMissingField();
        if (field != null) {
            switch (field) {
                case TITLE: {
                    // buildTitle names the reminder from the normalized text and the parsed
                    // category; when it finds nothing, the raw answer, trimmed and with its first
                    // letter capitalized, becomes the title, e.g. 'buscar pão' becomes 'Buscar
                    // pão'.
                    String buildTitle = ReminderParser.buildTitle(normalized, reminderCategory);
                    if (buildTitle == null) {
                        buildTitle = StringUtils.trim(input).toString();
                        if (buildTitle.length() > 0) {
                            String first = CharStrings.charAsString(0, buildTitle).toUpperCase(Locale.ROOT);
                            buildTitle = first + buildTitle.substring(1);
                        }
                    }
                    // A category already set on the draft wins; only an OTHER draft takes the
                    // parsed one. Times, recurrence and date are likewise taken from the answer
                    // only where the draft has none, so a title answer never overwrites an earlier
                    // time.
                    ReminderCategory reminderCategory2 = reminder2.category != ReminderCategory.OTHER ? reminder2.category : reminderCategory;
                    List<LocalTime> list2 = reminder2.times;
                    reminder2 = Reminder2.copy(reminder2, buildTitle, reminderCategory2, list2.isEmpty() ? list : list2,
                            recurrenceRule == null ? recurrenceRule2 : recurrenceRule, localDate == null ? localDate2 : localDate,
                            mergeDosage(doseInfo, parsed.dose), 928);
                    // A title the user corrected before is swapped for the learned name here too,
                    // as handleReminderInput does for the first sentence.
                    reminder2 = learnedName(reminder2);
                    break;
                }
                case TIME: {
                    // No time heard: the question is repeated with an example, and the draft and
                    // step stay as they were.
                    if (list.isEmpty()) {
                        ReplyBuilder.say(dialog, "Não entendi o horário. Fale assim: às 8 da manhã, ou às 3 da tarde.", null, 6);
                        dialog.awaitInput();
                        return;
                    } else {
                        reminder2 = Reminder2.copy(reminder2, null, null, parsed.times, recurrenceRule == null ? recurrenceRule2 : recurrenceRule,
                                localDate == null ? localDate2 : localDate, null, 995);
                        break;
                    }
                }
                case RECURRENCE: {
                    kotlin.Pair pairParseRecurrence = ReminderParser.parseRecurrence(normalized, today());
                    Recurrence recurrenceRule3 = (Recurrence) pairParseRecurrence.getFirst();
                    LocalDate localDate3 = (LocalDate) pairParseRecurrence.getSecond();
                    if (recurrenceRule3 == null) {
                        recurrenceRule3 = RegexSearch.containsMatch("\\b(uma vez|so uma|so hoje|nao repete|nao)\\b", normalized) ? (Recurrence) Recurrence.Once.INSTANCE : RegexSearch.containsMatch("\\b(todo|todos|sempre|diario)\\b", normalized) ? (Recurrence) Recurrence.Daily.INSTANCE : null;
                    }
                    // The days named alone, as the question's own example ("segunda e quarta"): every week on them.
                    if (recurrenceRule3 == null) recurrenceRule3 = (Recurrence) ReminderParser.parseRecurrence("toda " + normalized, today()).getFirst();
                    // Only when all three readings fail is the question asked again, listing the
                    // accepted forms.
                    if (recurrenceRule3 == null) {
                        ReplyBuilder.say(dialog, "Não entendi. Diga: só uma vez, todo dia, ou os dias da semana, como segunda e quarta.", null, 6);
                        dialog.awaitInput();
                        return;
                    } else {
                        // A date parsed together with the recurrence wins over the draft's;
                        // otherwise the draft keeps its date.
                        reminder2 = Reminder2.copy(reminder2, null, null, null, recurrenceRule3, localDate3 == null ? localDate : localDate3,
                                null, 999);
                        break;
                    }
                }
                case FORM: {
                    // Only a recognised form counts as the answer; any amount or strength
                    // parseDose also found comes along through mergeDosage.
                    MedicationDose doseInfoParseDose = DoseParser.parseDose(input);
                    if (doseInfoParseDose.form != null) {
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null, mergeDosage(doseInfo, doseInfoParseDose), 831);
                        break;
                    } else if (DoseParser.SKIP_PATTERN.matches(TextSimilarity.normalizeText(input))) {
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null, null, 895);
                        break;
                    } else {
                        ReplyBuilder.say(dialog, "Não entendi. É comprimido, cápsula, gotas, líquido, insulina ou bombinha?", null, 6);
                        dialog.awaitInput();
                        return;
                    }
                }
                case QUANTITY: {
                    // The amount may come from a full dose phrase or, only when that gives none,
                    // from a bare number word; the question's example lists 'meio' among the
                    // accepted answers.
                    MedicationDose doseInfoParseDose2 = DoseParser.parseDose(input);
                    Double quantity = doseInfoParseDose2.amount;
                    if (quantity == null) {
                        quantity = DoseParser.parseQuantity(input);
                    }
                    if (quantity != null) {
                        // The merged dose is copied with the quantity set explicitly, so a number
                        // read by parseQuantity is stored even when parseDose found no amount.
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null,
                                MedicationDose.copy(mergeDosage(doseInfo, doseInfoParseDose2), quantity, null, 5), 703);
                        break;
                    } else if (DoseParser.SKIP_PATTERN.matches(TextSimilarity.normalizeText(input))) {
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null, null, 767);
                        break;
                    } else {
                        ReplyBuilder.say(dialog, "Não entendi a quantidade. Fale só o número, por exemplo: 1, meio, ou 20.", null, 6);
                        dialog.awaitInput();
                        return;
                    }
                }
                case STRENGTH: {
                    // A recognised strength such as '50 miligramas' is used as parsed; a bare
                    // number is taken as milligrams, formatted by formatNumber and given ' mg', so
                    // '50' becomes that formatted number followed by ' mg'.
                    String strengthText = DoseParser.parseStrength(input);
                    if (strengthText == null) {
                        Number quantity2 = DoseParser.parseQuantity(input);
                        if (quantity2 != null) {
                            strengthText = TextJoiner.concat(DoseParser.formatNumber(quantity2.doubleValue()), " mg");
                        } else {
                            strengthText = null;
                        }
                    }
                    if (strengthText != null) {
                        // Only the strength changes here; the form and amount stay as the draft
                        // had them.
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null,
                                MedicationDose.copy(doseInfo, null, strengthText, 3), 447);
                        break;
                    } else if (DoseParser.SKIP_PATTERN.matches(TextSimilarity.normalizeText(input))) {
                        reminder2 = Reminder2.copy(reminder2, null, null, null, null, null, null, 511);
                        break;
                    } else {
                        ReplyBuilder.say(dialog, "Não entendi. Fale o número que está na caixa, por exemplo: 50 miligramas. Ou diga não sei.", null, 6);
                        dialog.awaitInput();
                        return;
                    }
                }
                default:
                    ErrorThrower.throwError();
                    return;
            }
        }
        // The filled draft is written back into the state; askReminderField, given the same draft,
        // then asks the next missing field or goes to confirmation.
        this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, null, null,
                null, null, null, reminder2, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550335);
        askReminderField(dialog, reminder2);
    }

    /**
     * "Mais devagar", "mais rápido", "mais alto", "mais baixo" and "repete" while a reminder is made (or whom a message goes to asked): done, and its question
     * asked again, as after a silence ("repete": all that was said); not taken for the answer (a reminder named "Mais devagar").
     */
    private boolean reminderSpeechControl(ReplyBuilder dialog, UserIntent intent) {
        if (intent != UserIntent.Slower.INSTANCE && intent != UserIntent.Faster.INSTANCE && intent != UserIntent.Louder.INSTANCE
                && intent != UserIntent.Quieter.INSTANCE && intent != UserIntent.Repeat.INSTANCE) return false;
        // Slower and Faster shift the speech rate by 0.15 in opposite directions; Louder and
        // Quieter queue a volume change whose flag is true for louder.
        if (intent == UserIntent.Slower.INSTANCE || intent == UserIntent.Faster.INSTANCE) dialog.actions.add(new Command.AdjustRate(intent == UserIntent.Slower.INSTANCE ? -0.15f : 0.15f));
        if (intent == UserIntent.Louder.INSTANCE || intent == UserIntent.Quieter.INSTANCE) dialog.actions.add(new Command.AdjustVolume(intent == UserIntent.Louder.INSTANCE));
        // 'repete' says the whole last reply, while the other controls say only its closing
        // question through questionFrom; with no stored reply, or one without a question, 'Pode
        // falar.' is said. Example: a stored 'Vou criar: remédio às 8. Posso salvar?' is re-asked
        // as 'Posso salvar?'.
        String said = this.state.replyText, question = said == null ? null : intent == UserIntent.Repeat.INSTANCE ? said : questionFrom(said);
        ReplyBuilder.say(dialog, question != null ? question : "Pode falar.", null, 6);
        dialog.awaitInput();
        return true;
    }

    /**
     * Answers 'Posso salvar?' for a complete draft. A name correction ('o nome é …') is looked for
     * first, then, for a medicine, a dose in the answer; only then are Yes and No read, and any
     * other answer is parsed again for a new time, recurrence or date. Each change goes back
     * through confirmReminder, which asks again.
     */
    public final void handleReminderSave(ReplyBuilder dialog, String input, UserIntent intent) {
        ArrayList actions = dialog.actions;
        Reminder2 reminder2 = this.state.pendingReminder;
        if (reminder2 == null) {
            handleIntent(dialog, intent);
            return;
        }
        if (reminderSpeechControl(dialog, intent)) return;
        String trimmed = StringUtils.trim(input).toString();
        // The pattern runs on the trimmed raw text, accents and case intact, and captures
        // everything after 'é' up to the end.
        MatchResult m = nameAnswerPattern.find(trimmed, 0);
        if (m != null) {
            String registered = m.getGroupValues().get(1);
            String trimmedName = registered == null ? null : StringUtils.trim(registered).toString();
            if (trimmedName != null) {
                String noFinalPunct = StringUtils.trimEnd(trimmedName, '.', '!', '?');
                if (noFinalPunct != null) {
                    int length = noFinalPunct.length();
                    // Keeps the name only if it has 2 to 40 characters once trailing '.', '!' and
                    // '?' are removed: the nested comparison is non-positive exactly when 2 ≤
                    // length. Example: 'o nome é Losartana.' gives 'Losartana', 9 characters,
                    // accepted and capitalized; 'o nome é X' gives 'X', too short, so the answer
                    // falls through to the checks below.
                    String nameAfterCode = ((2 > length ? 1 : (2 == length ? 0 : -1)) <= 0 && (length < 41) ? 1 : 0) != 0 ? noFinalPunct : null;
                    if (nameAfterCode != null) {
                        String cleanName = nameAfterCode;
                        if (cleanName.length() > 0) {
                            String first = CharStrings.charAsString(0, cleanName).toUpperCase(Locale.ROOT);
                            cleanName = first + cleanName.substring(1);
                        }
                        String shortName = reminder2.title;
                        if (shortName != null) {
                            // LearnWords is queued with the title as heard and the corrected name;
                            // nothing is queued when the draft had no title yet.
                            actions.add(new Command.LearnWords(shortName, cleanName));
                        }
                        confirmReminder(dialog, Reminder2.copy(reminder2, cleanName, null, null, null, null, null, 1022));
                        return;
                    }
                }
            }
        }
        // For a medicine, an answer carrying an amount or a strength updates the dose and
        // re-confirms, but an answer parsed as Yes skips this, so a plain 'sim' is never taken for
        // a dose.
        if (reminder2.category == ReminderCategory.MEDICINE && !Intrinsics.areEqual(intent, UserIntent.Yes.INSTANCE)) {
            MedicationDose them = DoseParser.parseDose(input);
            if (them.amount != null || them.strength != null) {
                confirmReminder(dialog, Reminder2.copy(reminder2, null, null, null, null, null, mergeDosage(reminder2.dose, them), 959));
                return;
            }
        }
        if (Intrinsics.areEqual(intent, UserIntent.Yes.INSTANCE)) {
            // toReminder returns null when the draft still cannot become a reminder; the reminders
            // screen is then opened so the user can finish there, and the session ends.
            Reminder reminder = reminder2.toReminder(today());
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550334);
            if (reminder == null) {
                ReplyBuilder.say(dialog, "Faltou alguma coisa. Vamos de novo pela tela de lembretes.", null, 6);
                dialog.addAction(Command.OpenReminders.INSTANCE);
                dialog.finished = true;
                dialog.pendingInput = false;
                return;
            }
            actions.add(new Command.SaveReminder(reminder));
            ReplyBuilder.say(dialog, "Pronto, salvei. Na hora eu aviso.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        if (Intrinsics.areEqual(intent, UserIntent.No.INSTANCE) || Intrinsics.areEqual(intent, UserIntent.Later.INSTANCE)) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550334);
            ReplyBuilder.say(dialog, "Tudo bem, não salvei.", null, 6);
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        // An answer that is neither yes nor no may change the time, recurrence or date; the draft
        // keeps its own values wherever the answer adds none.
        Reminder2 parsed = ReminderParser.parseReminder(input, today());
        List<LocalTime> list = parsed.times;
        LocalDate localDate = parsed.date;
        Reminder2 merged = Reminder2.copy(reminder2, null, null, list.isEmpty() ? reminder2.times : list,
                parsed.recurrence == null ? reminder2.recurrence : parsed.recurrence,
                localDate == null ? reminder2.date : localDate, null, 995);
        // An equal draft means nothing new was heard, so only the short question is repeated
        // instead of the whole summary.
        if (!merged.equals(reminder2)) {
            confirmReminder(dialog, merged);
        } else {
            ReplyBuilder.say(dialog, "Posso salvar? Diga sim ou não.", null, 6);
            dialog.awaitInput();
        }
    }



    /**
     * Takes the message content in the step that waits for it. A cancel phrase drops the draft; a
     * reply that names someone is resolved first, several matches going to showMultipleContacts
     * and an unknown name falling back to the current target; with no target at all the user is
     * asked who. Content comes from a parsed Reply or Correct when they carry it, otherwise from
     * the raw text.
     */
    public final void handleMessage(ReplyBuilder replyBuilder, String text, UserIntent command) {
        Payload target;
        Payload.TextPayload targetText;
        ResolutionResult resolution;
        TargetChannel channel;
        String normalized = TextSimilarity.normalizeText(text);
        if (cancelWords.contains(normalized)) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
            replyBuilder.actions.add(new Command.ShowDraft(null));
            ReplyBuilder.say(replyBuilder, this.resources.nextPhrase(ReplyPhrases.declinedPhrases), null, 6);
            replyBuilder.finished = true;
            replyBuilder.pendingInput = false;
            return;
        }
        if (!(command instanceof UserIntent.Reply)) {
            target = null;
        } else {
            target = ((UserIntent.Reply) command).target;
        }
        if (target instanceof Payload.TextPayload) {
            targetText = (Payload.TextPayload) target;
        } else {
            targetText = null;
        }
        if (targetText == null) {
            channel = this.state.target;
        } else {
            resolution = resolveRecipient(targetText);
            if (resolution instanceof ResolutionResult.Resolved) {
                channel = ((ResolutionResult.Resolved) resolution).target;
            } else {
                if (resolution instanceof ResolutionResult.Ambiguous) {
                    UserIntent.Reply reply = (UserIntent.Reply) command;
                    showMultipleContacts(replyBuilder, ReplyMode.REPLY, ((ResolutionResult.Ambiguous) resolution).candidates, reply.content, reply.isQuestion);
                    return;
                }
                if (!Intrinsics.areEqual(resolution, ResolutionResult.Unresolved.INSTANCE)) {
                    ErrorThrower.fail();
                    return;
                }
                channel = this.state.target;
            }
        }
        if (channel == null) {
            ReplyBuilder.say(replyBuilder, "Para quem é a mensagem?", null, 6);
            // The text rides in the TargetPrompt, so once a person is chosen handleContactReply
            // can pass it on to startMessage and nothing has to be dictated again.
            this.state = ConversationState.copy(this.state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(ReplyMode.REPLY, EmptyList.INSTANCE, text, false), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553918);
            replyBuilder.awaitInput();
            return;
        }
        Pair pairResult;
        if (command instanceof UserIntent.Reply) {
            UserIntent.Reply replyCommand = (UserIntent.Reply) command;
            pairResult = new Pair<>(replyCommand.content != null ? replyCommand.content : text, replyCommand.isQuestion);
        } else {
            if (command instanceof UserIntent.Correct) {
                UserIntent.Correct correctCommand = (UserIntent.Correct) command;
                pairResult = new Pair<>(correctCommand.content != null ? correctCommand.content : text, Boolean.FALSE);
            } else {
                pairResult = new Pair<>(text, Boolean.FALSE);
            }
        }
        String messageContent = (String) pairResult.first;
        boolean isQuestion = (Boolean) pairResult.second;
        PendingRequest pendingRequest = this.state.pendingRequest;
        // The flag handed to handleReply is true if either the Reply's isQuestion or the pending
        // request's ready is true; a Correct or plain text contributes false.
        boolean ready = (pendingRequest != null ? pendingRequest.ready : false);
        handleReply(replyBuilder, channel, messageContent, isQuestion || ready);
    }

    public final void handleOpenMap(ReplyBuilder replyBuilder, UserIntent command) {
        RouteRequest route = this.state.route;
        // The route is read before the step is reset; only Yes with a stored route opens the map,
        // and every other answer, unrelated ones included, is taken as no.
        this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33546238);
        if (Intrinsics.areEqual(command, UserIntent.Yes.INSTANCE) && route != null) {
            ReplyBuilder.say(replyBuilder, "Abrindo o Maps.", null, 6);
            replyBuilder.actions.add(new Command.OpenRoute(route));
            replyBuilder.finished = true;
            replyBuilder.pendingInput = false;
            return;
        }
        ReplyBuilder.say(replyBuilder, "Tudo bem, não abri o mapa.", null, 6);
        replyBuilder.finished = true;
        replyBuilder.pendingInput = false;
    }

    /**
     * Takes the destination after 'Para onde você quer ir?'. The answer is resolved against the
     * session's statuses, read again as a whole route sentence when that parses, and handed to
     * handleRouteRequest with the travel mode chosen below.
     */
    public final void handleLocationQuery(ReplyBuilder replyBuilder, String text, UserIntent command) {
        if (Intrinsics.areEqual(command, UserIntent.No.INSTANCE) || cancelWords.contains(TextSimilarity.normalizeText(text))) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33513470);
            ReplyBuilder.say(replyBuilder, "Tudo bem.", null, 6);
            replyBuilder.finished = true;
            replyBuilder.pendingInput = false;
            return;
        }
        String cleaned = StringTools.trimEnd(StringTools.trim(text).toString(), '.', '!', '?');
        Regex route = TravelModeDetector.ROUTE_PATTERN;
        DestinationState destination = TravelModeDetector.resolvePlace(cleaned, this.session.getStatuses());
        LocationInfo location = this.state.location;
        // A travel mode already in the state wins over one guessed from the text
        LocationInfo inferred = location == null ? TravelModeDetector.detectMode(TextSimilarity.normalizeText(text)) : location;
        // The answer read as a route's words ("na casa da Ana", "pra farmácia a pé"): the place named in it, without "pra" and
        // the mode's words, and a mode said in it when the first sentence gave none ("pro terminal de ônibus" after "a pé"
        // stays on foot).
        RouteParseResult answer = TravelModeDetector.parseRoute(cleaned, this.session.getStatuses());
        if (answer instanceof RouteParseResult.Route) {
            RouteRequest said = ((RouteParseResult.Route) answer).request;
            destination = said.destination;
            // Java binds && before ||: the sentence's mode wins when the state had no mode or had
            // DRIVING and the sentence's is not DRIVING, and always when the text says 'de carro'.
            // Example: with WALKING in the state, 'pro terminal de ônibus' keeps WALKING; with no
            // mode in the state, 'a pé' takes the sentence's mode.
            if ((location == null || location == LocationInfo.DRIVING) && said.mode != LocationInfo.DRIVING || TextSimilarity.normalizeText(text).contains("de carro")) inferred = said.mode;
        }
        handleRouteRequest(replyBuilder, new RouteRequest(null, destination, inferred));
    }

    /**
     * Answers the request for detail about a vague destination. A Yes or No keeps the destination
     * as first said, and any other answer is merged into it as a street, district or landmark; the
     * route then goes to handleConfirmedRoute, which asks to open the map without judging
     * vagueness again.
     */
    public final void handleConfirmMap(ReplyBuilder replyBuilder, String text, UserIntent command) {
        String fullAddress;
        RouteRequest route = this.state.route;
        String destinationText = this.state.destinationText;
        // A cancel phrase, or a route or destination text missing from the state, ends the step
        // without opening the map.
        if (route != null && destinationText != null && !cancelWords.contains(TextSimilarity.normalizeText(text))) {
            if (Intrinsics.areEqual(command, UserIntent.No.INSTANCE) || Intrinsics.areEqual(command, UserIntent.Yes.INSTANCE)) {
                fullAddress = destinationText;
            } else {
                fullAddress = AddressHelper.mergeAddress(destinationText, text);
            }
            this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33521663);
            handleConfirmedRoute(replyBuilder, new RouteRequest(route.origin, new DestinationState(fullAddress, fullAddress, null), route.mode));
            return;
        }
        this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33513470);
        ReplyBuilder.say(replyBuilder, "Tudo bem, não abri o mapa.", null, 6);
        replyBuilder.finished = true;
        replyBuilder.pendingInput = false;
    }

    /**
     * Handles a turn in which nothing was heard. The state's counter is raised first; in most
     * waiting steps the first silence (count 1) re-asks, from the stored reply's question or a
     * fixed prompt, and a later one gives up with a closing line for that step and returns to
     * READING.
     */
    public final ArrayList processState() {
        ReplyBuilder replyBuilder = new ReplyBuilder();
        int count = this.state.readCount + 1;
        this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, count, 0, false, null, null, null, null, null, 33423359);
        // Ordinals 0 and 2 have no question pending, so silence simply ends the session.
        switch (this.state.step.ordinal()) {
            case 0:
            case 2:
                replyBuilder.finished = true;
                replyBuilder.pendingInput = false;
                return replyBuilder.build();
            case 1:
                // After the offer to read, the first silence repeats the offer and a later one
                // ends quietly.
                if (count == 1) {
                    ReplyBuilder.say(replyBuilder, "Quer ouvir? É só dizer sim.", null, 6);
                    replyBuilder.awaitInput();
                } else {
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            case 3:
                // Silence while the message content is awaited: one reminder, then the draft is
                // given up and the step returns to READING.
                if (count == 1) {
                    ReplyBuilder.say(replyBuilder, "Não ouvi nada. Pode falar a mensagem.", null, 6);
                    replyBuilder.awaitInput();
                } else {
                    ReplyBuilder.say(replyBuilder, "Tudo bem, fica para depois.", null, 6);
                    this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            case 4:
                // Silence on the send confirmation never sends: the second one tells the user to
                // press Enviar instead.
                if (count == 1) {
                    ReplyBuilder.say(replyBuilder, "Posso mandar? Diga sim ou não.", null, 6);
                    replyBuilder.awaitInput();
                } else {
                    ReplyBuilder.say(replyBuilder, "Não mandei. Se quiser mandar, toque no botão Enviar.", null, 6);
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            // Ordinal 5 is the sending step: the switch breaks to the final build with no text and
            // both flags false, so the returned list is empty and the send is left to complete.
            case 5:
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                // Ordinals 6 to 9 re-ask the question of the stored reply once, for example 'Quer
                // que eu ligue …?', and then drop back to READING without a word.
                if (count == 1) {
                    String replyText = "Pode falar.";
                    String lastReply = this.state.replyText;
                    if (lastReply != null) {
                        String question = questionFrom(lastReply);
                        if (question != null) {
                            replyText = question;
                        }
                    }
                    ReplyBuilder.say(replyBuilder, replyText, null, 6);
                    replyBuilder.awaitInput();
                } else {
                    this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552894);
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            case 10:
                if (count == 1) {
                    // Ordinal 10 is the attachment offer; its prompt is rebuilt from the stored
                    // message's media kind with ' É só dizer sim.' added.
                    String cancelText = Prompts.attachmentPrompt(this.state.attachmentKind).concat(" É só dizer sim.");
                    ReplyBuilder.say(replyBuilder, cancelText, null, 6);
                    replyBuilder.awaitInput();
                } else {
                    this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552382);
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                if (count == 1) {
                    String reminderText = "Pode falar.";
                    String lastReply2 = this.state.replyText;
                    if (lastReply2 != null) {
                        String question2 = questionFrom(lastReply2);
                        if (question2 != null) {
                            reminderText = question2;
                        }
                    }
                    ReplyBuilder.say(replyBuilder, reminderText, null, 6);
                    replyBuilder.awaitInput();
                } else {
                    // Ordinals 11 and 12 get the reminder closing line, as the step check shows;
                    // the other three get the map line.
                    String text = (this.state.step == ConversationStep.REMINDER_FILLING || this.state.step == ConversationStep.REMINDER_CONFIRM) ? "Não salvei o lembrete. Dá para criar depois, em Lembretes." : "Tudo bem, não abri o mapa.";
                    ReplyBuilder.say(replyBuilder, text, null, 6);
                    this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33509374);
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            case 16:
            case 17:
            case 18:
            case 19:
                if (count == 1) {
                    String noteText = "Pode falar.";
                    String lastReply3 = this.state.replyText;
                    if (lastReply3 != null) {
                        String question3 = questionFrom(lastReply3);
                        if (question3 != null) {
                            noteText = question3;
                        }
                    }
                    ReplyBuilder.say(replyBuilder, noteText, null, 6);
                    replyBuilder.awaitInput();
                } else {
                    // The deletion confirmation says nothing was deleted; the other note steps say
                    // nothing was saved.
                    String text2 = this.state.step == ConversationStep.NOTE_DELETE_CONFIRM ? "Tudo bem, não apaguei." : "Tudo bem, não guardei.";
                    ReplyBuilder.say(replyBuilder, text2, null, 6);
                    this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 26214398);
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            case 20:
            case 21:
                if (count == 1) {
                    String guideText = "Pode falar.";
                    String lastReply4 = this.state.replyText;
                    if (lastReply4 != null) {
                        String question4 = questionFrom(lastReply4);
                        if (question4 != null) {
                            guideText = question4;
                        }
                    }
                    ReplyBuilder.say(replyBuilder, guideText, null, 6);
                    replyBuilder.awaitInput();
                } else {
                    String text3 = this.state.step == ConversationStep.GUIDE_FIX ? "Tudo bem, não mudei nada." : "Tudo bem. Pode me perguntar de novo dizendo o nome.";
                    ReplyBuilder.say(replyBuilder, text3, null, 6);
                    // Leaving a guide choice or correction also empties the offered items and
                    // sends ChooseObject with an empty list, so the choice shown on screen goes
                    // away.
                    this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, EmptyList.INSTANCE, null, 8388606);
                    replyBuilder.actions.add(new Command.ChooseObject(EmptyList.INSTANCE));
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            default:
                ErrorThrower.fail();
                return null;
        }
        return replyBuilder.build();
    }

    /**
     * Resets to the default state and returns the commands that clear the draft card, clear the
     * focus and end the session; nothing is spoken and no input is awaited.
     */
    public final List<Command> startConversation() {
        this.state = new ConversationState(null, 33554431);
        return CollectionsKt.listOf(new Command[]{new Command.ShowDraft(null), new Command.Focus(null), Command.EndSession.INSTANCE});
    }


    /** Asks the assistant who it is. */
    public static final Regex botNamePattern;

    /**
     * Id of the saved guide or note last answered, set by handleNotes and handleContactInfo;
     * onUserText lets a follow-up reach tryHandleSavedNote while it is set, and tryHandleSavedNote
     * prefers this note among several matches.
     */
    public Long chatId;
    /**
     * Cleared by every turn that gets past the weather check without a weather question, so a
     * follow-up works only right after a weather answer.
     */
    public WeatherQuestion pendingAction; // last weather question, for follow-ups such as "e amanhã?"
    /**
     * Read and cleared at the start of each guide follow-up check, so it survives one turn; only
     * the 'onde fica' branch puts it back.
     */
    public Pair<Long, String> lastGuideQuestion; // guide id and the button last asked about
    public final SuggestionsGateway session;
    /**
     * The whole conversation state; handlers replace it through ConversationState.copy instead of
     * editing it, and ReplyBuilder.build writes the last spoken text into it.
     */
    public ConversationState state;
    public final ReplyPhrases resources;
    /**
     * Channel of the call being set up: set when a Call is parsed, read by askCallConfirmation for
     * the question's wording, and put back to PHONE by startCall once the question is answered.
     */
    public CallChannel callChannel;
    public String lastInput; // the text that is being processed right now

    /**
     * Handles one utterance and returns its commands. Shortcuts that apply in any step come first
     * (stop, emergency), then those for the idle steps in a fixed order, then routed intents, and
     * last the handler of the current step; the first that answers returns the built list, so a
     * new shortcut's place in this order decides what it overrides.
     */
    public final ArrayList onUserText(String rawText) {
        SuggestionsGateway session = this.session;
        AppContainer app = session.owner;
        // Kept for handleIntent's AI fallback, which needs the raw utterance rather than the
        // parsed intent.
        this.lastInput = rawText;
        final ReplyBuilder reply = new ReplyBuilder();
        // "pode ligar", "liga sim" to "Quer que eu ligue…?" (a call asked for, or the trusted person after a scam) are its
        // yes: read alone they are a call to no one.
        if ((state.step == ConversationStep.CONFIRMING_CALL || state.step == ConversationStep.FRAUD_OFFER_CALL)
                && CallChannel.callYesWords.matches(TextSimilarity.normalizeText(rawText))) rawText = "sim";
        // The parse runs on the text as possibly rewritten to 'sim' just above.
        UserIntent cmd = MessageCommandParser.parseCommand(rawText);
        // Where is the call going — WhatsApp video, WhatsApp voice or a phone call?
        String assistantCallTextNormalized = TextSimilarity.normalizeText(rawText);
        Regex videoWords = CallChannel.videoWords;
        CallChannel channel;
        // Video words are checked before voice words, so a sentence with both is a video call;
        // with neither, the call goes by phone.
        if (videoWords.containsMatchIn(assistantCallTextNormalized)) {
            channel = CallChannel.WHATSAPP_VIDEO;
        } else if (CallChannel.voiceWords.containsMatchIn(assistantCallTextNormalized)) {
            channel = CallChannel.WHATSAPP_VOICE;
        } else {
            channel = CallChannel.PHONE;
        }
        // Drop the channel words and parse what is left, so that the call target can still be found.
        if (channel != CallChannel.PHONE && !(cmd instanceof UserIntent.Reply)) {
            // Reached only when a WhatsApp channel was named and the text is not a message reply:
            // the channel words could hide the target from the parser, so greetings are stripped
            // and the call verbs rewritten to 'liga pra' before parsing again.
            String withoutChannel = StringUtils.trim(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))).toString();
            withoutChannel = CallChannel.makeCallWords.replace(withoutChannel, "liga pra");
            // When the target phrase is found, its last captured group, cleaned of channel words
            // and runs of spaces, becomes the whole text to parse, as long as something is left of
            // it.
            MatchResult moveResult = CallChannel.targetPhrase.find(withoutChannel, 0);
            strip: {
                if (moveResult != null) {
                    String cleaned = CallChannel.voiceWords.replace(videoWords.replace(ListUtils.last(moveResult.getGroupValues()), " "), " ");
                    Pattern pattern = Pattern.compile("\\s+");
                    String replaced = pattern.matcher(cleaned).replaceAll(" ");
                    String trimmed = StringUtils.trim(replaced).toString();
                    if (!StringUtils.isBlank(trimmed)) {
                        withoutChannel = "".concat(trimmed);
                        break strip;
                    }
                }
                // Otherwise the remainder only replaces the text when it still reads as a request.
                String cleaned = CallChannel.voiceWords.replace(videoWords.replace(withoutChannel, " "), " ");
                Pattern pattern = Pattern.compile("\\s+");
                String replaced = pattern.matcher(cleaned).replaceAll(" ");
                String trimmed = StringUtils.trim(replaced).toString();
                if (CallChannel.requestWords.containsMatchIn(trimmed)) {
                    withoutChannel = trimmed;
                }
            }
            UserIntent stripped = MessageCommandParser.parseCommand(withoutChannel);
            UserIntent.Call ca_ = stripped instanceof UserIntent.Call ? (UserIntent.Call) stripped : null;
            // The second parse is used only if it yields a Call; otherwise the first parse stands.
            cmd = ca_ != null ? ca_ : cmd;
        }
        boolean isCall = cmd instanceof UserIntent.Call;
        if (isCall) {
            // The channel is kept on the instance because the call is confirmed in a later turn,
            // when these words are no longer heard.
            callChannel = channel;
        }
        ConversationState current = state = ConversationState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33423359);
        if (cmd instanceof UserIntent.Stop) {
            // Stopping during a reply confirmation or dictation with a reply target also discards
            // the draft and says nothing was sent; in every case speech stops, the session ends
            // and the step becomes IDLE.
            if (current.replyTarget != null && CollectionsKt.listOf(new ConversationStep[]{ConversationStep.CONFIRMING_REPLY, ConversationStep.AWAITING_REPLY_CONTENT}).contains(state.step)) {
                state = ConversationState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554175);
                reply.actions.add(new Command.ShowDraft(null));
                reply.addAction(Command.StopSpeaking.INSTANCE);
                ReplyBuilder.say(reply, "Tudo bem, não mandei nada.", null, 6);
                reply.finished = true;
                reply.pendingInput = false;
            } else {
                reply.addAction(Command.StopSpeaking.INSTANCE);
                reply.finished = true;
                reply.pendingInput = false;
            }
            state = ConversationState.copy(state, ConversationStep.IDLE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            return reply.build();
        }
        // An emergency opens help right away, except while the content of a reply is being dictated.
        if (EmergencyHelper.emergencyPattern.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))) && state.step != ConversationStep.AWAITING_REPLY_CONTENT) {
            // The whole state is replaced, abandoning any pending step, before emergency help is
            // opened and the session ended.
            state = new ConversationState(null, 33554430);
            reply.addAction(Command.OpenEmergency.INSTANCE);
            reply.finished = true;
            reply.pendingInput = false;
            return reply.build();
        }
        String spoken = GreetingStripper.strip(TextSimilarity.normalizeText(rawText));
        // The introduction is given only in the idle steps, so the question is not taken as the
        // answer to a pending dialog; the name and its article follow the voice gender setting,
        // 'F' choosing the feminine form.
        if (botNamePattern.containsMatchIn(spoken) && CollectionsKt.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step)) {
            String string;
            if (Intrinsics.areEqual(app.settings.current().voiceGender, "F")) {
                string = "Samira";
            } else {
                string = "Samuca";
            }
            String str;
            String str3;
            if (!string.equals("Samira")) {
                str = "Eu sou o ";
                str3 = ", o assistente do Voz Mira.";
            } else {
                str = "Eu sou a ";
                str3 = ", a assistente do Voz Mira.";
            }
            String cannedIntroductionFull = MathTextUtils.concat3(str, string, str3).concat(" Eu leio e respondo suas mensagens, crio lembretes, leio papéis com a câmera e muito mais. O que você quer fazer?");
            ReplyBuilder.say(reply, cannedIntroductionFull, null, 6);
            reply.awaitInput();
            return reply.build();
        }
        // A route from "onde eu estou" to a place ("me leva de onde eu estou até a farmácia") is the route's, below; "mostra o mapa de onde eu estou" is not.
        boolean routeFromHere = TravelModeDetector.ROUTE_PATTERN.containsMatchIn(spoken) && new Regex("\\bde onde (eu )?(estou|to|tou) (ate|para|pra|pro|ao|a) ").containsMatchIn(spoken);
        // Location requests are answered only in the idle steps; TellLocation does the rest and
        // the session ends.
        if (EmergencyHelper.locationPattern.containsMatchIn(spoken) && !routeFromHere && CollectionsKt.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step)) {
            reply.addAction(Command.TellLocation.INSTANCE);
            reply.finished = true;
            reply.pendingInput = false;
            return reply.build();
        }
        // The three steps in which no question is pending; most shortcuts below apply only in
        // them.
        boolean idle = CollectionsKt.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step);
        // A photo taken in the last ten minutes still waits for its label.
        if (idle) {
            ObjectsController.PendingPhoto value = (ObjectsController.PendingPhoto) app.photoLearningController().pendingPhoto.getValue();
            // A bare "guarda", as Home's news card says it, keeps the photo just taken, named or not, with the name it has.
            MatchResult bare = ExplanationStore.SAVE_COMMAND.find(TextSimilarity.normalizeText(rawText), 0);
            // A bare save command (group 2 blank, verb starting with 'guard' or 'salv') keeps the
            // photo if it is still unsaved and under ten minutes old (600000 ms);
            // SavePendingPhoto(null) keeps whatever name it already has.
            if (value != null && value.savedId == null && System.currentTimeMillis() - value.createdAt < 600000L && bare != null
                    && StringsKt.isBlank(bare.getGroupValues().get(2)) && bare.getGroupValues().get(1).matches("guard.*|salv.*")) {
                lastGuideQuestion = null;
                reply.actions.add(new Command.SavePendingPhoto(null));
                reply.finished = true;
                reply.pendingInput = false;
                return reply.build();
            }
            String textC;
            if (value != null) {
                // A photo that already has a label, or is ten minutes old or more, is no longer
                // waiting; only a waiting one lets the utterance be read as its label.
                if (value.label != null || System.currentTimeMillis() - value.createdAt >= 600000L) {
                    value = null;
                }
                if (value != null) {
                    textC = value.photoId;
                } else {
                    textC = null;
                }
            } else {
                textC = null;
            }
            if (textC != null) {
                PhotoLabel photoLabel = PhotoLabelParser.parse(rawText);
                if (photoLabel != null) {
                    lastGuideQuestion = null;
                    reply.actions.add(new Command.SavePendingPhoto(photoLabel.text));
                    reply.finished = true;
                    reply.pendingInput = false;
                    return reply.build();
                }
            }
        }
        // Screens, weather and tools are skipped when IntentRouter classes the text as creating a
        // reminder, so a reminder sentence that mentions a screen or the weather still becomes a
        // reminder.
        if (idle && !(cmd instanceof UserIntent.Reply) && !isCall && !Intrinsics.areEqual(IntentRouter.classify(rawText), "routine.reminder.create")) {
            // Short utterances (up to nine words) may ask to open one of the app's screens.
            String normalized = StringUtils.trim(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))).toString();
            AppScreen screen;
            // More than nine words is never a screen request. The checks run in this order and the
            // first match wins, so a phrase matching both the copied-text words and the home words
            // opens the copied text.
            if (StringUtils.split(normalized, new char[]{' '}).size() > 9) {
                screen = null;
            } else if (AppScreen.copiedTextWords.containsMatchIn(normalized)) {
                screen = AppScreen.COPIED_TEXT;
            } else if (AppScreen.homeWords.containsMatchIn(normalized)) {
                screen = AppScreen.HOME;
            } else if (AppScreen.weatherWords.containsMatchIn(normalized)) {
                screen = AppScreen.WEATHER;
            } else if (AppScreen.messagesWords.containsMatchIn(normalized)) {
                screen = AppScreen.MESSAGES;
            } else if (AppScreen.familyWords.containsMatchIn(normalized)) {
                screen = AppScreen.FAMILY;
            } else if (AppScreen.remindersWords.containsMatchIn(normalized)) {
                screen = AppScreen.REMINDERS;
            } else if (AppScreen.routesWords.containsMatchIn(normalized)) {
                screen = AppScreen.ROUTES;
            } else if (AppScreen.learnWords.containsMatchIn(normalized)) {
                screen = AppScreen.LEARN;
            } else {
                if (!AppScreen.readImageWords.containsMatchIn(normalized)) {
                    screen = null;
                } else {
                    screen = AppScreen.READ_IMAGE;
                }
            }
            if (screen != null) {
                lastGuideQuestion = null;
                pendingAction = null;
                reply.actions.add(new Command.OpenScreen(screen));
                reply.finished = true;
                reply.pendingInput = false;
                return reply.build();
            }
        }
        if (idle && !(cmd instanceof UserIntent.Reply) && !isCall && !Intrinsics.areEqual(IntentRouter.classify(rawText), "routine.reminder.create")) {
            // "e agora do Rio?" / "e à tarde?" / "e amanhã?" after a weather answer:
            // the missing parts are completed from the previous question.
            WeatherQuestion weatherQuestion = pendingAction;
            WeatherQuestion wq;
            if (weatherQuestion != null) {
                // A follow-up is short (up to seven words); anything else is parsed as a new question.
                String spoken_2 = GreetingStripper.strip(TextSimilarity.normalizeText(rawText));
                // A follow-up must start with 'e ' or 'agora ', match followUpPattern and have at
                // most seven words; otherwise wq stays null and the text is tried as a new weather
                // question below.
                if (!StringsKt.startsWith(spoken_2, "e ", false) && !StringsKt.startsWith(spoken_2, "agora ", false) || !WeatherQuestion.followUpPattern.containsMatchIn(spoken_2) || StringUtils.split(spoken_2, new char[]{' '}).size() > 7) {
                    wq = null;
                } else {
                    WeatherQuestion weatherQuestion3 = WeatherQuestion.WeatherQuestionParser.parse(spoken_2, rawText);
                    String str5 = weatherQuestion3.city;
                    // The city falls back to the previous question's; the rain flag is always the
                    // previous one's; the day changes only if the follow-up says hoje, amanhã,
                    // agora or a weekday; the part of the day is always the follow-up's. Example:
                    // after a question about tomorrow in one city, 'e à tarde?' keeps that city
                    // and tomorrow and asks about the afternoon.
                    String city = str5 == null ? weatherQuestion.city : str5;
                    boolean z = weatherQuestion.aboutRain;
                    int i = new Regex("\\b(hoje|amanha|agora)\\b|" + WeatherQuestion.WEEKDAY).containsMatchIn(spoken_2) ? weatherQuestion3.dayOffset : weatherQuestion.dayOffset;
                    DayPart dayPart = weatherQuestion3.part;
                    wq = new WeatherQuestion(i, dayPart, city, z);
                }
                if (wq == null) {
                    String spoken_3 = GreetingStripper.strip(TextSimilarity.normalizeText(rawText));
                    wq = !WeatherQuestion.WEATHER_PATTERN.containsMatchIn(spoken_3) ? null : WeatherQuestion.WeatherQuestionParser.parse(spoken_3, rawText);
                }
            } else {
                String withoutGreeting = GreetingStripper.strip(TextSimilarity.normalizeText(rawText));
                wq = !WeatherQuestion.WEATHER_PATTERN.containsMatchIn(withoutGreeting) ? null : WeatherQuestion.WeatherQuestionParser.parse(withoutGreeting, rawText);
            }
            // "anota que a temperatura do forno é 180 graus" is a note to keep, not a weather question.
            if (ExplanationStore.SAVE_VERB.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(rawText)))) wq = null;
            if (wq != null) {
                // Stored for the next follow-up; awaitInput, not finished, keeps the session open
                // for one.
                pendingAction = wq;
                lastGuideQuestion = null;
                reply.actions.add(new Command.TellWeather(wq));
                reply.awaitInput();
                return reply.build();
            }
        }
        // Any turn that gets here without a weather answer ends the weather thread.
        pendingAction = null;
        // ── Tools: flashlight, magnifier, Wi-Fi, gallery ──
        if (idle && !Intrinsics.areEqual(IntentRouter.classify(rawText), "routine.reminder.create")) {
            String remainder = StringUtils.trim(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))).toString();
            FlashlightCommands flashlightCommands;
            // Off is checked before on, so a sentence matching both is taken as off; the magnifier
            // words count only in phrases of up to six words.
            if (FlashlightCommands.flashlightOffWords.containsMatchIn(remainder)) {
                flashlightCommands = FlashlightCommands.FLASHLIGHT_OFF;
            } else if (!FlashlightCommands.flashlightOnWords.containsMatchIn(remainder) && !FlashlightCommands.flashlightOnPhrase.matches(remainder)) {
                if (FlashlightCommands.magnifierWords.containsMatchIn(remainder) && StringUtils.split(remainder, new char[]{' '}).size() <= 6) {
                    flashlightCommands = FlashlightCommands.MAGNIFIER;
                } else if (FlashlightCommands.wifiWords.containsMatchIn(remainder)) {
                    flashlightCommands = FlashlightCommands.WIFI;
                } else if (FlashlightCommands.galleryWords.containsMatchIn(remainder)) {
                    flashlightCommands = FlashlightCommands.GALLERY;
                } else {
                    flashlightCommands = null;
                }
            } else {
                flashlightCommands = FlashlightCommands.FLASHLIGHT_ON;
            }
            if (flashlightCommands != null) {
                lastGuideQuestion = null;
                reply.actions.add(new Command.UseTool(flashlightCommands));
                reply.finished = true;
                reply.pendingInput = false;
                return reply.build();
            }
        }
        // ── "Who sends me messages the most" — a question about the entire history ──
        String emptySuffix = "";
        if (idle) {
            String cleaned = GreetingStripper.strip(TextSimilarity.normalizeText(rawText));
            // Needs the word 'mais' among the words as well as the top-senders pattern.
            if (StringUtils.split(cleaned, new char[]{' '}).contains("mais") && ReadMoreHolder.topSendersPattern.containsMatchIn(cleaned)) {
                lastGuideQuestion = null;
                MessageStore messageStore = session.owner.messages;
                Object result;
                try {
                    // Conversations are keyed by a hash of the contact's number.
                    List<ContactInfo> contacts = messageStore.contacts();
                    // Sized like a hash map for the number of contacts, and never under 16.
                    int capacity = MapSizing.capacity(CollectionSizing.sizeOrDefault(contacts, 10));
                    LinkedHashMap namesByHash = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (ContactInfo contact : contacts) {
                        // Each number is hashed with SHA-256 and written as two lowercase hex
                        // digits per byte, 64 characters in all; the empty appends add no
                        // separators.
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        byte[] hash = digest.digest(contact.number.getBytes(Encodings.DEFAULT));
                        StringBuilder builder = new StringBuilder();
                        builder.append("");
                        int count = 0;
                        for (byte value : hash) {
                            if (++count > 1) {
                                builder.append("");
                            }
                            builder.append(String.format("%02x", Byte.valueOf(value)));
                        }
                        builder.append("");
                        namesByHash.put(builder.toString(), contact.name);
                    }
                    ArrayList conversations = messageStore.conversations();
                    ArrayList arrayList = new ArrayList<>();
                    for (Object ds : conversations) {
                        MessageStore.Conversation conversation = (MessageStore.Conversation) ds;
                        // Hidden conversations and empty ones are left out before ranking.
                        if (!conversation.hidden && conversation.messageCount > 0) {
                            arrayList.add(ds);
                        }
                    }
                    Iterable sorted = ListUtils.sortedWith(arrayList, new SuggestionsGateway.ScoreComparator<>());
                    ArrayList namesOfResult = new ArrayList<>();
                    for (MessageStore.Conversation ds : (Iterable<MessageStore.Conversation>) sorted) {
                        String el = (String) namesByHash.get(ds.key);
                        if (el != null) {
                            namesOfResult.add(el);
                        }
                    }
                    // Conversations whose key matches no contact are dropped; the names are
                    // de-duplicated, since several numbers can share a name, and at most three
                    // kept.
                    result = ListUtils.take(ListUtils.toList(ListUtils.toSet(namesOfResult)), 3);
                } catch (Throwable th) {
                    // Any exception thrown while building the list is held as a Failure and read
                    // as an empty list, so the answer becomes 'Ainda não tenho mensagens…' rather
                    // than an error.
                    result = new Outcome.Failure(th);
                }
                Iterable names = (List) (result instanceof Outcome.Failure ? EmptyList.INSTANCE : result);
                ArrayList nonBlank = new ArrayList<>();
                for (Object name : names) {
                    if (!StringUtils.isBlank((String) name)) {
                        nonBlank.add(name);
                    }
                }
                List topThree2 = ListUtils.take(nonBlank, 3);
                int size5 = topThree2.size();
                String joinIt;
                if (size5 != 0) {
                    if (size5 == 1) {
                        joinIt = "Quem mais te manda mensagem é " + topThree2.get(0) + ".";
                    } else if (size5 == 2) {
                        joinIt = "Quem mais te manda mensagem é " + topThree2.get(0) + ". Depois, " + topThree2.get(1) + ".";
                    } else {
                        // Example with three names: 'Quem mais te manda mensagem é A. Depois, B e
                        // C.'
                        joinIt = "Quem mais te manda mensagem é " + topThree2.get(0) + ". Depois, " + topThree2.get(1) + " e " + topThree2.get(2) + ".";
                    }
                } else {
                    joinIt = "Ainda não tenho mensagens guardadas para saber.";
                }
                // The hint about asking by name is added only when someone was named; the session
                // then waits for that request.
                ReplyBuilder.say(reply, joinIt.concat(!topThree2.isEmpty() ? " Para ouvir as mensagens de alguém, é só dizer o nome." : emptySuffix), null, 6);
                reply.awaitInput();
                return reply.build();
            }
        }
        // ── A question about the button last asked about in a saved guide ──
        Pair<Long, String> lastGuideQuestion = this.lastGuideQuestion;
        // Cleared before use, so the question stays open only for this turn.
        this.lastGuideQuestion = null;
        if (idle && lastGuideQuestion != null) {
            Object question = lastGuideQuestion.second;
            Iterator<FlowItem> it3 = session.items().iterator();
            Object found;
            do {
                if (!it3.hasNext()) {
                    found = null;
                    break;
                }
                found = it3.next();
            } while (((FlowItem) found).id != ((Number) lastGuideQuestion.first).longValue());
            FlowItem guide = (FlowItem) found;
            ObjectRecord parsed;
            if (guide != null) {
                parsed = RemoteCommandParser.parseNote(guide.content);
            } else {
                parsed = null;
            }
            // The guide branch is only entered when the guide exists and can be read.
            if (guide != null && parsed != null) {
                if (RemoteCommandParser.CORRECTION_PATTERN.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(rawText)))) {
                    ConversationState conversationState = state;
                    String button = (String) question;
                    // Two copies: the first moves to GUIDE_FIX with the guide and the button asked
                    // about, the second stores the spoken prompt in the state before it is said.
                    state = ConversationState.copy(conversationState, ConversationStep.GUIDE_FIX, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, guide, null, null, null, button, 15728638);
                    state = ConversationState.copy(state, null, null, null, null, null, null, "Tudo bem. Me fala como é o certo, que eu guardo e passo a usar. Ou diga cancelar.", null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554367);
                    ReplyBuilder.say(reply, "Tudo bem. Me fala como é o certo, que eu guardo e passo a usar. Ou diga cancelar.", null, 6);
                    reply.awaitInput();
                    return reply.build();
                }
                if (RemoteCommandParser.CONFIRM_PATTERN.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(rawText)))) {
                    long id = guide.id;
                    // The asked answer is marked in the guide record and the whole guide text is
                    // written back with UpdateNote, under the note's id.
                    String normalized_2 = parsed.markItemsByUser((String) question).toDisplayText();
                    reply.actions.add(new Command.UpdateNote(normalized_2, id));
                    ReplyBuilder.say(reply, "Que bom! Anotei que essa resposta está certa.", null, 6);
                    reply.finished = true;
                    reply.pendingInput = false;
                    return reply.build();
                }
                // 'onde fica' counts only when the utterance has no other terms (tokenize is
                // empty), so a question naming another button goes on to a full guide search.
                if (RemoteCommandParser.LOCATION_PATTERN.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))) && RemoteCommandParser.tokenize(rawText).isEmpty()) {
                    Iterator<GuideItem> it4 = parsed.items.iterator();
                    Object foundItem;
                    do {
                        if (!it4.hasNext()) {
                            foundItem = null;
                            break;
                        }
                        foundItem = it4.next();
                    } while (!Intrinsics.areEqual(TextSimilarity.normalizeText(((GuideItem) foundItem).question), TextSimilarity.normalizeText((String) question)));
                    GuideItem item = (GuideItem) foundItem;
                    ItemBounds itemBounds;
                    if (item != null && (itemBounds = item.region) != null && itemBounds.isSet()) {
                        reply.actions.add(new Command.ShowOnPhoto(guide, item));
                        ReplyBuilder.say(reply, item.answer, null, 6);
                    } else {
                        ReplyBuilder.say(reply, "Esse botão eu ainda não sei mostrar na foto. Em Guardados, alguém da família pode tocar no lugar certo da foto para me ensinar.", null, 6);
                    }
                    // Put back so further questions about the same button still work on the next
                    // turn.
                    this.lastGuideQuestion = lastGuideQuestion;
                    reply.finished = true;
                    reply.pendingInput = false;
                    return reply.build();
                }
            }
        }
        // A follow-up about the note last answered is tried whenever chatId is set, even when the
        // text parsed as a reply or a call.
        if (CollectionsKt.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step) && chatId != null) {
            if (RemoteCommandParser.isFollowUp(rawText) && handleGuideQuestion(reply, rawText)) {
                return reply.build();
            }
        }
        // In the idle steps saved guides are tried before notes; either one that answers ends the
        // turn.
        if (CollectionsKt.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step) && !(cmd instanceof UserIntent.Reply) && !isCall) {
            if (handleGuideQuestion(reply, rawText)) {
                return reply.build();
            }
            if (handleHelpRequest(reply, rawText)) {
                return reply.build();
            }
        } else {
            ConversationState conversationState = state;
            if (conversationState.helpOffered) {
                state = ConversationState.copy(conversationState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33030143);
            }
        }
        String route;
        // Routing is skipped in waiting steps other than the audio offer, so answers to pending
        // questions reach their step handlers.
        if (CollectionsKt.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING, ConversationStep.OFFERING_AUDIO}).contains(state.step)) {
            route = IntentRouter.classify(rawText);
        } else {
            route = null;
        }
        // Reminders and routes are taken even while replying or calling.
        boolean overrodeReply = Intrinsics.areEqual(route, "routine.reminder.create") || Intrinsics.areEqual(route, "maps.route");
        if (route != null && (overrodeReply || (!(cmd instanceof UserIntent.Reply) && !isCall))) {
            switch (route) {
                case "maps.route": {
                    handleRouteText(reply, rawText);
                    return reply.build();
                }
                case "routine.agenda": {
                    // 'depois de amanha' also contains 'amanha', so both checks fire and the date
                    // moves two days; tomorrow stays true for it, so the one-minute filter below
                    // is skipped for it as well.
                    boolean tomorrow = StringUtils.contains(TextSimilarity.normalizeText(rawText), "amanha", false);
                    LocalDate targetDate = today();
                    if (tomorrow) {
                        targetDate = targetDate.plusDays(1L);
                    }
                    boolean dayAfter = StringUtils.contains(TextSimilarity.normalizeText(rawText), "depois de amanha", false);
                    if (dayAfter) targetDate = targetDate.plusDays(1L);
                    LocalDateTime now = session.currentTime();
                    Iterable occurrencesSortedByTime = ReminderUtils.collectOccurrences((List) session.owner.reminderStore.remindersFlow.getValue(), targetDate);
                    ArrayList revisedText = new ArrayList<>();
                    for (Object ds : occurrencesSortedByTime) {
                        Pair pair = (Pair) ds;
                        // For today only the reminders from a minute ago on are said.
                        if (!tomorrow && !((LocalDateTime) pair.first).isAfter(now.minusMinutes(1L))) {
                            continue;
                        }
                        // Nor one already taken ("Já tomei" on its warning before the time).
                        if (session.owner.reminderStore.getStatus(((Reminder) pair.second).id, (LocalDateTime) pair.first) == ReminderStatus.DONE) continue;
                        revisedText.add(ds);
                    }
                    String dayWord = tomorrow ? "Amanhã" : "Hoje";
                    if (dayAfter) dayWord = "Depois de amanhã";
                    if (revisedText.isEmpty()) {
                        String str;
                        if (tomorrow) {
                            str = "Amanhã você não tem lembrete.";
                        } else {
                            str = "Você não tem mais nenhum lembrete para hoje.";
                        }
                        if (dayAfter) str = "Depois de amanhã você não tem lembrete.";
                        ReplyBuilder.say(reply, str, null, 6);
                    } else {
                        // At most six reminders are read; the rest are only counted. Example: nine
                        // for today give 'Hoje nove lembretes.', six lines, then ' E mais ' with
                        // 3.
                        List list2 = ListUtils.take(revisedText, 6);
                        String fragment3 = ListUtils.joinToString(list2, ". ", null, null, 0, new AgendaLineFormatter((byte) 1), 30);
                        String listed_2 = revisedText.size() > 6 ? LayoutUtils.concatWithNumber(revisedText.size() - 6, " E mais ", ".") : "";
                        ReplyBuilder.say(reply, StringUtils2.concatAll(dayWord, " ", PortugueseNumberWords.longToWords(revisedText.size(), false), " ", revisedText.size() == 1 ? "lembrete" : "lembretes").append(". ").append(fragment3).append(".").append(listed_2).toString(), null, 6);
                    }
                    // The session waits afterwards, so the user can ask something else about the
                    // agenda.
                    reply.awaitInput();
                    return reply.build();
                }
                case "routine.reminder.create": {
                    handleReminderInput(reply, rawText);
                    return reply.build();
                }
                case "teacher.tutorial": {
                    // A tutorial request that matches no guide falls through to the step dispatch
                    // below.
                    if (sendTutorialFor(reply, rawText)) {
                        return reply.build();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Dispatch by the step's ordinal; the cases match those in processState, so a new step
        // needs an entry in both switches.
        switch (state.step.ordinal()) {
            case 0:
            case 2:
                handleIntent(reply, cmd);
                return reply.build();
            case 1:
                // In the offer to read, Yes reads the next group and a Read intent reads what it
                // names; No or Later says goodbye and ends.
                if (Intrinsics.areEqual(cmd, UserIntent.Yes.INSTANCE) || (cmd instanceof UserIntent.Read)) {
                    Object cmd_2 = cmd;
                    if (!(cmd_2 instanceof UserIntent.Read)) {
                        cmd_2 = null;
                    }
                    UserIntent.Read ro = (UserIntent.Read) cmd_2;
                    if (ro != null) {
                        readMessages(reply, ro);
                    } else {
                        readNext(reply);
                    }
                } else if (Intrinsics.areEqual(cmd, UserIntent.No.INSTANCE) || Intrinsics.areEqual(cmd, UserIntent.Later.INSTANCE)) {
                    ReplyBuilder.say(reply, resources.nextPhrase(ReplyPhrases.goodbyePhrases), null, 6);
                    reply.finished = true;
                    reply.pendingInput = false;
                } else {
                    handleIntent(reply, cmd);
                }
                return reply.build();
            case 10:
                if (Intrinsics.areEqual(cmd, UserIntent.Yes.INSTANCE)) {
                    ConversationState conversationState = state;
                    HistoryEntry offered = conversationState.offeredMessage;
                    state = ConversationState.copy(conversationState, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552382);
                    if (offered != null) {
                        // Audio is played as a voice note; the other offered kinds have their text
                        // read.
                        reply.actions.add(offered.mediaType == MediaType.AUDIO ? new Command.PlayVoiceNote(offered) : new Command.ReadMediaText(offered));
                        reply.finished = true;
                        reply.pendingInput = false;
                    } else {
                        handleIntent(reply, cmd);
                    }
                } else if (Intrinsics.areEqual(cmd, UserIntent.No.INSTANCE) || Intrinsics.areEqual(cmd, UserIntent.Later.INSTANCE)) {
                    state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552382);
                    // An empty say with awaitInput makes build send Say('', true): nothing is
                    // spoken but input is still awaited.
                    ReplyBuilder.say(reply, "", null, 6);
                    reply.awaitInput();
                } else {
                    state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552382);
                    handleIntent(reply, cmd);
                }
                return reply.build();
            case 5:
                // While sending, input is not acted on; neither flag is set, so the session
                // neither ends nor waits.
                ReplyBuilder.say(reply, "Só um instante, estou mandando.", null, 6);
                return reply.build();
            case 3:
                handleMessage(reply, rawText, cmd);
                return reply.build();
            case 4:
                onUserMessage(reply, cmd);
                return reply.build();
            case 6:
                handleContactReply(reply, rawText, cmd);
                return reply.build();
            case 7:
                startCall(reply, cmd);
                return reply.build();
            case 8:
                handleWhatsAppSend(reply, cmd);
                return reply.build();
            case 9:
                onCallAction(reply, cmd);
                return reply.build();
            case 11:
                handleReminderEdit(reply, rawText, cmd);
                return reply.build();
            case 12:
                handleReminderSave(reply, rawText, cmd);
                return reply.build();
            case 13:
                handleLocationQuery(reply, rawText, cmd);
                return reply.build();
            case 14:
                handleConfirmMap(reply, rawText, cmd);
                return reply.build();
            case 15:
                handleOpenMap(reply, cmd);
                return reply.build();
            case 16:
                handleNoteName(reply, rawText);
                return reply.build();
            case 17:
                handleDescription(reply, rawText, cmd);
                return reply.build();
            case 18:
                handleNoteTitle(reply, rawText, cmd);
                return reply.build();
            case 19:
                handleDeleteConfirm(reply, cmd);
                return reply.build();
            case 20:
                onItemChoice(reply, rawText);
                return reply.build();
            case 21:
                onCorrection(reply, rawText, cmd);
                return reply.build();
            default:
                ErrorThrower.unexpectedBranch();
                return null;
        }
    }

    public static final Set<MediaType> OFFERED_MEDIA;

    /**
     * Returns the unread messages grouped for reading, queried oldest first and narrowed by the
     * filter. A message counts as unread only if the store still has it unheard and its id is not
     * in state.heardIds.
     */
    public final ArrayList filterMessages(MessageFilter filter) {
        Set<String> heardIds = state.heardIds;
        ArrayList unheard = session.owner.messages.query("heard = 0", new String[0], "posted_at ASC", null);
        ArrayList pending = new ArrayList<>();
        for (Object entry : unheard) {
            if (!heardIds.contains(((HistoryEntry) entry).id)) {
                pending.add(entry);
            }
        }
        // Contact keys are computed lazily, only when the Contacts filter needs them.
        Lazy contactKeys = kotlin.LazyKt.lazy(new AssistantFlowLambda(this, (byte) 1));
        if (!Intrinsics.areEqual(filter, MessageFilter.Any.INSTANCE)) {
            ArrayList matching = new ArrayList<>();
            if (Intrinsics.areEqual(filter, MessageFilter.Groups.INSTANCE)) {
                for (Object entry : pending) {
                    if (((HistoryEntry) entry).isGroup) {
                        matching.add(entry);
                    }
                }
            } else if (Intrinsics.areEqual(filter, MessageFilter.Contacts.INSTANCE)) {
                for (Object entry : pending) {
                    if (((Set) contactKeys.getValue()).contains(((HistoryEntry) entry).conversationKey)) {
                        matching.add(entry);
                    }
                }
            } else {
                if (!(filter instanceof MessageFilter.Conversation)) {
                    Failures.noWhenBranchMatched();
                    return null;
                }
                for (Object entry : pending) {
                    if (((HistoryEntry) entry).conversationKey.equals(((MessageFilter.Conversation) filter).key)) {
                        matching.add(entry);
                    }
                }
            }
            pending = matching;
        }
        return MessageUtils.groupMessages(pending);
    }

    /**
     * Speaks one message group and picks the question that follows. The group becomes the current
     * one (the previous moving into history) and is marked heard if it was unread; then, in this
     * order, a fraud warning, an offer to play or read an attachment, or an offer of the next
     * message or of a reply is added.
     */
    public final void speakMessage(ReplyBuilder reply, ReadingGroup messageGroup, int remaining, boolean isUnread) {
        MessageIndex index = createContactIndex();
        GroupSummarizer describer = new GroupSummarizer(index);
        List<HistoryEntry> messages = messageGroup.messages;
        StringBuilder message = new StringBuilder(describer.describe(messageGroup));
        boolean isVoice = true;
        TargetChannel recipient = AssistantFlow.this.buildRecipient(messageGroup.conversationKey, messageGroup.conversationTitle, messageGroup.isGroup);
        boolean hasContact = recipient.contact != null;
        // The group that was being read moves into the history, which keeps the last 20.
        ReadingGroup pendingDraft = AssistantFlow.this.state.reading;
        List<ReadingGroup> history = AssistantFlow.this.state.history;
        if (pendingDraft != null) {
            // At most 20 groups are kept, so readPrevious can step back no further than that.
            history = ListOps.takeLast(20, ListOps.plus(pendingDraft, history));
        }
        Set<String> heard = AssistantFlow.this.state.heardIds;
        // Only unread groups are marked heard; a group read again from history or a conversation's
        // last message is not.
        if (isUnread) {
            ArrayList<String> heardNow = new ArrayList<>(Sizes.collectionSizeOrDefault(messages, 10));
            for (HistoryEntry entry : messages) {
                heardNow.add(entry.id);
            }
            heard = SetOps.plus(heard, heardNow);
        }
        AssistantFlow.this.state = ConversationState.copyWith$default(AssistantFlow.this.state, ConversationStep.READING, null, messageGroup, history, heard, recipient, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33488834);
        reply.actions.add(new Command.Focus(messageGroup));
        if (isUnread) {
            ArrayList<String> ids = new ArrayList<>(Sizes.collectionSizeOrDefault(messages, 10));
            for (HistoryEntry entry : messages) {
                ids.add(entry.id);
            }
            reply.actions.add(new Command.MarkHeard(ids));
        }
        String text = message.toString();

        // Collect the messages that carry readable text, score each of them,
        // and look at the one with the highest risk score.
        List<HistoryEntry> candidates = new ArrayList<>();
        for (HistoryEntry entry : messages) {
            boolean readable = entry.kind == MessageKind.TEXT
                    || entry.kind == MessageKind.REPLY
                    || entry.kind == MessageKind.MEDIA;

            if (!readable || TextUtil.isBlank(entry.text)) continue;
            candidates.add(entry);
        }
        List<Pair> assessed = new ArrayList<>(Sizes.collectionSizeOrDefault(candidates, 10));
        for (HistoryEntry entry : candidates) {
            FraudAssessment assessment = ScamMessageClassifier.classify(entry.text, hasContact);
            assessed.add(new Pair(entry, assessment));
        }
        // The warning is the gravest message's: one of a lower level does not hide it, whatever its score.
        RiskLevel gravest = RiskLevel.NONE;
        // Example: message A at LOW with score 9 and message B at HIGH with score 3 give HIGH, so
        // B is the one warned about.
        for (Pair pair : assessed) if (((FraudAssessment) pair.second).level.compareTo(gravest) > 0) gravest = ((FraudAssessment) pair.second).level;
        final RiskLevel top = gravest;
        assessed.removeIf(pair -> ((FraudAssessment) pair.second).level != top);
        // On equal scores the earlier message is kept.
        Pair riskiest = null;
        for (Pair pair : assessed) {
            if (riskiest == null || ((FraudAssessment) riskiest.second).score < ((FraudAssessment) pair.second).score) {
                riskiest = pair;
            }
        }

        String risk = "";
        if (riskiest != null) {
            FraudAssessment worst = (FraudAssessment) riskiest.second;
            // A warning is given only when the gravest level is above NONE and fraud alerts are on
            // in the settings.
            if (worst.level != RiskLevel.NONE && session.owner.settings.current().fraudAlerts) {
                // Offer to call the first trusted contact that has a phone number.
                ContactRecord callee = null;
                // Contacts are scanned in the session's order; the first trusted one with a
                // non-blank phone is offered.
                for (ContactRecord candidate : session.contacts()) {
                    if (!candidate.trusted) {
                        continue;
                    }
                    String phone = candidate.phone;
                    if (phone != null && !TextUtil.isBlank(phone)) {
                        callee = candidate;
                        break;
                    }
                }
                HistoryEntry risky = (HistoryEntry) riskiest.first;
                reply.actions.add(new Command.ShowFraud(risky, worst, callee));
                String warning = worst.warningText();
                if (warning != null) {
                    risk = warning;
                }
                if (callee != null) {
                    ReplyBuilder.say(reply, TextBuilders.start(text, " ", risk, " Quer que eu ligue ", ContactNames.describe(MessageIndex.describeCandidate(callee))).append("?").toString(), null, 6);
                    // FRAUD_OFFER_CALL keeps the callee in the state, so a following Yes, or 'pode
                    // ligar', reaches onCallAction, which calls that contact by phone.
                    AssistantFlow.this.state = ConversationState.copyWith$default(AssistantFlow.this.state, ConversationStep.FRAUD_OFFER_CALL, null, null, null, null, null, null, PendingOffer.NONE, null, null, callee, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553278);
                } else {
                    ReplyBuilder.say(reply, TextJoin.concat(text, " ", risk), null, 6);
                    AssistantFlow.this.state = ConversationState.copyWith$default(AssistantFlow.this.state, null, null, null, null, null, null, null, PendingOffer.NONE, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554303);
                }
                reply.awaitInput();
                return;
            }
        }

        // A last media message from one of these sources gets an offer to play its audio.
        HistoryEntry lastMedia = ListOps.lastOrNull(messages);
        // Only a group ending in a media message of an offered kind gets the offer; a media
        // message earlier in the group does not.
        if (lastMedia == null || lastMedia.kind != MessageKind.MEDIA
                || !ListOps.contains(OFFERED_MEDIA, lastMedia.mediaType)) {
            lastMedia = null;
        }
        if (lastMedia != null) {
            // Flag 2 keeps the given stateText, so the state records the message description
            // alone, without the offer.
            ReplyBuilder.say(reply, TextJoin.concat(text, " ", Prompts.attachmentPrompt(lastMedia)), text, 2);
            AssistantFlow.this.state = ConversationState.copyWith$default(AssistantFlow.this.state, ConversationStep.OFFERING_AUDIO, null, null, null, null, null, null, PendingOffer.NONE, null, null, null, lastMedia, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552254);
            reply.awaitInput();
            return;
        }

        // A reply is possible when the session has some way to send to this conversation and
        // record.
        boolean canReply = session.resolveAction(messageGroup.conversationKey, recipient.record) != ActionType.NONE;
        PendingOffer promptKind;
        // Waiting messages always win over a reply offer; a reply is offered only while
        // promptCount is under 2, after that the group is read with no question.
        if (remaining > 0) {
            promptKind = PendingOffer.NEXT;
        } else if (canReply && AssistantFlow.this.state.promptCount < 2) {
            promptKind = PendingOffer.REPLY;
        } else {
            promptKind = PendingOffer.NONE;
        }

        // Ordinal 1 asks ' Quer responder?'; ordinal 2 counts the rest, one giving ' Tem mais uma.
        // Quer ouvir?' and three giving ' Tem mais três. Quer ouvir a próxima?' in the feminine;
        // any other kind leaves the suffix empty.
        int ordinal = promptKind.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                if (remaining == 1) {
                    risk = " Tem mais uma. Quer ouvir?";
                } else {
                    List<String> list = PortugueseNumberWords.ONES;
                    risk = TextJoin.concat(" Tem mais ", PortugueseNumberWords.longToWords(remaining, isVoice), ". Quer ouvir a próxima?");
                }
            }
        } else {
            risk = " Quer responder?";
        }

        ReplyBuilder.say(reply, text.concat(risk), text, 2);
        ConversationState assistantState = AssistantFlow.this.state;
        // promptCount grows only when a question was added.
        AssistantFlow.this.state = ConversationState.copyWith$default(assistantState, null, null, null, null, null, null, null, promptKind, null, null, null, null, null, null, null, null, 0, 0, assistantState.promptCount + (promptKind != PendingOffer.NONE ? 1 : 0), false, null, null, null, null, null, 33292159);
        reply.awaitInput();
    }

    public final void readNext(ReplyBuilder reply) {
        ArrayList thisIterationMessages = AssistantFlow.this.filterMessages(state.filter);

        // With nothing left the filter returns to Any, so the next request to read is not limited
        // to the earlier person or group.
        if (thisIterationMessages.isEmpty()) {
            String noMoreMsg = Intrinsics.areEqual(AssistantFlow.this.state.filter, MessageFilter.Any.INSTANCE) ? "Não tem mais mensagens novas." : "Não tem mais mensagens novas desse jeito que você pediu.";
            ReplyBuilder.say(reply, noMoreMsg, null, 6);

            ConversationState assistantState = AssistantFlow.this.state;
            AssistantFlow.this.state = ConversationState.copyWith$default(assistantState, ConversationStep.READING, MessageFilter.Any.INSTANCE, null, null, null, null, null, PendingOffer.NONE, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554300);
            reply.finished = true;
            reply.pendingInput = false;
            return;
        }

        ReadingGroup firstMessageGroup = (ReadingGroup) ListOps.first(thisIterationMessages);
        // The remaining count is the number of other unread groups, used for the 'Tem mais' offer.
        AssistantFlow.this.speakMessage(reply, firstMessageGroup, thisIterationMessages.size() - 1, true);
    }

    /**
     * Steps back through the history: the last stored group is removed from it and read again
     * without being marked heard; the count passed on is the number of unread groups, so the
     * following offer still points at new messages.
     */
    public final void readPrevious(ReplyBuilder reply) {
        ArrayList filteredHistory;
        ReadingGroup previous = (ReadingGroup) ListOps.lastOrNull(state.history);

        if (previous == null) {
            ReplyBuilder.say(reply, "Não tem mensagem antes dessa.", null, 6);
            reply.awaitInput();
            return;
        }

        ConversationState assistantState = AssistantFlow.this.state;
        List remainingHistory = ListOps.withoutLast(assistantState.history);

        assistantState = ConversationState.copyWith$default(assistantState, null, null, null, remainingHistory, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554419);
        AssistantFlow.this.state = assistantState;

        filteredHistory = AssistantFlow.this.filterMessages(state.filter);

        AssistantFlow.this.speakMessage(reply, previous, filteredHistory.size(), false);
    }

    /**
     * Reads what a chosen person sent: unread messages first; if none, the most recent stored one
     * with a note that it is not new; if there are none at all, says so.
     */
    public final void readLatest(ReplyBuilder reply, TargetChannel recipient) {
        String targetKey = recipient.conversationKey;
        ResolvedName displayName = recipient.person;

        // A person with no conversation key has never sent anything the app saw.
        if (targetKey == null) {
            ReplyBuilder.say(reply, TextJoin.concat("Ainda não chegou mensagem ", displayName.withPreposition(), " desde que o Voz Mira foi ligado."), null, 6);
            reply.awaitInput();
            return;
        }

        ConversationState stateCopy = AssistantFlow.this.state;
        // The filter is narrowed to this conversation and the target set before checking, so
        // readNext reads only this person's messages.
        AssistantFlow.this.state = ConversationState.copyWith$default(stateCopy, null, new MessageFilter.Conversation(targetKey), null, null, null, recipient, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554397);

        ArrayList filteredMsgs = AssistantFlow.this.filterMessages(state.filter);

        if (!filteredMsgs.isEmpty()) {
            AssistantFlow.this.readNext(reply);
            return;
        }

        List<HistoryEntry> allKeyMessage = session.owner.messages.getMessagesForConversation(3, targetKey);

        if (allKeyMessage.isEmpty()) {
            ReplyBuilder.say(reply, TextJoin.concat("Ainda não chegou mensagem ", displayName.withPreposition(), " desde que o Voz Mira foi ligado."), null, 6);

            stateCopy = AssistantFlow.this.state;
            AssistantFlow.this.state = ConversationState.copyWith$default(stateCopy, null, MessageFilter.Any.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554429);
            reply.awaitInput();
            return;
        }

        // The most recent message; on equal times the earlier entry is kept.
        Iterator iterator = allKeyMessage.iterator();
        if (iterator.hasNext()) {
            HistoryEntry latest = (HistoryEntry) iterator.next();
            long latestPostedAt = latest.postedAt;
            while (iterator.hasNext()) {
                HistoryEntry candidate = (HistoryEntry) iterator.next();
                long postedAt = candidate.postedAt;
                if (latestPostedAt < postedAt) {
                    latest = candidate;
                    latestPostedAt = postedAt;
                }
            }
            ReadingGroup titledMessageGroup = new ReadingGroup(targetKey, latest.conversationTitle, latest.packageName, latest.isGroup, CollectionsKt.listOf(latest));

            ReplyBuilder.say(reply, TextJoin.concat("Não tem mensagem nova ", displayName.withPreposition(), ". A última foi esta."), null, 6);

            stateCopy = AssistantFlow.this.state;
            // The filter goes back to Any before speaking, since this old message is read outside
            // the unread queue.
            AssistantFlow.this.state = ConversationState.copyWith$default(stateCopy, null, MessageFilter.Any.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554429);

            AssistantFlow.this.speakMessage(reply, titledMessageGroup, 0, false);
            return;
        }
        Failures.noSuchElement();
    }

    /**
     * Stages a message for confirmation: the content is cleaned by SpokenTextNormalizer, an empty
     * result asks for it again, and otherwise a PendingRequest with the resolved action type is
     * stored, shown as a draft and read back with its question.
     */
    public final void handleReply(ReplyBuilder reply, TargetChannel recipient, String content, boolean viaCommandWord) {
        String cleanContent = SpokenTextNormalizer.normalizeSentence(content, viaCommandWord);
        if (TextUtil.isBlank(cleanContent)) {
            ConversationState assistantState = AssistantFlow.this.state;
            AssistantFlow.this.state = ConversationState.copyWith$default(assistantState, ConversationStep.AWAITING_REPLY_CONTENT, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            ReplyBuilder.say(reply, "Não ouvi a mensagem. Pode falar de novo?", null, 6);
            reply.awaitInput();
            return;
        }

        String conversationKey = recipient.conversationKey;
        ContactRecord contact = recipient.record;
        // The action type chosen here decides the wording in describePendingSend and what Yes does
        // in openWhatsAppChat.
        ActionType action = AssistantFlow.this.session.resolveAction(conversationKey, contact);

        PendingRequest pendingRequest = new PendingRequest(recipient, cleanContent, viaCommandWord, action);
        ConversationState assistantState = AssistantFlow.this.state;
        AssistantFlow.this.state = ConversationState.copyWith$default(assistantState, ConversationStep.CONFIRMING_REPLY, null, null, null, null, recipient, null, null, pendingRequest, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33488606);

        reply.actions.add(new Command.ShowDraft(pendingRequest));

        String promptText = AssistantFlow.buildSendPrompt(pendingRequest);

        ReplyBuilder.say(reply, promptText, null, 6);
        reply.awaitInput();
    }






    /**
     * Handles requests about saved notes in a fixed order: open the saved screen, rename, delete,
     * save a new note, then recall or list. It returns true when it answered; false lets
     * onUserText go on to intent routing.
     */
    public final boolean handleNotes(ReplyBuilder reply, String text) {
        var actions = reply.actions;
        ConversationState previous = state;
        boolean inFollowUp = previous.inFollowUp;
        // The follow-up flag read above is written back as false by this copy, which the ambiguous
        // branch below makes with true and the same trailing value, so the allowance to name a
        // note without a recall word lasts one turn.
        state = ConversationState.copy(previous, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33030143);

        List<FlowItem> notes = session.getFlows();

        if (ExplanationStore.OPEN_SAVED_REQUEST.containsMatchIn(
                GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text)))) {
            ReplyBuilder.say(reply, "Abrindo os guardados.", null, 6);
            reply.addAction(Command.OpenSaved.INSTANCE);
            reply.finished = true;
            reply.pendingInput = false;
            return true;
        }

        // --- renomear
        Pair<String, String> rename = null;
        MatchResult rm = ExplanationStore.RENAME_COMMAND.find(GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text)), 0);
        if (rm != null) {
            String titleRaw = StringUtils.trim(text).toString();
            // The positions are found in the original text, so the new name keeps its accents and
            // capitals.
            int iPara = titleRaw.toLowerCase(Locale.ROOT).indexOf(" para "), iPra = titleRaw.toLowerCase(Locale.ROOT).indexOf(" pra ");
            // The first of the two, where the command's pattern splits the old name from the new.
            int idxPara = iPara < 0 || (iPra >= 0 && iPra < iPara) ? iPra : iPara;
            // The earlier of ' para ' and ' pra ' splits old from new; when the original has
            // neither, the new name falls back to the pattern's third group.
            String titleWorking = idxPara >= 0 ? titleRaw.substring(idxPara).replaceFirst("(?i)^ (para|pra) ", "") : rm.getGroupValues().get(3);
            String targetNew = ExplanationStore.extractName(titleWorking);
            if (targetNew != null) rename = new Pair<>(StringUtils.trim(rm.getGroupValues().get(2)).toString(), targetNew);
            // An old name that holds "para" itself ("papel para pressão") ends where a saved name ends.
            Matcher split = Pattern.compile(" (?:para|pra) ").matcher(titleRaw.toLowerCase(Locale.ROOT));
            // Example: with a saved 'Papel para pressão', a rename whose first split leaves just
            // 'papel' as the old name matches no saved title, but at the next split the part
            // before it ends in the saved title, so the rename is of that note. The last split
            // that matches wins.
            while (split.find()) {
                String before = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(titleRaw.substring(0, split.start())));
                MatchResult head = ExplanationStore.RENAME_COMMAND.find(before + " para x", 0);
                String later = ExplanationStore.extractName(titleRaw.substring(split.end()));
                if (head == null || later == null) continue;
                for (FlowItem saved : notes) if (TextSimilarity.normalizeText(saved.title).equals(StringUtils.trim(before.substring(head.getGroups().get(2).getRange().getFirst())).toString())) rename = new Pair<>(saved.title, later);
            }
        }

        if (rename != null) {
            String oldRef = rename.first, newTitle = rename.second;
            // The note is found by the old name: one match is renamed, several are listed, and
            // none lets the text go on to the delete and save checks.
            ItemMatch match = ExplanationStore.findMatches(oldRef, notes);
            if (match instanceof ItemMatch.Found) {
                FlowItem note = ((ItemMatch.Found) match).note;
                // Nor a name that holds a password, a code or a card number (NoteClassifier), as a note's text is refused.
                if (NoteClassifier.shouldSkip(newTitle)) {
                    ReplyBuilder.say(reply, "Por segurança eu não guardo senha, código ou número de cartão.", null, 6);
                    reply.finished = true;
                    reply.pendingInput = false;
                    return true;
                }
                actions.add(new Command.RenameNote(newTitle, note.id));
                ReplyBuilder.say(reply, "Pronto. " + note.title + " agora se chama " + newTitle + ".", null, 6);
                reply.finished = true;
                reply.pendingInput = false;
                return true;
            }
            if (match instanceof ItemMatch.Ambiguous) {
                List<FlowItem> many = ((ItemMatch.Ambiguous) match).notes;
                ReplyBuilder.say(reply, "Achei mais de uma: " + CollectionUtils.joinToString(many, ", ", null, null, 0, new NoteNameFormatter((byte) 0), 30) + ". Fale o nome completo, por exemplo: muda o nome do " + many.get(0).title + " para outro nome.", null, 6);
                reply.awaitInput();
                return true;
            }
            if (!Intrinsics.areEqual(match, ItemMatch.NotFound.INSTANCE)) {
                ErrorThrower.fail();
                return false;
            }
        }

        // --- apagar
        String deleteInput = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text));
        MatchResult del = ExplanationStore.DELETE_COMMAND.find(deleteInput, 0);
        String deletionQuery = null;
        if (del != null) {
            String m = del.getGroupValues().get(2);
            // Lead-ins such as 'o que você guardou sobre' or 'a anotação do' are stripped so only
            // the note's name is looked up.
            m = Pattern.compile("^(o que (voce )?(guardou|anotou|salvou) (sobre|do|da|de)|a anotacao (do|da|de|sobre)|o guardado (do|da|de))\\s+").matcher(m).replaceAll("");
            m = StringUtils.trim(m).toString();
            String named = m; // a note named with such a word ("Mensagem de 17 de dezembro"), named whole, is still taken
            // pedidos sobre lembretes, mensagens ou conversas não são anotações
            if (Pattern.compile("\\b(lembrete|lembretes|alarme|mensagem|mensagens|conversa|conversas|historico)\\b").matcher(m).find() || StringUtils.isBlank(m)) {
                // Requests about reminders, alarms, messages, conversations or history are left to
                // their own handlers, and a blank name is dropped as well.
                m = null;
            }
            // The name comes back only when some saved title, normalized, occurs inside it and
            // that title itself contains one of the excluded words.
            for (FlowItem n : notes) if (m == null && !StringUtils.isBlank(named) && named.contains(TextSimilarity.normalizeText(n.title))
                    && Pattern.compile("\\b(lembrete|lembretes|alarme|mensagem|mensagens|conversa|conversas|historico)\\b").matcher(TextSimilarity.normalizeText(n.title)).find()) m = named;
            deletionQuery = m;
        }

        if (deletionQuery != null) {
            ItemMatch match = ExplanationStore.findMatches(deletionQuery, notes);
            if (match instanceof ItemMatch.Found) {
                ConversationState cur = state;
                var note = ((ItemMatch.Found) match).note;
                // The note is kept in the state for handleDeleteConfirm, which deletes only on
                // Yes.
                state = ConversationState.copy(cur, ConversationStep.NOTE_DELETE_CONFIRM, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, note, null, null, null, null, 32505854);
                ReplyBuilder.say(reply, "Quer apagar " + ((ItemMatch.Found) match).note.title + "? Depois não dá para desfazer. Diga sim ou não.", null, 6);
                reply.awaitInput();
                return true;
            }
            if (match instanceof ItemMatch.Ambiguous) {
                ReplyBuilder.say(reply, "Achei mais de uma: " + CollectionUtils.joinToString(((ItemMatch.Ambiguous) match).notes, ", ", null, null, 0, new NoteTitleFormatter((byte) 1), 30) + ". Qual você quer apagar? Fale: apaga, e o nome completo.", null, 6);
                reply.awaitInput();
                return true;
            }
            if (!Intrinsics.areEqual(match, ItemMatch.NotFound.INSTANCE)) {
                ErrorThrower.fail();
                return false;
            }
        }

        // --- salvar nota (pedidos de lembrete, alarme ou despertador ficam de fora)
        String saveInput = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text));
        String saveTail = "";
        // Sentences about reminders, alarms or the alarm clock are never saved as notes.
        if (!new Regex("\\b(lembrete|alarme|despertador)\\b").containsMatchIn(saveInput)) {
            MatchResult sm = ExplanationStore.SAVE_COMMAND.find(saveInput, 0);
            if (sm != null) {
                List<String> words = new ArrayList<>();
                for (Object w : StringUtils.split(sm.getGroupValues().get(2), new char[]{' '})) {
                    if (!StringUtils.isBlank((String) w)) {
                        words.add((String) w);
                    }
                }
                // numWords counts the content words as the pattern saw them in the normalized
                // text.
                int numWords = words.size();
                if (numWords != 0) {
                    CharSequence original = StringUtils.trim(text).toString();
                    // divide a frase original (com acentos e maiúsculas) pelo separador
                    Matcher matcher = Pattern.compile("\\s+").matcher(original);
                    List pieces;
                    if (!matcher.find()) {
                        pieces = ListOps.listOf(original.toString());
                    } else {
                        ArrayList<String> found = new ArrayList<>(10);
                        int start = 0;
                        do {
                            found.add(original.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        found.add(original.subSequence(start, original.length()).toString());
                        pieces = found;
                    }
                    // The words counted as normalizeText splits them: "porta-retrato" or "1/2" is two, so "que" stays out of the note.
                    int need = numWords, kept = pieces.size();
                    while (kept > 0 && need > 0) { String said = TextSimilarity.normalizeText((String) pieces.get(--kept)); need -= said.isEmpty() ? 0 : StringUtils.split(said, new char[]{' '}).size(); }
                    // Example: if the content is 'porta retrato custou 30', four words, walking
                    // back '30' and 'custou' take one each and 'porta-retrato' two, so the last
                    // three original pieces are kept and the 'que' before them is not.
                    numWords = pieces.size() - kept;
                    saveTail = StringUtils.trim(CollectionUtils.joinToString(CollectionsKt.takeLast(pieces, numWords), " ", null, null, 0, null, 62)).toString();
                }
            } else {
                saveTail = null;
            }
        } else {
            saveTail = null;
        }

        String body = saveTail;
        if (body != null) {
            if (!StringUtils.isBlank(body)) {
                // Content holding a password, a code or a card number is refused before anything
                // is stored.
                if (ExplanationStore.isSensitive(body)) {
                    ReplyBuilder.say(reply, "Por segurança eu não guardo senha, código ou número de cartão.", null, 6);
                    reply.finished = true;
                    reply.pendingInput = false;
                    return true;
                }
            }

            var parts = StringUtils.split(body, new char[]{' '});
            int nonBlank = 0;
            if (!parts.isEmpty()) {
                for (Object p : parts) {
                    if (!StringUtils.isBlank((String) p)) {
                        if (++nonBlank < 0) ListOps.throwCountOverflow();
                    }
                }
            }

            // With fewer than two words there is nothing worth saving yet, so the content itself
            // is asked for in the NOTE_NEW_TEXT step.
            if (nonBlank < 2) {
                state = ConversationState.copy(state, ConversationStep.NOTE_NEW_TEXT, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 27197438);
                ReplyBuilder.say(reply, "O que você quer que eu guarde? Pode falar, e quando terminar eu pergunto o nome.", null, 6);
                reply.awaitInput();
                return true;
            }

            askNoteTitle(reply, body);
            return true;
        }

        // --- listar guardados ou buscar item específico
        String listInput = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text));
        boolean wantSaved = ExplanationStore.LIST_QUESTION.containsMatchIn(listInput);

        // With no notes saved, only an explicit list question is answered; anything else returns
        // false.
        if (notes.isEmpty()) {
            if (wantSaved) {
                ReplyBuilder.say(reply, ExplanationStore.describeSaved(notes), null, 6);
                reply.finished = true;
                reply.pendingInput = false;
                return true;
            }
            return false;
        }

        // A recall needs a recall question or the one-turn allowance left by an ambiguous answer.
        if (!(inFollowUp || ExplanationStore.RECALL_QUESTION.containsMatchIn(GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text))))) {
            return false;
        }

        ItemMatch match = ExplanationStore.findMatches(text, notes);
        if (match instanceof ItemMatch.Found) {
            var found = (ItemMatch.Found) match;
            var note = found.note;
            ObjectRecord explanation = RemoteCommandParser.parseNote(note.text);
            if (explanation != null) {
                // A note that parses as a structured guide becomes the follow-up target and is
                // greeted; a plain note is played, and its text is stored in the state.
                chatId = note.id;
                ReplyBuilder.say(reply, explanation.buildGreeting(note.title), null, 6);
            } else {
                reply.actions.add(new Command.PlayNote(note, "Sobre " + note.title + ", você guardou isto."));
                state = ConversationState.copy(state, null, null, null, null, null, null, "Sobre " + note.title + ": " + note.text, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554367);
            }
            reply.finished = true;
            reply.pendingInput = false;
            return true;
        }

        if (match instanceof ItemMatch.Ambiguous) {
            // The follow-up flag is set so the next answer, just a note's name, is matched without
            // a recall word.
            state = ConversationState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, true, null, null, null, null, null, 33030143);
            ReplyBuilder.say(reply, "Você guardou mais de uma: " + CollectionUtils.joinToString(((ItemMatch.Ambiguous) match).notes, ", ", null, null, 0, new LabelMapper((byte) 2), 30) + ". Qual delas?", null, 6);
            reply.awaitInput();
            return true;
        }

        if (Intrinsics.areEqual(match, ItemMatch.NotFound.INSTANCE)) {
            if (wantSaved) {
                ReplyBuilder.say(reply, ExplanationStore.describeSaved(notes), null, 6);
                reply.finished = true;
                reply.pendingInput = false;
                return true;
            }
            return false;
        }

        ErrorThrower.fail();
        return false;
    }

    /**
     * Repeats what is most relevant: the send question while a reply awaits confirmation, else the
     * current group's description, else the stored last text. That last replay uses flag 4, so it
     * is not stored again.
     */
    public final void readLastMessage(ReplyBuilder reply) {
        var cur = state;
        ReadingGroup last = cur.reading;
        PendingRequest pending;
        if (cur.step == ConversationStep.CONFIRMING_REPLY && (pending = cur.pendingRequest) != null) {
            ReplyBuilder.say(reply, buildSendPrompt(pending), null, 6);
        } else if (last != null) {
            ReplyBuilder.say(reply, new GroupSummarizer(createContactIndex()).describe(last), null, 6);
        } else {
            String lastText = cur.lastText;
            if (lastText != null) {
                ReplyBuilder.say(reply, lastText, null, 4);
            } else {
                ReplyBuilder.say(reply, "Ainda não li nenhuma mensagem.", null, 6);
            }
        }
        reply.awaitInput();
    }

    /**
     * Starts a message: no recipient, or the current one, uses the state's target; a spoken name
     * is resolved, several matches offering a choice and none offering a close suggestion or an
     * explanation. The body and flag ride in the TargetPrompt while a person is picked.
     */
    public final void sendMessage(ReplyBuilder reply, Payload recipient, String body, boolean attachImage) {
        TargetChannel target;
        if (recipient instanceof Payload.CurrentTarget || recipient == null) {
            target = state.target;
        } else if (recipient instanceof Payload.TextPayload) {
            ResolutionResult resolution = resolveRecipient(recipient);
            if (resolution instanceof ResolutionResult.Single) {
                target = ((ResolutionResult.Single) resolution).target;
            } else if (resolution instanceof ResolutionResult.Several) {
                showMultipleContacts(reply, ReplyMode.REPLY, ((ResolutionResult.Several) resolution).contacts, body, attachImage);
                return;
            } else if (Intrinsics.areEqual(resolution, ResolutionResult.NotFound.INSTANCE)) {
                String spoken = ((Payload.TextPayload) recipient).text;
                if (suggestContact(reply, ReplyMode.REPLY, spoken, body, attachImage)) return;
                // The explanation depends on the contacts permission: with it, both Minha Família
                // and the phone book were searched; without it, the user is told how to grant it.
                String source = session.hasContactsPermission()
                        ? "nem em Minha Família nem na agenda do celular"
                        : "em Minha Família. Para eu procurar também na agenda do celular, abra Minha Família e toque em Permitir ver a agenda";
                ReplyBuilder.say(reply, "Não achei " + spoken + " " + source + ". Fala o nome de novo?", null, 6);
                state = ConversationState.copy(state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(ReplyMode.REPLY, EmptyList.INSTANCE, body, attachImage), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553918);
                reply.awaitInput();
                return;
            } else {
                ErrorThrower.fail();
                return;
            }
        } else {
            ErrorThrower.fail();
            return;
        }

        // handleIntent's Yes to a send offer arrives here with no recipient; without a current
        // target the user is asked who.
        if (target == null) {
            ReplyBuilder.say(reply, "Para quem você quer mandar a mensagem?", null, 6);
            state = ConversationState.copy(state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(ReplyMode.REPLY, EmptyList.INSTANCE, body, attachImage), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553918);
            reply.awaitInput();
            return;
        }

        startMessage(reply, target, body, attachImage);
    }

    /**
     * Maps a payload to a resolution: the state's target when the payload asks for the current one
     * (NotFound when there is none), or a contact-index lookup of the spoken text.
     */
    public final ResolutionResult resolveRecipient(Payload recipient) {
        if (recipient instanceof Payload.CurrentTarget) {
            TargetChannel cur = state.target;
            if (cur != null) {
                return new ResolutionResult.Single(cur);
            }
            return ResolutionResult.NotFound.INSTANCE;
        }
        if (recipient instanceof Payload.TextPayload) {
            return createContactIndex().resolve(((Payload.TextPayload) recipient).text);
        }
        ErrorThrower.fail();
        return null;
    }

    /**
     * Summarizes unread groups for an announcement: one group gets its sender or group name and
     * count, several get only the total. Example: one group of three from a person reads '<name>
     * mandou três mensagens.', while two groups with five in all read 'Você tem cinco mensagens
     * novas.'.
     */
    public final String describeNewMessages(ArrayList<ReadingGroup> conversations) {
        int totalMessages = 0;
        for (ReadingGroup conv : conversations) {
            totalMessages += conv.messages.size();
        }

        MessageIndex index = createContactIndex();

        if (conversations.size() == 1) {
            ReadingGroup only = conversations.get(0);
            int count = only.messages.size();
            String source = only.conversationTitle;
            if (only.isGroup) {
                return count == 1 ? "Chegou uma mensagem no grupo " + source + "." :
                        "Chegaram " + PortugueseNumberWords.longToWords(count, true) + " mensagens no grupo " + source + ".";
            } else {
                var display = index.describe(source);
                return count == 1 ? "Chegou uma mensagem " + display.shortName() + "." :
                        display.displayName() + " mandou " + PortugueseNumberWords.longToWords(count, true) + " mensagens.";
            }
        }

        return totalMessages == 0 ? "Não tem mensagem nova." :
                totalMessages == 1 ? "Você tem uma mensagem nova." :
                        "Você tem " + PortugueseNumberWords.longToWords(totalMessages, true) + " mensagens novas.";
    }

    /**
     * A destination with no matching status whose name is judged vague first asks for a street,
     * district or landmark in ROUTE_ASK_DETAIL, keeping the route, its mode and the name; any
     * other destination goes straight to confirmation.
     */
    public final void handleRouteRequest(ReplyBuilder reply, RouteRequest route) {
        var destination = route.destination;
        StatusItem status = destination.status;
        String dest = destination.name;

        if (status == null && AddressHelper.isVagueLocation(dest)) {
            state = ConversationState.copy(state, ConversationStep.ROUTE_ASK_DETAIL, null, null, null, null, null, null, null, null, null, null, null, null, route, route.mode, destination.name, 0, 0, 0, false, null, null, null, null, null, 33497086);
            ReplyBuilder.say(reply, dest.concat(". Em que lugar de lá? Fale a rua e o número, o bairro, ou um ponto de referência, como banco, farmácia ou escola. Se for só a cidade, diga: só a cidade."), null, 6);
            reply.awaitInput();
            return;
        }

        confirmRoute(reply, route);
    }

    public final void handleContactInfo(ReplyBuilder reply, FlowItem note, ObjectRecord structured, GuideItem matchedGuide, String spoken) {
        var actions = reply.actions;
        chatId = note.id;

        // Only a teach request about an answer with two or more steps starts the guided
        // walk-through; a one-step answer is simply spoken below.
        if (matchedGuide != null && RemoteCommandParser.TEACH_PATTERN.containsMatchIn(GreetingStripper.stripGreeting(TextSimilarity.normalizeText(spoken)))) {
            if (matchedGuide.getSteps().size() >= 2) {
                ReplyBuilder.say(reply, "Vamos fazer isso passo a passo, com calma.", null, 6);
                actions.add(new Command.TeachObject(note, matchedGuide.question));
                reply.finished = true;
                reply.pendingInput = false;
                return;
            }
        }

        // A matched item is answered, and shown on the photo when its box is valid; its question
        // is kept for one turn so the session can listen for what is said of it.
        if (matchedGuide != null) {
            ItemBounds box = matchedGuide.region;
            if (box != null && box.isValid()) {
                actions.add(new Command.ShowOnPhoto(note, matchedGuide));
            }
            ReplyBuilder.say(reply, matchedGuide.answer, null, 6);
            lastGuideQuestion = new Pair<>(note.id, matchedGuide.question);
            // The session listens on for what is said of it ("tá errado", "está certo", "onde fica"), as after the weather.
            reply.awaitInput();
            return;
        } else if (RemoteCommandParser.tokenize(spoken).isEmpty()) {
            ReplyBuilder.say(reply, structured.buildGreeting(note.title), null, 6);
        } else {
            actions.add(new Command.AskAboutNote(note, StringUtils.trim(spoken).toString()));
        }
        reply.finished = true;
        reply.pendingInput = false;
    }

    public final void openWhatsAppChat(ReplyBuilder reply) {
        var actions = reply.actions;
        var cur = state;
        var pending = cur.pendingRequest;
        // With no staged request there is nothing to open or send, and nothing is said.
        if (pending == null) return;

        ActionType type = pending.type;
        if (type == ActionType.OPEN_WITH_TEXT || type == ActionType.OPEN_ONLY) {
            state = ConversationState.copy(cur, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
            // The opening types hand the message to the chat and end the session, with wording
            // that depends on whether the text is prefilled.
            actions.add(new Command.OpenConversation(pending.target, pending.prefill));
            // Only the chat opens (OPEN_ONLY): the message is copied, as handleWhatsAppSend says.
            if (type == ActionType.OPEN_ONLY) ReplyBuilder.say(reply, "Abrindo o WhatsApp. A mensagem fica copiada; é só colar na conversa.", null, 6);
            else
            ReplyBuilder.say(reply, "Abrindo o WhatsApp. É só tocar no botão de enviar.", null, 6);
            reply.finished = true;
            reply.pendingInput = false;
        } else {
            // Any other type moves to SENDING and queues Send; nothing is said here.
            state = ConversationState.copy(cur, ConversationStep.SENDING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            actions.add(new Command.Send(pending));
        }
    }

    public final void readMessages(ReplyBuilder reply, UserIntent.Read cmd) {
        Day day = cmd.day;
        Payload recipient = cmd.from;

        // With a day, that day's messages are reported: for everyone as a summary, or for one
        // person read in full.
        if (day != null) {
            if (recipient == null) {
                reportNewMessages(reply, day);
                return;
            }

            ResolutionResult resolution = resolveRecipient(recipient);
            if (resolution instanceof ResolutionResult.Several) {
                showMultipleContacts(reply, ReplyMode.READ, ((ResolutionResult.Several) resolution).contacts, null, false);
                return;
            }
            if (Intrinsics.areEqual(resolution, ResolutionResult.NotFound.INSTANCE)) {
                ReplyBuilder.say(reply, "Não achei mensagem de " + pronounFor(recipient) + ".", null, 6);
                reply.awaitInput();
                return;
            }
            if (!(resolution instanceof ResolutionResult.Single)) {
                ErrorThrower.fail();
                return;
            }

            var target = ((ResolutionResult.Single) resolution).target;
            String key = target.key;

            List sorted;
            if (key == null) {
                sorted = EmptyList.INSTANCE;
            } else {
                List<HistoryEntry> periodMsgs = messagesInPeriod(day);
                List<HistoryEntry> filtered = new ArrayList<>();
                for (HistoryEntry h : periodMsgs) {
                    if (h.conversationKey.equals(key)) filtered.add(h);
                }
                sorted = CollectionsKt.sortedWith(filtered, new MessageTimeComparator<>());
            }

            if (sorted.isEmpty()) {
                ReplyBuilder.say(reply, TextSimilarity.capitalizeFirst(day.label) + " não chegou mensagem " + target.contact.shortName() + ".", null, 6);
                reply.awaitInput();
                return;
            }

            // At most ten are read, after saying how many there were.
            List take = CollectionsKt.take(sorted, 10);
            if (sorted.size() > take.size()) {
                ReplyBuilder.say(reply, "Foram " + PortugueseNumberWords.longToWords(sorted.size(), true) + " mensagens. Vou ler as dez últimas.", null, 6);
            }

            HistoryEntry first = (HistoryEntry) CollectionsKt.first(take);
            ReadingGroup grp = new ReadingGroup(first.conversationKey, first.conversationTitle, first.packageName, first.group, take);
            speakMessage(reply, grp, 0, true);
            return;
        }

        if (recipient != null) {
            ResolutionResult resolution = resolveRecipient(recipient);
            if (resolution instanceof ResolutionResult.Single) {
                readLatest(reply, ((ResolutionResult.Single) resolution).target);
                return;
            }
            if (resolution instanceof ResolutionResult.Several) {
                showMultipleContacts(reply, ReplyMode.READ, ((ResolutionResult.Several) resolution).contacts, null, false);
                return;
            }
            if (Intrinsics.areEqual(resolution, ResolutionResult.NotFound.INSTANCE)) {
                ReplyBuilder.say(reply, "Não achei mensagem de " + pronounFor(recipient) + ".", null, 6);
                reply.awaitInput();
                return;
            }
            ErrorThrower.fail();
            return;
        }

        // o terceiro filtro é família, o quarto é grupos
        int ordinal = cmd.filter.ordinal();
        MessageFilter newScope = ordinal != 2 ? ordinal != 3 ? MessageFilter.Any.INSTANCE : MessageFilter.Groups.INSTANCE : MessageFilter.Contacts.INSTANCE;

        state = ConversationState.copy(state, null, newScope, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554429);

        // A filter with nothing unread is reset to Any at once, so it does not limit later
        // requests.
        if (filterMessages(newScope).isEmpty()) {
            String msg = Intrinsics.areEqual(newScope, MessageFilter.Contacts.INSTANCE) ? "Não tem mensagem nova da família." :
                    Intrinsics.areEqual(newScope, MessageFilter.Groups.INSTANCE) ? "Não tem mensagem nova nos grupos." :
                            "Não tem mensagem nova.";
            ReplyBuilder.say(reply, msg, null, 6);
            state = ConversationState.copy(state, null, MessageFilter.Any.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554429);
            reply.finished = true;
            reply.pendingInput = false;
            return;
        }

        readNext(reply);
    }

    /**
     * Starts a reminder from one sentence: the parse may already fill title, time and more, a
     * learned name replaces a corrected title, and askReminderField asks for whatever is still
     * missing.
     */
    public final void handleReminderInput(ReplyBuilder reply, String utterance) {
        var parsed = ReminderParser.parseReminder(utterance, today());
        parsed = learnedName(parsed);

        state = ConversationState.copy(state, ConversationStep.REMINDER_FILLING, null, null, null, null, null, null, null, null, null, null, null, parsed, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33484798);
        askReminderField(reply, parsed);
    }


    /**
     * Drives the spoken assistant's turns. Each handler replaces the conversation state, queues the
     * spoken reply on the ReplyBuilder, and usually leaves the dialog waiting for the user's next
     * input.
     */



    public final void showMultipleContacts(ReplyBuilder dialog, ReplyMode mode, ArrayList candidates, String nameQuery, boolean isGroup) {
        // The candidates and what to do with the chosen one (mode, text, flag) go into a
        // TargetPrompt, the names are asked as an 'ou' question, and handleContactReply takes the
        // answer.
        state = ConversationState.copy(state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(mode, candidates, nameQuery, isGroup), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33488382);
        ReplyBuilder.startsWithMatch(dialog, "Achei mais de uma pessoa. ".concat(formatNameListQuestion(candidates)), null, 6);
        dialog.awaitInput();
    }

    public final ArrayList collectMessagesFor(TargetChannel target) {
        // Entry point for a message to a known target outside a spoken turn: the state is replaced
        // by a fresh one holding the target, and startMessage asks for the content.
        state = new ConversationState(target, 33554399);
        ReplyBuilder dialog = new ReplyBuilder();
        startMessage(dialog, target, null, false);
        return dialog.build();
    }

    public final boolean suggestContact(ReplyBuilder dialog, ReplyMode mode, String typedName, String prompt, boolean isGroup) {
        MessageIndex index = createMessageIndex();
        ArrayList scored = CollectionUtils.merge(index.scoreCandidates(typedName, index.primaryCandidates, index.entries), index.scoreCandidates(typedName, index.fallbackCandidates, java.util.Collections.emptyList()));
        ArrayList nearMisses = new ArrayList<>();
        int size = scored.size();
        int i = 0;
        while (i < size) {
            Object element = scored.get(i);
            i++;
            Pair candidate = (Pair) element;
            // Only scores from 0.6 up to just under 0.78 are near misses worth suggesting.
            if (((Number) candidate.first).doubleValue() >= 0.6 && ((Number) candidate.first).doubleValue() < 0.78) {
                nearMisses.add(element);
            }
        }

        // Only a near miss that clearly beats the runner-up is offered as a suggestion.
        List sorted = CollectionUtils.sortedBy(nearMisses, new DescendingScoreComparator<>());
        Pair best = (Pair) CollectionUtils.firstOrNull(sorted);
        TargetChannel match;
        if (best != null) {
            Pair runnerUp = (Pair) CollectionUtils.getOrNull(1, sorted);
            // The best must lead the runner-up by at least 0.05. Example: 0.72 against 0.70 differ
            // by 0.02, so nothing is suggested; 0.72 alone is suggested.
            if (runnerUp == null || ((Number) best.first).doubleValue() - ((Number) runnerUp.first).doubleValue() >= 0.05) {
                match = (TargetChannel) best.second;
            } else {
                match = null;
            }
        } else {
            match = null;
        }
        if (match == null) {
            return false;
        } else {
            // The suggestion is stored as a one-person choice, so a plain Yes in
            // handleContactReply picks it.
            state = ConversationState.copy(state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(mode, CollectionsKt.listOf(match), prompt, isGroup), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33488382);
            String label = match.label;
            if (label == null) {
                label = match.contact.name;
            }

            ReplyBuilder.startsWithMatch(dialog, "Não achei " + typedName + ". Você quis dizer " + label + "?", null, 6);
            dialog.awaitInput();
            return true;
        }
    }

    public final void handleRouteText(ReplyBuilder dialog, String text) {
        Regex unit = TravelModeDetector.ROUTE_PATTERN;
        RouteParseResult result = TravelModeDetector.parseRoute(text, session.getStatuses());
        // A sentence with a destination goes to handleRouteRequest; one that only asks for a route
        // asks where to in ROUTE_ASK_DEST, keeping any travel mode it said.
        if (result instanceof RouteParseResult.Route) {
            RouteRequest info = ((RouteParseResult.Route) result).request;
            handleRouteRequest(dialog, info);
        } else if (Intrinsics.areEqual(result, RouteParseResult.None.INSTANCE)) {
            LocationInfo travelMode = TravelModeDetector.detectMode(TextSimilarity.normalizeText(text));
            state = ConversationState.copy(state, ConversationStep.ROUTE_ASK_DEST, null, null, null, null, null, null, null, null, null, null, null, null, null, travelMode, null, 0, 0, 0, false, null, null, null, null, null, 33505278);
            ReplyBuilder.startsWithMatch(dialog, "Para onde você quer ir? Pode falar a cidade, a rua, ou um lugar, como farmácia ou banco.", null, 6);
            dialog.awaitInput();
        } else {
            Logger2.fail();
        }
    }

    /**
     * A reminder's name heard as one the user corrected before ("o nome é …", kept by
     * AppContainer.learnCorrection while "Memória ligada" is on) becomes the name meant; the newest
     * correction wins.
     */
    private Reminder2 learnedName(Reminder2 draft) {
        AppContainer container = session.owner;
        // Nothing changes when there is no title yet or memory is off; the first learned word
        // whose normalized title equals the draft's, in the stored list's order, supplies the
        // name.
        if (draft.title == null || !container.settings.current().memoryEnabled) return draft;
        for (MemoryItem item : (List<MemoryItem>) container.wordStore.memoryItemsState.getValue()) {
            if (item.type == MemoryKind.LEARNED_WORD && TextSimilarity.normalizeText(item.title).equals(TextSimilarity.normalizeText(draft.title))) {
                return Reminder2.copy(draft, item.body, null, null, null, null, null, 1022);
            }
        }
        return draft;
    }

    public final void askReminderField(ReplyBuilder dialog, Reminder2 draft) {
        ReminderField step = draft.getStep();
        ReminderCategory category = draft.category;
        // The ordinal is shifted by one so a draft with no step maps to -1 and confirmation; 1 to
        // 6 ask, in order, the title, time, recurrence, form, amount and strength, as their
        // prompts show.
        int stepIndex = step == null ? -1 : step.ordinal() + 1;
        switch(stepIndex) {
            case -1:
                confirmReminder(dialog, draft);
                return;
            case 1:
                // A medicine asks for its name; other reminders ask what to remember.
                ReplyBuilder.startsWithMatch(dialog, category == ReminderCategory.MEDICINE ? "Qual é o nome do remédio?" : "Claro. O que você quer que eu lembre?", null, 6);
                break;
            case 2:
                String question;
                // Category ordinal 0 gets the medicine time question, which allows several times,
                // ordinal 3 the wake-up question, and the rest a generic one.
                switch(category.ordinal()) {
                    case 0:
                        question = "Que horas é para tomar? Pode falar mais de um horário, por exemplo: às 8 e às 20.";
                        break;
                    case 3:
                        question = "Que horas eu te acordo?";
                        break;
                    default:
                        question = "Que horas eu aviso? Por exemplo: às 9 da manhã.";
                }

                ReplyBuilder.startsWithMatch(dialog, question, null, 6);
                break;
            case 3:
                ReplyBuilder.startsWithMatch(dialog, "É só uma vez, todo dia, ou em alguns dias da semana?", null, 6);
                break;
            case 4:
                ReplyBuilder.startsWithMatch(dialog, "Esse remédio é comprimido, cápsula, gotas, líquido, insulina ou bombinha?", null, 6);
                break;
            case 5:
                FormType requiredUnit = draft.dose.form;
                // The amount question depends on the form already given, OTHER when none is.
                ReplyBuilder.startsWithMatch(dialog, (requiredUnit != null ? requiredUnit : FormType.OTHER).getAmountQuestion().concat(" Fale como o médico passou."), null, 6);
                break;
            case 6:
                ReplyBuilder.startsWithMatch(dialog, "Quantos miligramas está escrito na caixa? Por exemplo: 50 miligramas. Se não souber, diga não sei.", null, 6);
                break;
            default:
                Logger2.fail();
                return;
        }

        // Every question leaves the step at REMINDER_FILLING, so the answer returns to
        // handleReminderEdit.
        state = ConversationState.copy(state, ConversationStep.REMINDER_FILLING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
        dialog.awaitInput();
    }

    /**
     * Builds the send target for a conversation: a group gets 'grupo <name>' with masculine
     * agreement and no record; a person is looked up by name or alias for a record and a spoken
     * form.
     */
    public final TargetChannel buildRecipient(String address, String name, boolean isGroup) {
        MessageIndex index = createMessageIndex();
        if (isGroup) {
            return new TargetChannel(new ResolvedName("grupo ".concat(name), ContactKind.MASCULINE, false), address, null, true, name);
        } else {
            ContactRecord record = index.findByNameOrAlias(name);
            ResolvedName contact = index.describe(name);
            return new TargetChannel(contact, address, record, false, name);
        }
    }

    /**
     * Holds the note's content in the state and asks for its name in NOTE_NEW_TITLE.
     */
    public final void askNoteTitle(ReplyBuilder dialog, String title) {
        state = ConversationState.copy(state, ConversationStep.NOTE_NEW_TITLE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, title, null, null, null, 27262974);
        ReplyBuilder.startsWithMatch(dialog, "Que nome você quer dar para isso? Por exemplo: receita do bolo.", null, 6);
        dialog.awaitInput();
    }

    /**
     * Checks first that the conversation can be written to: without a way to send, the user is
     * told when it works and the session ends. Otherwise the target is set; given text goes
     * straight to handleReply, and no text asks for the message with a rotating phrase formatted
     * with the person's name.
     */
    public final void startMessage(ReplyBuilder dialog, TargetChannel channel, String initial, boolean addressed) {
        String address = channel.address;
        ResolvedName contact = channel.contact;
        ContactRecord record = channel.record;
        ActionType route = session.resolveAction(address, record);
        if (route == ActionType.NONE) {
            ReplyBuilder.startsWithMatch(dialog, ConcatKt.concat("Não tenho como mandar mensagem ", ContactNames.describe(contact), " daqui. Isso funciona quando chega uma mensagem dessa pessoa, ou quando o número dela está cadastrado em Minha Família."), null, 6);
            state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            dialog.finished = true;
            dialog.pendingInput = false;
        } else {
            state = ConversationState.copy(state, null, null, null, null, null, channel, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554399);
            if (initial != null && !StringUtils.isBlank(initial)) {
                handleReply(dialog, channel, initial, addressed);
            } else {
                String phraseFormat = resources.nextPhrase(ReplyPhrases.clarifyPhrases);
                Object[] args = new Object[]{ContactNames.describe(contact)};
                String question = String.format(phraseFormat, Arrays.copyOf(args, args.length));
                // An empty PendingRequest already carries the target and action type, so the next
                // utterance only has to supply the text.
                PendingRequest pending = new PendingRequest(channel, "", addressed, route);
                state = ConversationState.copy(state, ConversationStep.AWAITING_REPLY_CONTENT, null, null, null, null, null, null, null, pending, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
                ReplyBuilder.startsWithMatch(dialog, question, null, 6);
                dialog.awaitInput();
            }
        }
    }

    /**
     * Today's date as the session clock reports it.
     */
    public final LocalDate today() {
        return this.session.currentTime().toLocalDate();
    }

    public final void confirmReminder(ReplyBuilder dialog, Reminder2 reminder) {
        Recurrence recurrence = reminder.recurrence;
        List<LocalTime> times = reminder.times;
        Pair initialDate;
        // Repeating reminders keep their date as it is; only a one-off gets a date, today when
        // none was said.
        if (!Intrinsics.areEqual(recurrence, Recurrence.Once.INSTANCE)) {
            initialDate = new Pair<>(reminder, Boolean.FALSE);
        } else {
            LocalDate storedDate = reminder.date;
            LocalDate date = storedDate != null ? storedDate : this.today();
            LocalDateTime now = this.session.currentTime();
            // A one-off reminder whose times have all passed today moves to tomorrow.
            boolean allPassed = false;
            // Example: at 15:00, a one-off for today at 08:00 and 12:00 has all its times passed
            // and moves to tomorrow with a notice; one at 08:00 and 18:00 stays today. Only a date
            // equal to today is checked.
            if (date.equals(now.toLocalDate()) && !times.isEmpty()) {
                allPassed = true;
                for (LocalTime time : times) {
                    if (date.atTime(time).isAfter(now)) {
                        allPassed = false;
                        break;
                    }
                }
            }
            if (allPassed) {
                Reminder2 movedReminder = Reminder2.copy(reminder, null, null, null, null, date.plusDays(1L), null, 1007);
                initialDate = new Pair<>(movedReminder, Boolean.TRUE);
            } else {
                Reminder2 datedReminder = Reminder2.copy(reminder, null, null, null, null, date, null, 1007);
                initialDate = new Pair<>(datedReminder, Boolean.FALSE);
            }
        }

        Reminder2 adjusted = (Reminder2) initialDate.first;
        boolean rolledOver = (Boolean) initialDate.second;
        Reminder built = adjusted.toReminder(this.today());
        // A draft that still cannot become a reminder goes back to asking its missing field
        // instead of confirming.
        if (built == null) {
            this.askReminderField(dialog, adjusted);
        } else {
            this.state = ConversationState.copy(this.state, ConversationStep.REMINDER_CONFIRM, null, null, null, null, null, null, null, null, null, null, null, adjusted, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550334);
            String label = rolledOver ? "Esse horário já passou hoje, então fica para amanhã. " : "";
            // Medicine reminders add a caution: with a dose, that it only repeats what was said;
            // without one, that it only gives the time.
            String label1 = built.category != ReminderCategory.MEDICINE ? "" : (built.dose != null ? " Eu só repito a dose que você falou; confira sempre com a receita do médico." : " Eu só aviso o horário; a dose é a que o médico passou.");
            List<String> labels = ReminderUtils.MONTH_NAMES;
            ReplyBuilder.startsWithMatch(dialog, label + "Vou criar: " + ReminderUtils.describeReminder(built) + label1 + " Posso salvar?", null, 6);
            dialog.awaitInput();
        }
    }

    /**
     * Summarizes a day's messages and suggests a follow-up phrase naming the sender of the most
     * recent one, for example 'o que <name> falou ontem'.
     */
    public final void reportNewMessages(ReplyBuilder dialog, Day period) {
        List<HistoryEntry> messages = this.messagesInPeriod(period);
        String who = period.target;
        if (messages.isEmpty()) {
            ReplyBuilder.startsWithMatch(dialog, TextSimilarity.capitalizeFirst(who).concat(" não chegou mensagem."), null, 6);
            dialog.awaitInput();
        } else {
            String summary = ChatText.describeConversations(messages, this.createMessageIndex(), who);
            Iterator<HistoryEntry> iterator = messages.iterator();
            HistoryEntry latest;
            String subject;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    // The strict comparison keeps the first of equal timestamps.
                    long latestTimestamp = latest.timestamp;

                    do {
                        HistoryEntry entry = iterator.next();
                        long timestamp = entry.timestamp;
                        if (latestTimestamp < timestamp) {
                            latest = entry;
                            latestTimestamp = timestamp;
                        }
                    } while(iterator.hasNext());
                }
            }

            if (latest == null) {
                subject = "ele";
            } else {
                String name = latest.name;
                subject = latest.group ? "o grupo ".concat(name) : this.createMessageIndex().describe(name).name;
            }

            ReplyBuilder.startsWithMatch(dialog, StringUtils2.concatAll(summary, " Para ouvir, diga, por exemplo: o que ", subject, " falou ", who).append(".").toString(), null, 6);
            dialog.awaitInput();
        }
    }

    public final void confirmRoute(ReplyBuilder dialog, RouteRequest route) {
        state = ConversationState.copy(state, ConversationStep.ROUTE_CONFIRM, null, null, null, null, null, null, null, null, null, null, null, null, route, null, null, 0, 0, 0, false, null, null, null, null, null, 33546238);
        ReplyBuilder.startsWithMatch(dialog, TravelModeDetector.buildRouteMessage(route), null, 6);
        dialog.awaitInput();
    }

    /**
     * The day is daysAgo before today, in the system zone; the range runs from its midnight to
     * just before the next midnight, and end plus one passes that next midnight itself to
     * getHistory.
     */
    public final List<HistoryEntry> messagesInPeriod(Day period) {
        SuggestionsGateway repository = this.session;
        LocalDateTime now = repository.currentTime();
        Day today = Day.TODAY;
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = now.toLocalDate().minusDays(period.daysAgo);
        long dayStart = day.atStartOfDay(zone).toInstant().toEpochMilli();
        long nextDayStart = day.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
        TimeRange range;
        if (nextDayStart <= Long.MIN_VALUE) {
            range = TimeRange.EMPTY;
        } else {
            range = new TimeRange(dayStart, nextDayStart - 1L);
        }
        return repository.getHistory(range.start, range.end + 1L);
    }

    /**
     * A new index is built on every call from the pending and stored items and the app's snapshot,
     * so each lookup sees the current contacts.
     */
    public final MessageIndex createMessageIndex() {
        SuggestionsGateway repository = this.session;
        return new MessageIndex(repository.getPendingItems(), repository.getStoredItems(), repository.owner.snapshot());
    }

    /**
     * Returns to READING with the draft cleared, then offers the next message if any is unread or
     * else just keeps listening.
     */
    public final void readNextMessage(ReplyBuilder dialog) {
        state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
        Command.ShowDraft clearDraft = new Command.ShowDraft(null);
        dialog.actions.add(clearDraft);
        int pendingCount = this.filterMessages(state.filter).size();
        String prompt;
        if (pendingCount > 0) {
            if (pendingCount == 1) {
                prompt = "Tem mais uma mensagem. Quer ouvir?";
            } else {
                prompt = "Tem mais mensagens. Quer ouvir a próxima?";
            }

            ReplyBuilder.startsWithMatch(dialog, prompt, null, 6);
            this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, PendingOffer.NEXT, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554303);
            dialog.awaitInput();
        } else {
            this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, PendingOffer.NONE, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554303);
            dialog.awaitInput();
        }
    }



    /**
     * Routes a classified intent.
     */
    public final void handleIntent(ReplyBuilder reply, UserIntent input) {

        // Stop only stops speech and ends; Later says a rotating goodbye and ends.
        if (Intrinsics.areEqual(input, UserIntent.Stop.INSTANCE)) {
            reply.addAction(Command.StopSpeaking.INSTANCE);
            reply.finished = true;
            reply.pendingInput = false;
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Later.INSTANCE)) {
            String farewell = resources.nextPhrase(ReplyPhrases.goodbyePhrases);
            ReplyBuilder.say(reply, farewell, null, 6);
            reply.finished = true;
            reply.pendingInput = false;
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Yes.INSTANCE)) {

            // The offer pending in the state decides what Yes means: ordinal 0 reads if anything
            // is unread and otherwise invites speech, 1 starts a message to the current target,
            // and 2 and 3 read the next group.
            int ordinal = state.phase.ordinal();
            if (ordinal == 0) {
                if (!filterMessages(state.filter).isEmpty()) {
                    readNext(reply);
                    return;
                }
                ReplyBuilder.say(reply, "Pode falar.", null, 6);
                reply.awaitInput();
                return;
            }
            if (ordinal == 1) {
                sendMessage(reply, null, null, false);
                return;
            }
            if (ordinal == 2 || ordinal == 3) {
                readNext(reply);
                return;
            }

            Logger2.noBranchMatched();
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.No.INSTANCE)) {

            ArrayList<ReadingGroup> filtered = filterMessages(state.filter);
            int totalCount = 0;
            for (ReadingGroup group : filtered) {
                totalCount += group.messages.size();
            }
            // After a declined reply offer with messages left, the next message is offered instead
            // of closing.
            boolean isKeeping = totalCount > 0 && state.phase == PendingOffer.REPLY;

            if (isKeeping) {
                ReplyBuilder.say(reply, "Tudo bem. Quer ouvir a próxima?", null, 6);
                // The last argument flags which fields keep their current value.
                state = ConversationState.copy(
                        state, null, null, null, null, null, null, null,
                        PendingOffer.NEXT,
                        null, null, null, null, null, null, null, null,
                        0, 0, 0, false,
                        null, null, null, null, null,
                        33554303);
                reply.awaitInput();
                return;
            }

            String end;
            if (totalCount > 0) {
                // Example: three unread give 'Tudo bem. Ficam três para depois.' and one gives
                // 'Tudo bem. Fica uma para depois.', the true argument choosing the feminine word.
                String count = DateValueParser.longToWords(totalCount, true);
                end = "Tudo bem. Ficam " + count + " para depois.";
                if (totalCount == 1) end = "Tudo bem. Fica " + count + " para depois.";
            } else {
                end = resources.nextPhrase(ReplyPhrases.ackPhrases);
            }

            ReplyBuilder.say(reply, end, null, 6);
            reply.finished = true;
            reply.pendingInput = false;
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Repeat.INSTANCE)) {
            readLastMessage(reply);
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Next.INSTANCE)) {
            readNext(reply);
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Previous.INSTANCE)) {
            handlePrevious(reply);
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Slower.INSTANCE)) {

            // Each request changes the speech rate by 0.15. When a hint is stored, it is repeated
            // after the confirmation.
            // These confirmations are not kept as the hint, nor for "repete".
            reply.actions.add(new Command.AdjustRate(-0.15f));
            String hint = state.hint;

            if (hint != null) {
                ReplyBuilder.say(reply, "Certo, mais devagar. " + hint, null, 4);
            } else {
                ReplyBuilder.say(reply, "Certo, vou falar mais devagar.", null, 4);
            }

            reply.awaitInput();
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Faster.INSTANCE)) {
            reply.actions.add(new Command.AdjustRate(0.15f));
            ReplyBuilder.say(reply, "Certo, vou falar mais rápido." , null, 4);
            reply.awaitInput();
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Louder.INSTANCE)) {
            reply.actions.add(new Command.AdjustVolume(true));
            ReplyBuilder.say(reply, "Aumentei o volume.", null, 4);
            reply.awaitInput();
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Quieter.INSTANCE)) {
            reply.actions.add(new Command.AdjustVolume(false));
            ReplyBuilder.say(reply, "Abaixei o volume.", null, 4);
            reply.awaitInput();
            return;
        }

        if (input instanceof UserIntent.Ask) {

            UserIntent.Ask askIntent = (UserIntent.Ask) input;
            // Questions about a message need a current group; without one, an offer to read is
            // made instead.
            ReadingGroup current = state.current;

            if (current == null) {

                ReplyBuilder.say(reply, "Ainda não li nenhuma mensagem. Quer que eu leia?", null, 6);

                state = ConversationState.copy(
                        state, null, null, null, null, null, null, null,
                        PendingOffer.READ,
                        null, null, null, null, null, null, null, null,
                        0, 0, 0, false,
                        null, null, null, null, null,
                        33554303);

                reply.awaitInput();
                return;
            }

            ResolvedName person = createContactIndex().describe(current.conversationTitle);
            AskKind tipo = askIntent.kind;
            List<HistoryEntry> mensagens = current.messages;

            String sujeito;
            if (tipo == AskKind.WHO) {
                sujeito = "Foi " + person.name + ".";
            } else {

                List<Regex> lista;
                // Each kind searches its own pattern list, time, date, money or place; ordinal 4
                // has none and gets the 'não fala de isso' answer.
                switch (tipo.ordinal()) {
                    case 0:
                        lista = ExtractionPatterns.timePatterns;
                        break;
                    case 1:
                        lista = ExtractionPatterns.datePatterns;
                        break;
                    case 2:
                        lista = ExtractionPatterns.moneyPatterns;
                        break;
                    case 3:
                        lista = ExtractionPatterns.placePatterns;
                        break;
                    case 4:
                        lista = null;
                        break;
                    default:
                        Logger2.noBranchMatched();
                        return;
                }

                String trecho = null;

                if (lista != null) {

                    // Messages are scanned in AskMessageOrder; the first one with a matching
                    // pattern gives the answer, the patterns tried in list order.
                    for (HistoryEntry item : CollectionUtils.sortedWith(
                            mensagens,
                            new AskMessageOrder<HistoryEntry>())) {

                        MessageKind tipoItem = item.kind;

                        if (tipoItem == MessageKind.TEXT
                                || tipoItem == MessageKind.REPLY
                                || tipoItem == MessageKind.MEDIA) {

                            for (Regex padrao : lista) {

                                MatchResult encontrada = padrao.find(item.text, 0);

                                if (encontrada != null) {

                                    String valor = null;

                                    // The first non-blank capture group wins over the whole match.
                                    for (String grupo : CollectionUtils.drop(encontrada.getGroupValues(), 1)) {
                                        if (!StringUtils.isBlank(grupo)) {
                                            valor = grupo;
                                            break;
                                        }
                                    }

                                    if (valor != null) {
                                        trecho = StringUtils.trim(valor).toString();
                                    }

                                    if (trecho == null) {
                                        trecho = StringUtils.trim(
                                                encontrada.getValue()).toString();
                                    }

                                    break;
                                }
                            }
                        }

                        if (trecho != null) break;
                    }
                }

                // Gender ordinals 0 and 1 call the sender 'Ele' or 'Ela'; otherwise the
                // capitalized name is used.
                switch (person.gender.ordinal()) {
                    case 0:
                        sujeito = "ele";
                        break;
                    case 1:
                        sujeito = "ela";
                        break;
                    case 2:
                        sujeito = null;
                        break;
                    default:
                        Logger2.noBranchMatched();
                        return;
                }

                if (sujeito != null) {
                    sujeito = TextSimilarity.capitalizeFirst(sujeito);
                } else {
                    sujeito = person.capitalizedName();
                }

                if (trecho == null) {

                    String substantivo;
                    switch (tipo.ordinal()) {
                        case 0: substantivo = "horário"; break;
                        case 1: substantivo = "dia"; break;
                        case 2: substantivo = "valor"; break;
                        case 3: substantivo = "lugar"; break;
                        default: substantivo = "isso"; break;
                    }

                    sujeito = "A mensagem não fala de " + substantivo + ".";

                } else {

                    String texto = ChatTextNormalizer.normalizeText(trecho);
                    String horario = "";

                    if (tipo == AskKind.TIME) {

                        // Every '\b' in the leading-word pattern is replaced by an explicit
                        // boundary built from Unicode letters and digits, so accented words such
                        // as 'às' are recognised as whole words.
                        String expressao = StringsKt.replace(
                                "^(às|as|a partir|depois|antes|lá|umas|pelas)\\b", "\\b",
                                "(?:(?<![\\p{L}\\p{N}_])(?=[\\p{L}\\p{N}_])|(?<=[\\p{L}\\p{N}_])(?![\\p{L}\\p{N}_]))", false);

                        int mascara = 0;
                        for (kotlin.text.RegexOption opcao : (Set<kotlin.text.RegexOption>) SetUtils.setOf(kotlin.text.RegexOption.IGNORE_CASE)) {
                            mascara |= opcao.getValue();
                        }

                        Pattern pattern = Pattern.compile(expressao,
                                mascara | Pattern.UNICODE_CASE);

                        // A time that does not start with 'às', 'a partir', 'depois' or the like
                        // gets 'às ' in front, so '8h' is said as 'às 8h' while 'depois das 8'
                        // stays as it is.
                        if (!pattern.matcher(trecho).find()) {
                            horario = "às ";
                        }
                    }

                    sujeito = sujeito + " falou: " + horario + texto + ".";
                }
            }

            ReplyBuilder.say(reply, sujeito, null, 6);
            reply.awaitInput();
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.WhoSent.INSTANCE)) {

            MessageFilter queue = MessageFilter.Any.INSTANCE;
            ArrayList<ReadingGroup> pending = filterMessages(queue);

            if (pending.isEmpty()) {
                ReplyBuilder.say(reply, "Não tem mensagem nova.", null, 6);
                reply.finished = true;
                reply.pendingInput = false;
                return;
            }

            // WhoSent lists the senders of all unread messages, regardless of the current filter,
            // and offers to read them in OFFERED_READING.
            String list = MessageUtils.describeNewMessages(pending, createContactIndex());
            String ask = list + " Quer ouvir?";
            ReplyBuilder.say(reply, ask, null, 6);

            state = ConversationState.copy(
                    state,
                    ConversationStep.OFFERED_READING,
                    queue,
                    null, null, null, null, null,
                    PendingOffer.READ,
                    null, null, null, null, null, null, null, null,
                    0, 0, 0, false,
                    null, null, null, null, null,
                    33554300);

            reply.awaitInput();
            return;
        }

        if (input instanceof UserIntent.AnyNew) {

            Payload who = ((UserIntent.AnyNew) input).from;

            if (who != null) {

                ResolutionResult result = resolveRecipient(who);

                if (result instanceof ResolutionResult.Resolved) {

                    ResolutionResult.Resolved aResult = (ResolutionResult.Resolved) result;
                    TargetChannel destino = aResult.target;
                    String queue = destino.chatId;
                    ResolvedName pessoa = destino.person;

                    int before = 0;
                    if (queue != null) {

                        MessageFilter queue2 = new MessageFilter.Conversation(queue);
                        ArrayList<ReadingGroup> pending = filterMessages(queue2);

                        for (ReadingGroup group : pending) {
                            before += group.messages.size();
                        }
                    }

                    // A named person with no unread message gets a plain 'no new message'; the
                    // offer to read is made only when there is something.
                    if (before == 0) {
                        String nome = pessoa.withPreposition();
                        String empty = "Não tem mensagem nova " + nome + ".";
                        ReplyBuilder.say(reply, empty, null, 6);
                        reply.awaitInput();
                        return;
                    }

                    String cardinal = DateValueParser.longToWords(before, true);
                    String sufixo = before == 1 ? "mensagem" : "mensagens";
                    String nomePessoa = pessoa.withPreposition();
                    String frase = "Tem sim: " + cardinal + " " + sufixo + " " + nomePessoa + ". Quer ouvir?";

                    ReplyBuilder.say(reply, frase, null, 6);

                    // queue is not null here: a null key left the count at zero and returned
                    // above.
                    state = ConversationState.copy(
                            state,
                            ConversationStep.OFFERED_READING,
                            new MessageFilter.Conversation(Objects.requireNonNull(queue)),
                            null, null, null,
                            aResult.target,
                            null,
                            PendingOffer.READ,
                            null, null, null, null, null, null, null, null,
                            0, 0, 0, false,
                            null, null, null, null, null,
                            33554268);

                    reply.awaitInput();
                    return;
                }

                if (result instanceof ResolutionResult.Multiple) {

                    ArrayList<TargetChannel> candidatos = ((ResolutionResult.Multiple) result).candidates;
                    showMultipleContacts(reply, ReplyMode.READ, candidatos, null, false);
                    return;
                }

                if (Intrinsics.areEqual(result, ResolutionResult.NotFound.INSTANCE)) {
                    String pronome = pronounFor(who);
                    String msg = "Não achei " + pronome + " nos seus contatos.";
                    ReplyBuilder.say(reply, msg, null, 6);
                    reply.awaitInput();
                    return;
                }

                Logger2.noBranchMatched();
                return;
            }

            MessageFilter allMessages = MessageFilter.Any.INSTANCE;
            ArrayList<ReadingGroup> allNew3 = filterMessages(allMessages);

            if (allNew3.isEmpty()) {
                ReplyBuilder.say(reply, "Não tem mensagem nova.", null, 6);
                reply.finished = true;
                reply.pendingInput = false;
                return;
            }

            String description = describeNewMessages(allNew3);
            String respostaSim = "Tem sim. " + description + " Quer ouvir?";
            ReplyBuilder.say(reply, respostaSim, null, 6);

            state = ConversationState.copy(
                    state,
                    ConversationStep.OFFERED_READING,
                    allMessages,
                    null, null, null, null, null,
                    PendingOffer.READ,
                    null, null, null, null, null, null, null, null,
                    0, 0, 0, false,
                    null, null, null, null, null,
                    33554300);

            reply.awaitInput();
            return;
        }

        if (input instanceof UserIntent.WhoOnDay) {

            Day day = ((UserIntent.WhoOnDay) input).day;
            reportNewMessages(reply, day);
            return;
        }

        List<HistoryEntry> matching = EmptyCollections.LIST;

        if (input instanceof UserIntent.Summarize) {

            Day day2 = ((UserIntent.Summarize) input).day;
            Payload who2 = ((UserIntent.Summarize) input).from;

            // Without a day the whole history is summarized, described as 'nos últimos dias'.
            List<HistoryEntry> mensagens = day2 != null
                    ? messagesInPeriod(day2)
                    : session.getHistory(0L, Long.MAX_VALUE);

            String periodName = day2 != null ? day2.label : "nos últimos dias";

            if (who2 == null) {

                String summarized;
                 {
                    if (mensagens.isEmpty()) {
                        String name = TextSimilarity.capitalizeFirst(periodName);
                        summarized = name + " não chegou mensagem.";
                    } else {
                        MessageIndex index = createContactIndex();
                        summarized = ChatText.describeConversations(mensagens, index, periodName);
                    }
                }

                ReplyBuilder.say(reply, summarized, null, 6);
                reply.awaitInput();
                return;
            }

            ResolutionResult result = resolveRecipient(who2);

            if (result instanceof ResolutionResult.Multiple) {

                ArrayList<TargetChannel> todos = ((ResolutionResult.Multiple) result).candidates;
                showMultipleContacts(reply, ReplyMode.READ, todos, null, false);
                return;
            }

            if (Intrinsics.areEqual(result, ResolutionResult.NotFound.INSTANCE)) {
                String pronome = pronounFor(who2);
                String msg = "Não achei mensagem de " + pronome + ".";
                ReplyBuilder.say(reply, msg, null, 6);
                reply.awaitInput();
                return;
            }

            if (!(result instanceof ResolutionResult.Resolved)) {
                Logger2.noBranchMatched();
                return;
            }

            ResolutionResult.Resolved aResult2 = (ResolutionResult.Resolved) result;
            TargetChannel target2 = aResult2.target;
            String chatId = target2.chatId;

            // Messages are kept for the person's chat id; a person with no chat id matches nothing
            // and gets the 'não chegou mensagem' answer.
            if (chatId != null) {

                ArrayList<HistoryEntry> filtrados = new ArrayList<>();
                matching = filtrados;
                for (HistoryEntry item : mensagens) {
                    if (item.chatId.equals(chatId)) {
                        filtrados.add(item);
                    }
                }
            }

            if (matching.isEmpty()) {
                ResolvedName pessoaChat = target2.person;
                String nome = pessoaChat.withPreposition();
                String name = TextSimilarity.capitalizeFirst(periodName);
                String frase = name + " não chegou mensagem " + nome + ".";
                ReplyBuilder.say(reply, frase, null, 6);
                reply.awaitInput();
                return;
            }

            state = ConversationState.copy(
                    state, null, null, null, null, null,
                    aResult2.target,
                    null, null, null, null, null, null, null, null, null, null,
                    0, 0, 0, false,
                    null, null, null, null, null,
                    33554399);

            MessageIndex index2 = createContactIndex();

            List<HistoryEntry> lista = CollectionUtils.sortedWith(
                    matching, new SummaryMessageOrder<HistoryEntry>());

            String resumo;
             {
                if (lista.isEmpty()) {
                    resumo = "Não tem mensagem.";
                } else {
                    HistoryEntry primeira = (HistoryEntry) CollectionUtils.first(lista);
                    int total = lista.size();

                    String termo = DateValueParser.longToWords(total, true)
                            + (total == 1 ? " mensagem" : " mensagens");

                    boolean grupo = primeira.isGroup;
                    String origem = primeira.title;
                    ResolvedName remetente = grupo
                            ? null : index2.describe(origem);

                    // The opening always ends in ', ', so the name follows in its plain form and
                    // the group sentence uses 'no'.
                    String inicio = TextSimilarity.capitalizeFirst(periodName) + ", ";

                    String frase;
                    if (remetente != null) {
                        frase = inicio
                                + (inicio.isEmpty() ? remetente.capitalizedName() : remetente.name)
                                + " mandou "
                                + termo;

                    } else {
                        frase = inicio + (inicio.isEmpty() ? "No" : "no") + " grupo "
                                + origem + " chegaram ";
                        frase = new StringBuilder(frase).append(termo).toString();
                    }

                    StringBuilder sb = new StringBuilder(frase);

                    int horaInicio = Instant.ofEpochMilli(((HistoryEntry) CollectionUtils.first(lista)).timestamp)
                            .atZone(ZoneId.systemDefault())
                            .getHour();
                    int horaFim = Instant.ofEpochMilli(((HistoryEntry) CollectionUtils.last(lista)).timestamp)
                            .atZone(ZoneId.systemDefault())
                            .getHour();

                    String periodo;
                    // Same hour: 'por volta da meia-noite', 'do meio-dia', 'da' for 1 and 13,
                    // 'das' otherwise; different hours give 'entre X e Y'.
                    if (horaInicio == horaFim) {
                        String descricao;
                        if (horaInicio == 0) {
                            descricao = "da meia-noite";
                        } else if (horaInicio == 1) {
                            descricao = "da " + ChatText.describeHour(horaInicio);
                        } else if (horaInicio == 12) {
                            descricao = "do meio-dia";
                        } else if (horaInicio == 13) {
                            descricao = "da " + ChatText.describeHour(horaInicio);
                        } else {
                            descricao = "das " + ChatText.describeHour(horaInicio);
                        }
                        periodo = ", por volta " + descricao;
                    } else {
                        String inicioHoras = ChatText.describeHour(horaInicio);
                        String fimHoras = ChatText.describeHour(horaFim);
                        periodo = ", entre " + inicioHoras + " e " + fimHoras;
                    }

                    sb.append(periodo);

                    LinkedHashMap<MediaType, Integer> midia = new LinkedHashMap<>();
                    int texto = 0;
                    int outros = 0;

                    for (HistoryEntry msg : lista) {
                        // Kind ordinals 0 and 1 count as text, 3 as media by type (OTHER when
                        // missing), and the rest as other.
                        int tipo = msg.kind.ordinal();
                        if (tipo == 0 || tipo == 1) {
                            texto++;
                        } else if (tipo == 3) {
                            MediaType tipoMidia = msg.mediaType;
                            if (tipoMidia == null) {
                                tipoMidia = MediaType.OTHER;
                            }
                            Integer atual = midia.get(tipoMidia);
                            int contagem = atual != null ? atual : 0;
                            midia.put(tipoMidia, contagem + 1);
                        } else {
                            outros++;
                        }
                    }

                    ArrayList<String> partes = new ArrayList<>();

                    if (texto > 0) {
                        String cardinal = DateValueParser.longToWords(texto, true);
                        partes.add(cardinal + " de texto");
                    }

                    for (Map.Entry<MediaType, Integer> entrada : midia.entrySet()) {
                        MediaType tipoMidia = entrada.getKey();
                        int quantidade = entrada.getValue();

                        kotlin.Triple nomes;
                        switch (tipoMidia.ordinal()) {
                            case 0:
                                // The third value marks feminine nouns, so the number agrees:
                                // 'duas fotos', 'dois áudios'.
                                nomes = new kotlin.Triple<>("foto", "fotos", Boolean.TRUE);
                                break;
                            case 1:
                                nomes = new kotlin.Triple<>("áudio", "áudios", Boolean.FALSE);
                                break;
                            case 2:
                                nomes = new kotlin.Triple<>("vídeo", "vídeos", Boolean.FALSE);
                                break;
                            case 3:
                                nomes = new kotlin.Triple<>("documento", "documentos", Boolean.FALSE);
                                break;
                            case 4:
                                nomes = new kotlin.Triple<>("figurinha", "figurinhas", Boolean.TRUE);
                                break;
                            case 5:
                                nomes = new kotlin.Triple<>("localização", "localizações", Boolean.TRUE);
                                break;
                            case 6:
                                nomes = new kotlin.Triple<>("contato", "contatos", Boolean.FALSE);
                                break;
                            case 7:
                                nomes = new kotlin.Triple<>("gif", "gifs", Boolean.FALSE);
                                break;
                            case 8:
                                nomes = new kotlin.Triple<>("enquete", "enquetes", Boolean.TRUE);
                                break;
                            default:
                                nomes = new kotlin.Triple<>("arquivo", "arquivos", Boolean.FALSE);
                                break;
                        }

                        String singular = (String) nomes.getFirst();
                        String plural = (String) nomes.getSecond();
                        boolean feminino = (Boolean) nomes.getThird();

                        String cardinalMidia = DateValueParser.longToWords(quantidade, feminino);
                        String sufixo = quantidade == 1 ? singular : plural;
                        partes.add(cardinalMidia + " " + sufixo);
                    }

                    if (outros > 0) {
                        String cardinalOutros = DateValueParser.longToWords(outros, true);
                        String sufixo = outros == 1 ? " outra" : " outras";
                        partes.add(cardinalOutros + sufixo);
                    }

                    String listaMidias;
                     {
                        // Text alone gets no breakdown; otherwise parts are joined with commas and
                        // ' e '. Example: three texts and two photos add ': três de texto e duas
                        // fotos'.
                        if (partes.size() == 1
                                && texto > 0) {
                            listaMidias = null;
                        } else if (partes.isEmpty()) {
                            listaMidias = "";
                        } else if (partes.size() == 1) {
                            listaMidias = (String) partes.get(0);
                        } else {
                            List<String> anteriores =
                                    CollectionUtils.dropLast(partes);
                            String inicioLista = CollectionUtils.joinToString(
                                    anteriores, ", ", null, null, 0, null, 62);
                            String ultimo = (String) CollectionUtils.last(partes);
                            listaMidias = new StringBuilder(inicioLista)
                                    .append(" e ")
                                    .append(ultimo)
                                    .toString();
                        }
                    }

                    if (listaMidias != null) {
                        sb.append(": ").append(listaMidias);
                    }

                    sb.append(".");

                    ArrayList<HistoryEntry> textMessages = new ArrayList<>();

                    for (HistoryEntry msg2 : lista) {
                        MessageKind tipoItem = msg2.kind;
                        if (tipoItem == MessageKind.TEXT || tipoItem == MessageKind.REPLY) {
                            textMessages.add(msg2);
                        }
                    }

                    ArrayList<HistoryEntry> nonEmpty = new ArrayList<>();

                    for (HistoryEntry msg3 : textMessages) {
                        if (!StringUtils.isBlank(msg3.text)) {
                            nonEmpty.add(msg3);
                        }
                    }

                    List<HistoryEntry> listaFinal = nonEmpty;

                    // One text message is quoted whole; two or more quote the first and the last
                    // in summary order.
                    if (listaFinal.size() == 1) {
                        HistoryEntry onlyText = listaFinal.get(0);
                        String textoSentenca = ChatText.toSentence(onlyText.text);
                        sb.append(" A mensagem: ").append(textoSentenca);
                    } else if (listaFinal.size() >= 2) {
                        HistoryEntry primeiraMensagem = (HistoryEntry) CollectionUtils.first(listaFinal);
                        sb.append(" A primeira: ")
                                .append(ChatText.toSentence(primeiraMensagem.text));
                        HistoryEntry ultimaMensagem = (HistoryEntry) CollectionUtils.last(listaFinal);
                        sb.append(" A última: ")
                                .append(ChatText.toSentence(ultimaMensagem.text));
                    }

                    int scamCount = 0;

                    for (HistoryEntry msg4 : listaFinal) {
                        // Each text message is classified without contact context (false), and
                        // only HIGH counts toward the scam warning.
                        if (ScamMessageClassifier.classify(msg4.text, false).level == RiskLevel.HIGH) {
                            scamCount++;
                            if (scamCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                return;
                            }
                        }
                    }

                    if (scamCount > 0) {
                        String avisoScam;
                         {
                            if (scamCount == 1) {
                                avisoScam = " Atenção: uma delas tem sinais de golpe.";
                            } else {
                                String numero = DateValueParser.longToWords(scamCount, true);
                                avisoScam = " Atenção: " + numero + " delas têm sinais de golpe.";
                            }
                        }
                        sb.append(avisoScam);
                    }

                    resumo = sb.toString();
                }
            }

            ReplyBuilder.say(reply, resumo, null, 6);
            reply.awaitInput();
            return;
        }

        if (input instanceof UserIntent.Read) {
            handleReadIntent(reply, (UserIntent.Read) input);
            return;
        }

        if (input instanceof UserIntent.Reply) {

            Payload alvo = ((UserIntent.Reply) input).target;
            String conteudo = ((UserIntent.Reply) input).content;
            boolean pergunta = ((UserIntent.Reply) input).isQuestion;

            sendMessage(reply, alvo, conteudo, pergunta);
            return;
        }

        if (input instanceof UserIntent.Correct || input instanceof UserIntent.Append) {
            String noPending = "Não tem nenhuma mensagem sendo escrita agora."
                    + " Se quiser responder, é só dizer: responder.";
            ReplyBuilder.say(reply, noPending, null, 6);
            reply.awaitInput();
            return;
        }

        if (input instanceof UserIntent.Call) {

            Payload alvo = ((UserIntent.Call) input).target;
            ReplyMode modo = ReplyMode.CALL;

            TargetChannel destino;

            // No target, or a non-text one, calls the current target.
            if (alvo == null || alvo instanceof Payload.Other) {

                destino = this.state.target;

            } else if (alvo instanceof Payload.TextPayload) {

                ResolutionResult resolutionResult = resolveRecipient(alvo);

                if (resolutionResult instanceof ResolutionResult.Resolved) {

                    destino = ((ResolutionResult.Resolved) resolutionResult).target;

                } else {

                    if (resolutionResult instanceof ResolutionResult.Multiple) {
                        ArrayList<TargetChannel> candidatos =
                                ((ResolutionResult.Multiple) resolutionResult).candidates;
                        showMultipleContacts(reply, modo, candidatos, null, false);
                        return;
                    }

                    if (Intrinsics.areEqual(resolutionResult,
                            ResolutionResult.NotFound.INSTANCE)) {

                        Payload.TextPayload texto =
                                (Payload.TextPayload) alvo;
                        String nome = texto.text;

                        // A close-name suggestion takes over the turn; only without one is the
                        // not-found explanation given.
                        if (!suggestContact(reply, modo, nome, null, false)) {

                            boolean hasPermission = session.hasContactsPermission();
                            String ondeProcurei = hasPermission
                                    ? "nem em Minha Família nem na agenda do celular"
                                    : "em Minha Família. Para eu procurar também na agenda do"
                                            + " celular, abra Minha Família e toque em Permitir ver"
                                            + " a agenda";
                            String msg = "Não achei " + nome + " " + ondeProcurei + ".";
                            ReplyBuilder.say(reply, msg, null, 6);
                            reply.awaitInput();
                            return;
                        }

                        return;
                    }

                    Logger2.noBranchMatched();
                    return;
                }

            } else {

                Logger2.noBranchMatched();
                return;
            }

            if (destino == null) {

                String sendPrompt = "Para quem você quer ligar?";
                ReplyBuilder.say(reply, sendPrompt, null, 6);

                TargetPrompt speech = new TargetPrompt(modo, EmptyList.INSTANCE, null, false);
                state = ConversationState.copy(
                        state,
                        ConversationStep.CHOOSING_TARGET,
                        null, null, null, null, null, null, null, null,
                        speech,
                        null, null, null, null, null, null,
                        0, 0, 0, false,
                        null, null, null, null, null,
                        33553918);
                reply.awaitInput();
                return;
            }

            // A resolved person goes to askCallConfirmation, which also makes sure there is a
            // number to call.
            askCallConfirmation(reply, destino);
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.ClockTime.INSTANCE)) {

            LocalDateTime dateTime = session.currentTime();

            int hora = dateTime.getHour();
            int minutos = dateTime.getMinute();

            String parteMinutos = "";
            // Example: 15:30 gives 'Agora são três e meia da tarde.', 13:00 gives 'Agora é uma
            // hora da tarde.', and 00:15 gives 'Agora é meia-noite e quinze.'.
            if (minutos == 30) {
                parteMinutos = " e meia";
            } else if (minutos != 0) {
                String n = DateValueParser.longToWords(minutos, false);
                parteMinutos = " e " + n;
            }

            String frase;
            if (hora == 0) {
                frase = "Agora é meia-noite" + parteMinutos + ".";
            } else if (hora == 12) {
                frase = "Agora é meio-dia" + parteMinutos + ".";
            } else {
                int h12 = hora > 12 ? hora - 12 : hora;
                String hNum = DateValueParser.longToWords(h12, true);
                String periodo;
                if (hora >= 1 && hora < 6) {
                    periodo = "da madrugada";
                } else if (hora >= 6 && hora < 12) {
                    periodo = "da manhã";
                } else if (hora >= 13 && hora < 18) {
                    periodo = "da tarde";
                } else {
                    periodo = "da noite";
                }
                String verbo = h12 == 1 ? "é" : "são";
                String sufixoHoras = minutos == 0
                        ? (h12 == 1 ? " hora" : " horas") : "";
                String prefixo = "Agora " + verbo + " " + hNum + sufixoHoras;
                frase = new StringBuilder(prefixo)
                        .append(parteMinutos)
                        .append(" ").append(periodo)
                        .append(".").toString();
            }

            ReplyBuilder.say(reply, frase, null, 6);
            reply.awaitInput();
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.ClockDate.INSTANCE)) {

            LocalDateTime dateTime = session.currentTime();

            DayOfWeek diaSemana = dateTime.getDayOfWeek();
            String nomeDia;

            if (diaSemana == null) {
                nomeDia = "";
            } else {
                switch (diaSemana) {
                    case MONDAY: nomeDia = "segunda-feira"; break;
                    case TUESDAY: nomeDia = "terça-feira"; break;
                    case WEDNESDAY: nomeDia = "quarta-feira"; break;
                    case THURSDAY: nomeDia = "quinta-feira"; break;
                    case FRIDAY: nomeDia = "sexta-feira"; break;
                    case SATURDAY: nomeDia = "sábado"; break;
                    case SUNDAY: nomeDia = "domingo"; break;
                    default:
                        Logger2.noBranchMatched();
                        return;
                }
            }

            // A null date text is spoken as empty instead of failing.
            String data = DateValueParser.formatDayOfMonth(dateTime.getDayOfMonth(), dateTime.getMonthValue(), null);
            if (data == null) data = "";

            String speech = "Hoje é " + nomeDia + ", " + data + ".";
            ReplyBuilder.say(reply, speech, null, 6);
            reply.awaitInput();
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Help.INSTANCE)) {

            String speech = "Você pode me pedir: ler as mensagens, quem falou com você hoje,"
                    + " o que alguém falou ontem, um resumo da conversa, repetir, responder, ou ligar"
                    + " para alguém da família. Eu também leio papéis pela câmera.";

            ReplyBuilder.say(reply, speech, null, 6);
            reply.awaitInput();
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Greeting.INSTANCE)) {
            ReplyBuilder.say(reply, "Oi! Pode falar.", null, 6);
            reply.awaitInput();
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.Thanks.INSTANCE)) {
            ReplyBuilder.say(reply, "De nada!", null, 6);
            reply.finished = true;
            reply.pendingInput = false;
            return;
        }

        if (Intrinsics.areEqual(input, UserIntent.OpenCamera.INSTANCE)) {
            ReplyBuilder.say(reply, "Vou abrir a câmera.", null, 6);
            reply.addAction(Command.OpenCamera.INSTANCE);
            reply.finished = true;
            reply.pendingInput = false;
            return;
        }

        if (input instanceof UserIntent.Unknown) {

            String input2 = this.lastInput;

            // The AI fallback takes only idle-step utterances of at least two words and at most
            // 240 characters, with AI enabled and memory ready. It leaves finished and
            // pendingInput false, so build returns just AskAiCommand: no speech and no EndSession.
            if (!this.confirmed) {

                AppContainer ctx = session.owner;

                // Short multi-word phrases are handed to the AI command fallback.
                if (ctx.isAiEnabled() && ctx.memory().isReady()
                        && ArrayHelpers.asList(new ConversationStep[]{
                                ConversationStep.IDLE,
                                ConversationStep.READING,
                                ConversationStep.OFFERED_READING}).contains(state.step)
                        && !StringUtils.isBlank(input2)
                        && input2.length() <= 240
                        && StringUtils.split(
                                StringUtils.trim(input2).toString(),
                                new char[]{' '}).size() >= 2) {

                    reply.actions.add(new Command.AskAiCommand(input2));
                    reply.finished = false;
                    reply.pendingInput = false;
                    return;
                }
            }

            handleUnrecognized(reply);
            return;
        }

        // Intents not matched by any branch are only logged, and the reply is left unchanged.
        Logger2.noBranchMatched();
    }




    /**
     * Answers a question about saved guides, tried only for a guide question or a follow-up to the
     * guide in chatId. Parsable notes are matched by title; one match is answered, several are
     * narrowed by alternate names, best term match or the preferred id, and if still several, up
     * to four are offered for a choice in GUIDE_CHOOSE.
     */
    public final boolean tryHandleSavedNote(ReplyBuilder dialog, String spoken) {
        List<Note> notes = this.session.savedNotes();
        if (!notes.isEmpty()) {
            boolean refersBack = this.chatId != null && RemoteCommandParser.isFollowUp(spoken);
            Regex requestPattern = RemoteCommandParser.QUESTION_PATTERN;
            if (requestPattern.containsMatchIn(SpeechText.clean(TextSimilarity.normalizeText(spoken))) || refersBack) {
                Long preferredId = this.chatId;
                ArrayList parsed = new ArrayList<>();
                for (Note note : notes) {
                    ObjectRecord record = RemoteCommandParser.parseNote(note.text);
                    if (record != null) {
                        parsed.add(new Pair<>(note, record));
                    }
                }
                RemoteCommandParser.Hit match;
                if (parsed.isEmpty()) {
                    match = null;
                } else {
                    List terms = RemoteCommandParser.tokenize(spoken);
                    ArrayList parsedNotes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsed, 10));
                    for (int i = 0; i < parsed.size(); i++) {
                        parsedNotes.add((Note) ((Pair) parsed.get(i)).first);
                    }
                    NoteMatchResult result = NoteMatcher.match(spoken, parsedNotes);
                    List matchedIds;
                    if (result instanceof NoteMatchResult.Single) {
                        matchedIds = CollectionsKt.listOf(((NoteMatchResult.Single) result).note.id);
                    } else if (result instanceof NoteMatchResult.Several) {
                        Iterable several = ((NoteMatchResult.Several) result).notes;
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(several, 10));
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
                    // A single title match is taken as it is; otherwise each note's aliases are
                    // tried as titles.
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
                            List<String> alternateNames = ((ObjectRecord) pair.second).aliases;
                            for (String alternateName : alternateNames) {
                                List renamed = CollectionsKt.listOf(new Note(note.id, alternateName, note.text, note.kind,
                                        note.active, note.createdAt, note.pinned, note.useCount, note.shared,
                                        note.updatedAt));
                                if (NoteMatcher.match(spoken, renamed) instanceof NoteMatchResult.Single) {
                                    byAlternateName.add(item);
                                    break;
                                }
                            }
                        }
                        ArrayList alternateIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(byAlternateName, 10));
                        List chosenIds = alternateIds;
                        for (int i = 0; i < byAlternateName.size(); i++) {
                            alternateIds.add(Long.valueOf(((Note) ((Pair) byAlternateName.get(i)).first).id));
                        }
                        // A single alias match decides alone; otherwise the alias matches join the
                        // title matches, de-duplicated.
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
                        match = new RemoteCommandParser.Hit((FlowItem) note, record, RemoteCommandParser.matchItem(spoken, record));
                    } else if (selected.size() > 1) {
                        // findBestHit may find nothing; then the preferred note wins, else an
                        // ambiguous hit listing every candidate is built.
                        match = RemoteCommandParser.findBestHit(spoken, terms, selected, preferredId, false);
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
                                match = new RemoteCommandParser.Hit((FlowItem) preferred.first, record,
                                        RemoteCommandParser.matchItem(spoken, record));
                            } else {
                                Note note = (Note) ((Pair) CollectionUtils.first(selected)).first;
                                ObjectRecord record = (ObjectRecord) ((Pair) CollectionUtils.first(selected)).second;
                                ArrayList<Note> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                                for (int i = 0; i < selected.size(); i++) {
                                    options.add((Note) ((Pair) selected.get(i)).first);
                                }
                                match = new RemoteCommandParser.Hit((FlowItem) note, record, null, (List) options);
                            }
                        }
                    } else if (terms.isEmpty()) {
                        match = null;
                    } else {
                        // No title or alias matched: a term search over all parsed notes is made,
                        // unless the question has no terms.
                        match = RemoteCommandParser.findBestHit(spoken, terms, parsed, preferredId, true);
                    }
                }
                if (match != null) {
                    List<Note> candidates = (List) match.ambiguous;
                    // More than one candidate: at most four titles are listed ('A, B ou C') and
                    // shown for a tap; the question and the trimmed text are kept so onItemChoice
                    // can answer the original question.
                    if (candidates.size() > 1) {
                        Iterable firstFour = CollectionUtils.take(candidates, 4);
                        ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstFour, 10));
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
                        dialog.actions.add(new Command.ChooseObject((List) CollectionUtils.take(candidates, 4)));
                        ReplyBuilder.say(dialog, question, null, 6);
                        dialog.awaitInput();
                        return true;
                    }
                    handleContactInfo(dialog, match.note, match.guide, match.item, spoken);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Escalates as the retry count grows: first a rotating 'repeat' phrase, then examples, then a
     * pointer to the on-screen buttons, and the session ends.
     */
    public final void handleUnrecognized(ReplyBuilder dialog) {
        ConversationState current = this.state;
        int attempts = current.retryCount + 1;
        this.state = ConversationState.copy(current, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, attempts, 0, 0, false, null, null, null, null, null, 33488895);
        if (attempts != 1) {
            if (attempts != 2) {
                ReplyBuilder.say(dialog, "Se preferir, use os botões grandes da tela.", null, 6);
                dialog.finished = true;
                dialog.pendingInput = false;
                return;
            }
            ReplyBuilder.say(dialog, "Você pode dizer, por exemplo: ler mensagens, repetir ou responder.", null, 6);
            dialog.awaitInput();
            return;
        }
        ReplyBuilder.say(dialog, resources.nextPhrase(ReplyPhrases.repeatPhrases), null, 6);
        dialog.awaitInput();
    }

    /**
     * A number is needed before asking: the channel's record if it has a phone, else a contact
     * found by the spoken name that has one. Without one the user is told where to add it; with
     * one, CONFIRMING_CALL stores the contact and the question names the channel.
     */
    public final void askCallConfirmation(ReplyBuilder dialog, TargetChannel channel) {
        ContactRecord guide = channel.record;
        ResolvedName address = channel.contact;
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
            ReplyBuilder.say(dialog, Texts.join("Não tenho o telefone ", address.label(), ". ", hint), null, 6);
            dialog.awaitInput();
            return;
        }
        this.state = ConversationState.copy(this.state, ConversationStep.CONFIRMING_CALL, null, null, null, null, null,
                null, null, null, null, direct, null, null, null, null, null, 0, 0, 0, false, null, null, null, null,
                null, 33553406);
        String shortName = ContactNames.describe(address);
        int i = this.callChannel.ordinal();
        String suffix;
        // Channel ordinal 0 adds nothing, 1 adds ' pelo WhatsApp' and 2 ' por vídeo, pelo
        // WhatsApp'.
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
        ReplyBuilder.say(dialog, Texts.join("Quer que eu ligue ", shortName, suffix, "?"), null, 6);
        dialog.awaitInput();
    }

    /**
     * Takes the answer to 'which person?'. With no candidates the answer is resolved as a name;
     * with one, Yes picks it; with several, an ordinal word or the best name similarity does. The
     * chosen person is then read, written to or called by the prompt's mode; No or a cancel phrase
     * ends the choice.
     */
    public final void handleContactReply(ReplyBuilder dialog, String spoken, UserIntent intent) {
        ConversationState current = this.state;
        TargetPrompt prompt = current.pendingPrompt;
        ConversationStep reading = ConversationStep.READING;
        if (prompt == null) {
            this.state = ConversationState.copy(current, reading, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            handleIntent(dialog, intent);
            return;
        }
        if (reminderSpeechControl(dialog, intent)) return;
        ReplyMode mode = prompt.mode;
        List<TargetChannel> list = prompt.channels;
        if (!Intrinsics.areEqual(intent, UserIntent.No.INSTANCE) && !cancelWords.contains(TextSimilarity.normalizeText(spoken))) {
            TargetChannel chosen;
            resolve: {
                if (list.isEmpty()) {
                    UserIntent.Reply textIntent = intent instanceof UserIntent.Reply ? (UserIntent.Reply) intent : null;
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
                } else if (list.size() != 1 || !Intrinsics.areEqual(intent, UserIntent.Yes.INSTANCE)) {
                    String normalizeText = TextSimilarity.normalizeText(spoken);
                    Regex[] regexPatternArr = {new Regex("\\b(primeir[oa]|a um|o um|um|uma|1)\\b"), new Regex("\\b(segund[oa]|dois|duas|2)\\b"), new Regex("\\b(terceir[oa]|tres|3)\\b")};
                    int i = 0;
                    Iterator it = ArraysKt.asList(regexPatternArr).iterator();
                    // A short answer like "o segundo" picks the option by its position.
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // An ordinal counts only in answers of up to three words and only for an
                        // existing position, so 'o segundo' picks the second, while a longer
                        // sentence containing 'um' is matched by name.
                        if (((Regex) next).containsMatchIn(normalizeText) && i < list.size() && StringUtils.split(normalizeText, new char[]{' '}).size() <= 3) {
                            chosen = list.get(i);
                            break resolve;
                        }
                        i = i2;
                    }
                    List scores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (TargetChannel candidate : list) {
                        ContactRecord contact = candidate.record;
                        // Each candidate is scored by its best similarity over spoken name,
                        // address, display name and aliases.
                        List names = ArrayFilters.filterNotNull(new String[]{candidate.spokenName, candidate.address, contact != null ? contact.displayName : null});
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
                        Number score = (Number) top.second;
                        // Accept only a good match that is clearly ahead of the next one.
                        if (score.doubleValue() >= 0.7d && (runnerUp == null || score.doubleValue() - ((Number) runnerUp.second).doubleValue() >= 0.05d)) {
                            // Example: 0.82 against 0.70 is accepted; 0.82 against 0.79 differ by
                            // 0.03, and nobody is chosen.
                            chosen = (TargetChannel) top.first;
                        } else {
                            chosen = null;
                        }
                    } else {
                        chosen = null;
                    }
                } else {
                    chosen = list.get(0);
                }
            }
            ConversationState latest = this.state;
            if (chosen == null) {
                int i3 = latest.retryCount + 1;
                this.state = ConversationState.copy(latest, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, i3, 0, 0, false, null, null, null, null, null, 33488895);
                // One retry: the first failure asks again, listing the candidates; the second
                // suggests tapping the photo and ends.
                if (i3 <= 1) {
                    String text = list.isEmpty() ? "Não achei esse nome. Fala de novo o nome da pessoa?" : "Qual delas? ".concat(formatNameListQuestion(list));
                    ReplyBuilder.say(dialog, text, null, 6);
                    dialog.awaitInput();
                    return;
                }
                ReplyBuilder.say(dialog, "Não consegui entender o nome. Você pode tocar na foto da pessoa em Minha Família.", null, 6);
                this.state = ConversationState.copy(this.state, reading, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553918);
                dialog.finished = true;
                dialog.pendingInput = false;
                return;
            }
            this.state = ConversationState.copy(latest, null, null, null, null, null, chosen, null, null, null, null, null,
                    null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33488351);
            // Mode ordinal 0 reads the person's latest messages, 1 starts a message with the kept
            // text, 2 asks to confirm a call.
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
        ReplyBuilder.say(dialog, resources.nextPhrase(ReplyPhrases.ackPhrases), null, 6);
        dialog.finished = true;
        dialog.pendingInput = false;
    }

    /**
     * Answers 'Quer que eu ligue…?'. The step and contact are cleared and the channel reset to
     * PHONE first; Yes with a contact places the call, saying 'Ligando …' only for a phone call.
     */
    public final void startCall(ReplyBuilder dialog, UserIntent intent) {
        ConversationState current = this.state;
        ContactRecord contactRecord = current.contact;
        this.state = ConversationState.copy(current, ConversationStep.READING, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553406);
        CallChannel method = this.callChannel;
        this.callChannel = CallChannel.PHONE;
        if (Intrinsics.areEqual(intent, UserIntent.Yes.INSTANCE) && contactRecord != null) {
            if (method == CallChannel.PHONE) {
                contactIndex();
                String name = ContactNames.describe(MessageIndex.describeCandidate(contactRecord));
                ReplyBuilder.say(dialog, MathTextUtils.concat3("Ligando ", name, "."), null, 6);
            }
            dialog.actions.add(new Command.PlaceCall(contactRecord, method));
            dialog.finished = true;
            dialog.pendingInput = false;
            return;
        }
        if (!Intrinsics.areEqual(intent, UserIntent.No.INSTANCE) && !Intrinsics.areEqual(intent, UserIntent.Later.INSTANCE)) {
            // A call asked for instead ("liga pra Ana pelo WhatsApp") goes the way it was asked.
            if (intent instanceof UserIntent.Call) this.callChannel = method;
            handleIntent(dialog, intent);
            return;
        }
        ReplyBuilder.say(dialog, resources.nextPhrase(ReplyPhrases.ackPhrases), null, 6);
        dialog.finished = true;
        dialog.pendingInput = false;
    }

    //  Conversation flow  (speech → commands)


  public final void onUserMessage(ReplyBuilder b, UserIntent command) {
    // Answers the send confirmation of a staged message: Yes opens or sends it, No or Later
    // discards it, Correct replaces it, Append adds to it, a Reply may change its recipient or
    // text, and speech controls re-read the question; anything else is asked once more and then
    // left unsent.
    TargetChannel recipient;
    final ArrayList sink = b.actions;
    // No staged message: back to READING and the input is routed as an intent.
    if (state.pending == null) {
      state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
      handleIntent(b, command);
      return;
    }
    String draftText = state.pending.text;
    recipient = state.pending.target;

    if (Intrinsics.areEqual(command, UserIntent.Yes.INSTANCE)) {
      openWhatsAppChat(b);
      return;
    }
    if (Intrinsics.areEqual(command, UserIntent.No.INSTANCE)
        || Intrinsics.areEqual(command, UserIntent.Later.INSTANCE)) {
      state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
      sink.add(new Command.ShowDraft(null));
      ReplyBuilder.say(b, resources.nextPhrase(ReplyPhrases.declinedPhrases), null, 6);
      b.awaitInput();
      return;
    }
    if (command instanceof UserIntent.Correct) {
      String replacement = ((UserIntent.Correct) command).content;
      // A correction without new text asks for the whole message again.
      if (replacement == null || StringsKt.isBlank(replacement)) {
        state = ConversationState.copy(state, ConversationStep.AWAITING_REPLY_CONTENT, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null,
            null, null, 33554430);
        ReplyBuilder.say(b, "T\u00e1 bom. Fala a mensagem inteira de novo, do jeito certo.", null, 6);
        b.awaitInput();
        return;
      }
      handleReply(b, recipient, replacement, state.pending.listenAfter);
      return;
    }
    if (command instanceof UserIntent.Append) {
      String more = SpokenTextNormalizer.normalizeSentence(((UserIntent.Append) command).content, false);
      // Example: the draft 'Chego às 8' plus 'e levo o pão' becomes 'Chego às 8 e levo o pão'; an
      // empty addition leaves the draft as it was.
      if (more.length() != 0) {
        String trimmed = StringsKt.trim(draftText).toString();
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
    if (command instanceof UserIntent.Reply) {
      UserIntent.Reply replyPay = (UserIntent.Reply) command;
      String replyContent = replyPay.content;
      Payload recipient2 = replyPay.target;
      if (recipient2 != null) {
        ResolutionResult resolution = resolveRecipient(recipient2);
        if (!(resolution instanceof ResolutionResult.Resolved)) {
          if (resolution instanceof ResolutionResult.Ambiguous) {
            ArrayList candidates = ((ResolutionResult.Ambiguous) resolution).candidates;
            String pendingText = replyContent != null ? replyContent : draftText;
            boolean listenAfter = state.pending.listenAfter;
            showMultipleContacts(b, ReplyMode.REPLY, candidates, pendingText, listenAfter);
            return;
          }
          if (Intrinsics.areEqual(resolution, ResolutionResult.NotFound.INSTANCE)) {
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
      if (replyContent == null) {
        // Only the recipient changes: the new one must be reachable, otherwise the draft stays
        // with the old one and the question is asked again.
        ActionType action = session.resolveAction(recipient.key, recipient.item);
        if (action == ActionType.NONE) {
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
        // The prompt's first letter is lowered so it follows 'Então '.
        if (prompt.length() > 0) {
          String firstChar = StringUtils2.charAt(0, prompt);
          String buf = firstChar.toLowerCase(Locale.ROOT);
          prompt = buf + prompt.substring(1);
        }
        ReplyBuilder.say(b, "Então " + prompt, null, 6);
        b.awaitInput();
        return;
      }
      UserIntent.Reply replyPayload2 = (UserIntent.Reply) command;
      handleReply(b, recipient, replyPayload2.content, replyPayload2.isQuestion);
      return;
    }
    if (Intrinsics.areEqual(command, UserIntent.Repeat.INSTANCE)) {
      ReplyBuilder.say(b, buildSendPrompt(state.pending), null, 6);
      b.awaitInput();
      return;
    }
    if (Intrinsics.areEqual(command, UserIntent.Slower.INSTANCE)) {
      sink.add(new Command.AdjustRate(-0.15F));
      ReplyBuilder.say(b, buildSendPrompt(state.pending), null, 6);
      b.awaitInput();
      return;
    }
    if (Intrinsics.areEqual(command, UserIntent.Louder.INSTANCE)) {
      sink.add(new Command.AdjustVolume(true));
      ReplyBuilder.say(b, buildSendPrompt(state.pending), null, 6);
      b.awaitInput();
      return;
    }
    // Anything else counts as a failed answer: the first is asked again, and the second ends
    // without sending.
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
   * Answers the offer to call a trusted contact after a fraud warning: Yes calls by phone, No
   * gives safety advice and keeps listening, anything else is routed as an intent. The step is
   * reset first.
   */
  public final void onCallAction(ReplyBuilder b, UserIntent command) {
    ContactRecord contact = state.contact;
    state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553406);
    if (Intrinsics.areEqual(command, UserIntent.Yes.INSTANCE) && contact != null) {
      candidateMatcher();
      ReplyBuilder.say(b, MathTextUtils.concat3("Ligando ",
          ContactNames.describe(MessageIndex.describeCandidate(contact)), "."), null, 6);
      Command cp = new Command.PlaceCall(contact, CallChannel.PHONE);
      b.actions.add(cp);
      b.finished = true;
      b.pendingInput = false;
      return;
    }
    if (Intrinsics.areEqual(command, UserIntent.No.INSTANCE)) {
      ReplyBuilder.say(b, "Tudo bem. Não pague nada e não passe códigos antes de confirmar.", null, 6);
      b.awaitInput();
      return;
    }
    handleIntent(b, command);
  }

  /**
   * Takes the choice among guides offered in GUIDE_CHOOSE, by ordinal word, by title match or by a
   * unique word match, then answers the kept question with handleContactInfo.
   */
  public final void onItemChoice(ReplyBuilder b, String input) {
    FlowItem result;
    final ArrayList sink = b.actions;
    List<FlowItem> explanations = state.items;
    String field = state.activeItem;
    RemoteCommandParser.INSTANCE.getClass();
    explanations.getClass();
    Regex normalizedInput = GreetingStripper.GREETING_PATTERN;
    String normalizedInput2 = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(input));
    kotlin.Pair<String, Integer>[] entries = new kotlin.Pair[]{
        new kotlin.Pair<>("primeiro", 0),
        new kotlin.Pair<>("segundo", 1),
        new kotlin.Pair<>("terceiro", 2),
        new kotlin.Pair<>("quarto", 3)
    };
    // first ordinal word that appears as a whole word
    kotlin.Pair<String, Integer> ordinalEntry = null;
    for (Object element : ArraysKt.asList(entries)) {
      kotlin.Pair<String, Integer> baseWord = (kotlin.Pair<String, Integer>) element;
      if (Pattern.compile("\\b" + baseWord.getFirst() + "\\b").matcher(normalizedInput2).find()) {
        ordinalEntry = baseWord;
        break;
      }
    }
    Integer ordinal = ordinalEntry != null ? (Integer) ordinalEntry.getSecond() : null;
    boolean pickByOrdinal = false;
    // An ordinal is used only if that position exists and the spoken text is not part of any
    // item's normalized text; otherwise an item whose name contains the word is matched by name.
    if (ordinal != null && ordinal.intValue() < explanations.size()) {
      pickByOrdinal = true;
      for (FlowItem item : explanations) {
        Regex normalizedInput3 = TextSimilarity.DIACRITICS;
        if (StringsKt.contains(TextSimilarity.normalizeText(item.text), normalizedInput2, false)) {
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
      ItemMatch codeInput = ExplanationStore.findMatches(input, explanations);
      if (codeInput instanceof ItemMatch.Found) {
        result = ((ItemMatch.Found) codeInput).note;
      } else {
        Iterable inputResult = StringsKt.split(normalizedInput2, new char[]{' '}, false, 0);
        ArrayList<String> entries1 = new ArrayList<>();
        for (Object element : inputResult) {
          String word;
          // Words of three letters or more are searched as whole words in each item's text; an
          // item is chosen only if exactly one matches.
          if ((word = (String) element).length() >= 3) {
            entries1.add(word);
          }
        }
        ArrayList<FlowItem> entries2 = new ArrayList<>();
        outer:
        for (FlowItem item : explanations) {
          Regex normalizedInput4 = TextSimilarity.DIACRITICS;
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
        result = (FlowItem) ListUtils.singleOrNull(entries2);
      }
    }
    ConversationStep step = ConversationStep.READING;
    List cleared = EmptyList.INSTANCE;
    if (result == null) {
      // Only the first failure asks again, and never twice with the same prompt; after that the
      // choice ends.
      if (state.askCount == 0) {
        String field2 = state.lastPrompt;
        if (field2 == null || !StringsKt.startsWith(field2, "N\u00e3o entendi qual", false)) {
          String prompt = MathTextUtils.concat3("N\u00e3o entendi qual. Fale o nome, por exemplo: ",
              ListUtils.first(explanations).title, ". Ou toque na foto.");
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
    // With a kept question the chosen guide answers it; otherwise just 'Pronto.' is said.
    if (info != null && field != null) {
      handleContactInfo(b, result, info, RemoteCommandParser.matchItem(field, info), field);
      return;
    }
    ReplyBuilder.say(b, "Pronto.", null, 6);
    b.finished = true;
    b.pendingInput = false;
  }

  /**
   * Stores a correction of a guide's answer. Stop or a short refusal cancels; a missing guide,
   * item or text under four characters cannot be saved; sensitive text is refused; otherwise the
   * text is capitalized, given a final full stop if it lacks one, upserted for the asked item and
   * written back with UpdateNote.
   */
  public final void onCorrection(ReplyBuilder builder, String s, UserIntent command) {
    final ArrayList actions = builder.actions;
    FlowItem lastSaved = state.lastNote;
    String activeItem = state.activeItem;
    final ConversationState state1 = state;
    this.state = ConversationState.copy(state1, ConversationStep.READING, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null,
        15728638);
    String normalized = StringsKt.trim(TextSimilarity.normalizeText(s)).toString();
    if (command instanceof UserIntent.Stop
        || Intrinsics.areEqual(normalized, "nao")
        || Intrinsics.areEqual(normalized, "deixa")
        || Intrinsics.areEqual(normalized, "deixa pra la")
        || StringsKt.startsWith(normalized, "cancela", false)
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
    String gated = StringsKt.trim(s).toString();
    if (lastSaved == null || activeItem == null || item == null || gated.length() < 4) {
      ReplyBuilder.say(builder, "Não consegui guardar a correção. Em Guardados dá para editar tocando.", null, 6);
      builder.finished = true;
      builder.pendingInput = false;
      return;
    }
    ExplanationStore.INSTANCE.getClass();
    if (ExplanationStore.isSensitive(gated)) {
      ReplyBuilder.say(builder, "Por segurança eu não guardo senha, código ou número de cartão.", null, 6);
      builder.finished = true;
      builder.pendingInput = false;
      return;
    }
    if (gated.length() > 0) {
      String buf = StringUtils2.charAt(0, gated);
      buf = buf.toUpperCase(Locale.ROOT);
      gated = buf + gated.substring(1);
    }
    // Example: 'aperta o botão vermelho' becomes 'Aperta o botão vermelho.'.
    if (!StringsKt.contains(".!?", StringsKt.last(gated), false)) {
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

  /**
   * Offer wording for a media message by its media ordinal; a null entry or any other kind asks
   * about audio.
   */
  public static final class Prompts {
    public static String attachmentPrompt(HistoryEntry entry) {
      MediaType kind = entry != null ? entry.mediaType : null;
      if (kind != null) {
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


  /**
   * Collects one turn's actions and speech; as an inner class, its build writes the spoken text
   * into the enclosing flow's state.
   */
  public final class ReplyBuilder {
    public final ArrayList actions = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();
    public String stateText;
    public boolean finished;
    public boolean pendingInput;
    public boolean persistText = true;

    /**
     * Appends text with one space between calls. Bit 2 of flags sets whether build records the
     * speech in the state and bit 4 drops stateText: 6 records the spoken text, 4 records nothing,
     * 2 records the given stateText. The last call's flags decide for the whole turn.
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
      field.append(StringsKt.trim(text).toString());
      builder.persistText = addToState;
      builder.stateText = stateText;
    }

    public final void addAction(Command action) { action.getClass();
      this.actions.add(action);
    }

    /**
     * Returns the actions, then one Say with all the text (its flag tells whether input is
     * awaited), or a silent Say('', true) when only listening, and EndSession last when finished.
     */
    public final ArrayList build() {
      ArrayList list = new ArrayList<>(this.actions);
      StringBuilder builder = text;
      boolean pendingInput = this.pendingInput;
      if (builder.length() > 0) {
        final String text = builder.toString();
        list.add(new Command.Say(text, pendingInput));
        if (persistText) {
          ConversationState field = state;
          String stateText = this.stateText != null ? this.stateText : text;
          state = ConversationState.copy(field, null, null, null, null, null, null, stateText, null, null, null,
              null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554367);
        }
      } else if (pendingInput) {
        list.add(new Command.Say("", true));
      }
      if (finished) {
        list.add(Command.EndSession.INSTANCE);
      }
      return list;
    }

    /**
     * Waiting undoes an earlier finish, so the two flags never both end up true from these calls.
     */
    public final void awaitInput() {
            pendingInput = true;
      finished = false;
    }

    /** {@link #say} (the name R8 left at some call sites). */
    public static void startsWithMatch(ReplyBuilder builder, String text, String stateText, int flags) {
      say(builder, text, stateText, flags);
    }
  }

  // The names other parts of this class call createMessageIndex by.

  /** {@link #createMessageIndex}. */
  public final MessageIndex createContactIndex() {
    return createMessageIndex();
  }

  /** {@link #createMessageIndex}. */
  public final MessageIndex contactIndex() {
    return createMessageIndex();
  }

  /** {@link #describePendingSend}: the question that asks to confirm a message before it goes. */
  public static String buildSendPrompt(PendingRequest request) {
    return describePendingSend(request);
  }

  /** {@link #confirmRoute}, for a route whose destination was just confirmed (not asked about again, as "só a cidade" is). */
  public final void handleConfirmedRoute(ReplyBuilder reply, RouteRequest route) {
    confirmRoute(reply, route);
  }

  /** {@link #tryStartAppGuide}: starts the app guide the request asks for, if one matches. */
  public final boolean sendTutorialFor(ReplyBuilder reply, String request) {
    return tryStartAppGuide(reply, request);
  }

  /** {@link #readPrevious}. */
  public final void handlePrevious(ReplyBuilder reply) {
    readPrevious(reply);
  }

  /** {@link #readMessages}. */
  public final void handleReadIntent(ReplyBuilder reply, UserIntent.Read command) {
    readMessages(reply, command);
  }


  // The static fields declared above without a value, and the methods the class calls
  // that no piece declared, written from their callers.

  static {
    // Runs after the field initializers above, so both source sets are already built when they are
    // aliased.
    botNamePattern = assistantNameQuestion;
    OFFERED_MEDIA = attachmentKinds;
  }

  /**
   * The last question in the assistant's last reply ("... Quer ouvir?"), repeated when no answer
   * comes; null when the reply asked nothing.
   */
  public static String questionFrom(String reply) {
    // Example: 'Tem mais uma. Quer ouvir?' scans back from the last '?' to the '.' and returns
    // 'Quer ouvir?'; text after the last '?' is ignored, and a reply with no '?' gives null.
    String text = reply.trim();
    int end = text.lastIndexOf('?');
    if (end < 0) {
      return null;
    }
    int start = end - 1;
    while (start >= 0 && ".!?".indexOf(text.charAt(start)) < 0) {
      start--;
    }
    String question = text.substring(start + 1, end + 1).trim();
    return question.isEmpty() ? null : question;
  }


  /**
   * Where R8 left a call that only makes sure the contact index's static part (MessageIndex,
   * which describeCandidate belongs to) is loaded before a contact's name is said: nothing else
   * to do.
   */
  static void candidateMatcher() {
  }


  /** {@link #tryHandleSavedNote}: a question about a saved guide or note ("como liga a TV?"). */
  public final boolean handleGuideQuestion(ReplyBuilder reply, String text) {
    return tryHandleSavedNote(reply, text);
  }

  /** {@link #handleNotes}: a request about the saved notes (open, save, rename, delete one). */
  public final boolean handleHelpRequest(ReplyBuilder reply, String text) {
    return handleNotes(reply, text);
  }
}
