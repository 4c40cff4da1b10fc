package unnamed;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AssistantFlow {

    public final SuggestionsGateway session;
    public Long chatId;

    public ConversationState state;

    public Pair<Long, String> pendingChoices;

    public final boolean handleNotes(ReplyBuilder reply, String lower) {
        var actions = reply.actions;
        ConversationState previous = state;
        boolean inFollowUp = previous.inFollowUp;
        state = ConversationState.copy(previous, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33030143);

        List<FlowItem> notes = session.getFlows();

        if (ExplanationStore.showSavedPattern.matches(
                GreetingStripper.stripGreeting(TextSimilarity.normalizeText(lower)))) {
            ReplyBuilder.say(reply, "Abrindo os guardados.", null, 6);
            reply.addAction(Command.OpenSaved.INSTANCE);
            reply.finished = true;
            reply.pendingInput = false;
            return true;
        }

        // --- renomear
        Pair<String, String> rename = null;
        Match rm = ExplanationStore.renamePattern.find(GreetingStripper.stripGreeting(TextSimilarity.normalizeText(lower)));
        if (rm != null) {
            String titleRaw = StringUtils.trim(lower).toString();
            int idxPara = Math.max(StringUtils.indexOf(6, titleRaw.toLowerCase(Locale.ROOT), " para "), StringUtils.indexOf(6, titleRaw.toLowerCase(Locale.ROOT), ""));
            String titleWorking = idxPara >= 0 ? "" + titleRaw.substring(idxPara) + "" : (String) rm.getGroups().get(3);
            String targetNew = ExplanationStore.makeTitle(titleWorking);
            if (targetNew != null) rename = new Pair<>(StringUtils.trim((String) rm.getGroups().get(2)).toString(), targetNew);
        }

        if (rename != null) {
            String oldRef = rename.first, newTitle = rename.second;
            ItemMatch match = ExplanationStore.findBestMatch(oldRef, notes);
            if (match instanceof ItemMatch.Found) {
                FlowItem note = ((ItemMatch.Found) match).note;
                actions.add(new Command.RenameNote(newTitle, note.id));
                ReplyBuilder.say(reply, "Pronto. " + note.title + " agora se chama " + newTitle + ".", null, 6);
                reply.finished = true;
                reply.pendingInput = false;
                return true;
            }
            if (match instanceof ItemMatch.Ambiguous) {
                List<FlowItem> many = ((ItemMatch.Ambiguous) match).notes;
                ReplyBuilder.say(reply, "Achei mais de uma: " + CollectionOps.joinToString(many, "", null, null, 0, new NoteNameFormatter((byte) 0), 30) + ". Fale o nome completo, por exemplo: muda o nome do " + many.get(0).title + " para outro nome.", null, 6);
                reply.awaitInput();
                return true;
            }
            if (!Equality.areEqual(match, ItemMatch.NotFound.INSTANCE)) {
                ErrorThrower.fail();
                return false;
            }
        }

        // --- apagar
        String deleteInput = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(lower));
        Match del = ExplanationStore.deletePattern.find(deleteInput);
        String deletionQuery = null;
        if (del != null) {
            String m = (String) del.getGroups().get(2);
            m = Pattern.compile("^(o que (voce )?(guardou|anotou|salvou) (sobre|do|da|de)|a anotacao (do|da|de|sobre)|o guardado (do|da|de))\\s+").matcher(m).replaceAll("");
            m = StringUtils.trim(m).toString();
            // pedidos sobre lembretes, mensagens ou conversas não são anotações
            if (Pattern.compile("\\b(lembrete|lembretes|alarme|mensagem|mensagens|conversa|conversas|historico)\\b").matcher(m).find() || StringUtils.isBlank(m)) {
                m = null;
            }
            deletionQuery = m;
        }

        if (deletionQuery != null) {
            ItemMatch match = ExplanationStore.findBestMatch(deletionQuery, notes);
            if (match instanceof ItemMatch.Found) {
                ConversationState cur = state;
                var note = ((ItemMatch.Found) match).note;
                state = ConversationState.copy(cur, ConversationStep.NOTE_DELETE_CONFIRM, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, note, null, null, null, null, 32505854);
                ReplyBuilder.say(reply, "Quer apagar " + ((ItemMatch.Found) match).note.title + "? Depois não dá para desfazer. Diga sim ou não.", null, 6);
                reply.awaitInput();
                return true;
            }
            if (match instanceof ItemMatch.Ambiguous) {
                ReplyBuilder.say(reply, "Achei mais de uma: " + CollectionOps.joinToString(((ItemMatch.Ambiguous) match).notes, "", null, null, 0, new NoteTitleFormatter((byte) 1), 30) + ". Qual você quer apagar? Fale: apaga, e o nome completo.", null, 6);
                reply.awaitInput();
                return true;
            }
            if (!Equality.areEqual(match, ItemMatch.NotFound.INSTANCE)) {
                ErrorThrower.fail();
                return false;
            }
        }

        // --- salvar nota (pedidos de lembrete, alarme ou despertador ficam de fora)
        String saveInput = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(lower));
        String saveTail = "";
        if (!RegexUtil.matches("\\b(lembrete|alarme|despertador)\\b", saveInput)) {
            Match sm = ExplanationStore.savePattern.find(saveInput);
            if (sm != null) {
                List<String> words = new ArrayList<>();
                for (Object w : StringUtils.split((CharSequence) sm.getGroups().get(2), new char[]{})) {
                    if (!StringUtils.isBlank((String) w)) {
                        words.add((String) w);
                    }
                }
                int numWords = words.size();
                if (numWords != 0) {
                    CharSequence original = StringUtils.trim(lower).toString();
                    // divide a frase original (com acentos e maiúsculas) pelo separador
                    Matcher matcher = Pattern.compile("").matcher(original);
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
                    saveTail = StringUtils.trim(CollectionOps.joinToString(CollectionOps.take(numWords, pieces), " ", null, null, 0, null, 62)).toString();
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
                if (ExplanationStore.isSensitive(body)) {
                    ReplyBuilder.say(reply, "Por segurança eu não guardo senha, código ou número de cartão.", null, 6);
                    reply.finished = true;
                    reply.pendingInput = false;
                    return true;
                }
            }

            var parts = StringUtils.split(body, new char[]{});
            int nonBlank = 0;
            if (!parts.isEmpty()) {
                for (Object p : parts) {
                    if (!StringUtils.isBlank((String) p)) {
                        if (++nonBlank < 0) ListOps.throwCountOverflow();
                    }
                }
            }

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
        String listInput = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(lower));
        boolean wantSaved = ExplanationStore.savedItemsPattern.matches(listInput);

        if (notes.isEmpty()) {
            if (wantSaved) {
                ReplyBuilder.say(reply, ExplanationStore.describeSaved(notes), null, 6);
                reply.finished = true;
                reply.pendingInput = false;
                return true;
            }
            return false;
        }

        if (!(inFollowUp || ExplanationStore.explainQuestionPattern.matches(GreetingStripper.stripGreeting(TextSimilarity.normalizeText(lower))))) {
            return false;
        }

        ItemMatch match = ExplanationStore.findBestMatch(lower, notes);
        if (match instanceof ItemMatch.Found) {
            var found = (ItemMatch.Found) match;
            var note = found.note;
            ObjectRecord explanation = RemoteCommandParser.parseNote(note.text);
            if (explanation != null) {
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
            state = ConversationState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, true, null, null, null, null, null, 33030143);
            ReplyBuilder.say(reply, "Você guardou mais de uma: " + CollectionOps.joinToString(((ItemMatch.Ambiguous) match).notes, "", null, null, 0, new LabelMapper((byte) 2), 30) + ". Qual delas?", null, 6);
            reply.awaitInput();
            return true;
        }

        if (Equality.areEqual(match, ItemMatch.NotFound.INSTANCE)) {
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

    public final void readLastMessage(ReplyBuilder reply) {
        var cur = state;
        ReadingGroup last = cur.reading;
        SendRequest pending;
        if (cur.step == ConversationStep.CONFIRMING_REPLY && (pending = cur.pendingRequest) != null) {
            ReplyBuilder.say(reply, buildSendPrompt(pending), null, 6);
        } else if (last != null) {
            ReplyBuilder.say(reply, new ChatFormatter(createContactIndex()).format(last), null, 6);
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
            } else if (Equality.areEqual(resolution, ResolutionResult.NotFound.INSTANCE)) {
                String spoken = ((Payload.TextPayload) recipient).text;
                if (suggestContact(reply, ReplyMode.REPLY, spoken, body, attachImage)) return;
                String source = session.hasContactsPermission()
                        ? "nem em Minha Família nem na agenda do celular"
                        : "em Minha Família. Para eu procurar também na agenda do celular, abra Minha Família e toque em Permitir ver a agenda";
                ReplyBuilder.say(reply, "Não achei " + spoken + " " + source + ". Fala o nome de novo?", null, 6);
                state = ConversationState.copy(state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(ReplyMode.REPLY, EmptyItems.INSTANCE, body, attachImage), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553918);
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

        if (target == null) {
            ReplyBuilder.say(reply, "Para quem você quer mandar a mensagem?", null, 6);
            state = ConversationState.copy(state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(ReplyMode.REPLY, EmptyItems.INSTANCE, body, attachImage), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553918);
            reply.awaitInput();
            return;
        }

        startMessage(reply, target, body, attachImage);
    }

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
            if (only.group) {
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
                        "" + PortugueseNumberWords.longToWords(totalMessages, true) + " mensagens novas.";
    }

    public final void handleRouteRequest(ReplyBuilder reply, RouteRequest route) {
        var destination = route.destination;
        StatusItem status = destination.status;
        String dest = destination.place;

        if (status == null && AddressHelper.isVagueLocation(dest)) {
            state = ConversationState.copy(state, ConversationStep.ROUTE_ASK_DETAIL, null, null, null, null, null, null, null, null, null, null, null, null, route, route.mode, destination.place, 0, 0, 0, false, null, null, null, null, null, 33497086);
            ReplyBuilder.say(reply, dest.concat(". Em que lugar de lá? Fale a rua e o número, o bairro, ou um ponto de referência, como banco, farmácia ou escola. Se for só a cidade, diga: só a cidade."), null, 6);
            reply.awaitInput();
            return;
        }

        confirmRoute(reply, route);
    }

    public final void handleContactInfo(ReplyBuilder reply, FlowItem spreadsheet, ObjectRecord structured, GuideItem matchedGuide, String originalLower) {
        var actions = reply.actions;
        chatId = spreadsheet.id;

        if (matchedGuide != null && RemoteCommandParser.TEACH_PATTERN.matches(GreetingStripper.stripGreeting(TextSimilarity.normalizeText(originalLower)))) {
            if (matchedGuide.steps().size() >= 2) {
                ReplyBuilder.say(reply, "Vamos fazer isso passo a passo, com calma.", null, 6);
                actions.add(new Command.TeachObject(spreadsheet, matchedGuide.question));
                reply.finished = true;
                reply.pendingInput = false;
                return;
            }
        }

        if (matchedGuide != null) {
            ItemBounds box = matchedGuide.region;
            if (box != null && box.isValid()) {
                actions.add(new Command.ShowOnPhoto(spreadsheet, matchedGuide));
            }
            ReplyBuilder.say(reply, matchedGuide.answer, null, 6);
            pendingChoices = new Pair<>(spreadsheet.id, matchedGuide.question);
        } else if (RemoteCommandParser.tokenize(originalLower).isEmpty()) {
            ReplyBuilder.say(reply, structured.buildGreeting(spreadsheet.title), null, 6);
        } else {
            actions.add(new Command.AskAboutNote(spreadsheet, StringUtils.trim(originalLower).toString()));
        }
        reply.finished = true;
        reply.pendingInput = false;
    }

    public final void openWhatsAppChat(ReplyBuilder reply) {
        var actions = reply.actions;
        var cur = state;
        var pending = cur.pendingRequest;
        if (pending == null) return;

        ActionType type = pending.type;
        if (type == ActionType.OPEN_WITH_TEXT || type == ActionType.OPEN_ONLY) {
            state = ConversationState.copy(cur, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
            actions.add(new Command.OpenConversation(pending.target, pending.prefill));
            ReplyBuilder.say(reply, "Abrindo o WhatsApp. É só tocar no botão de enviar.", null, 6);
            reply.finished = true;
            reply.pendingInput = false;
        } else {
            state = ConversationState.copy(cur, ConversationStep.SENDING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            actions.add(new Command.Send(pending));
        }
    }

    public final void readMessages(ReplyBuilder reply, AssistantCommand.Read cmd) {
        DayFilter day = cmd.day;
        Payload recipient = cmd.from;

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
            if (Equality.areEqual(resolution, ResolutionResult.NotFound.INSTANCE)) {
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
                sorted = EmptyItems.INSTANCE;
            } else {
                List<HistoryEntry> periodMsgs = messagesInPeriod(day);
                List<HistoryEntry> filtered = new ArrayList<>();
                for (HistoryEntry h : periodMsgs) {
                    if (h.conversationKey.equals(key)) filtered.add(h);
                }
                sorted = CollectionOps.sortedWith(filtered, new MessageTimeComparator<>());
            }

            if (sorted.isEmpty()) {
                ReplyBuilder.say(reply, TextSimilarity.capitalizeFirst(day.label) + " não chegou mensagem " + target.contact.shortName() + ".", null, 6);
                reply.awaitInput();
                return;
            }

            List take = CollectionOps.take(10, sorted);
            if (sorted.size() > take.size()) {
                ReplyBuilder.say(reply, "Foram " + PortugueseNumberWords.longToWords(sorted.size(), true) + " mensagens. Vou ler as dez últimas.", null, 6);
            }

            HistoryEntry first = (HistoryEntry) CollectionOps.first(take);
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
            if (Equality.areEqual(resolution, ResolutionResult.NotFound.INSTANCE)) {
                ReplyBuilder.say(reply, "Não achei mensagem de " + pronounFor(recipient) + ".", null, 6);
                reply.awaitInput();
                return;
            }
            ErrorThrower.fail();
            return;
        }

        // o terceiro filtro é família, o quarto é grupos
        int ordinal = cmd.filter.ordinal();
        MessageScope newScope = ordinal != 2 ? ordinal != 3 ? MessageScope.All.INSTANCE : MessageScope.Groups.INSTANCE : MessageScope.Family.INSTANCE;

        state = ConversationState.copy(state, null, newScope, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554429);

        if (filterMessages(newScope).isEmpty()) {
            String msg = Equality.areEqual(newScope, MessageScope.Family.INSTANCE) ? "Não tem mensagem nova da família." :
                    Equality.areEqual(newScope, MessageScope.Groups.INSTANCE) ? "Não tem mensagem nova nos grupos." :
                            "Não tem mensagem nova.";
            ReplyBuilder.say(reply, msg, null, 6);
            state = ConversationState.copy(state, null, MessageScope.All.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554429);
            reply.finished = true;
            reply.pendingInput = false;
            return;
        }

        readNext(reply);
    }

    public final void handleReminderInput(ReplyBuilder reply, String utterance) {
        var parsed = ReminderParser.parseReminder(utterance, today());

        state = ConversationState.copy(state, ConversationStep.REMINDER_FILLING, null, null, null, null, null, null, null, null, null, null, null, parsed, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33484798);
        askReminderField(reply, parsed);
    }

}
