package unnamed;

import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public final class AssistantFlow {

    /** Asks the assistant who it is. */
    public static final RegexMatcher botNamePattern;

    public Long chatId;
    public WeatherQuestion pendingAction; // last weather question, for follow-ups such as "e amanhã?"
    public ValuePair<Long, String> pendingChoices; // guide id and the button last asked about
    public final SuggestionsGateway session;
    public ConversationState state;
    public final ReplyPhrases resources;
    public CallChannel callChannel;
    public String lastInput; // the text that is being processed right now

    public final ArrayList onUserText(String rawText) {
        SuggestionsGateway session = this.session;
        AppContainer app = session.owner;
        this.lastInput = rawText;
        final ReplyBuilder reply = new ReplyBuilder();
        AssistantCommand cmd = MessageCommandParser.parseCommand(rawText);
        // Where is the call going — WhatsApp video, WhatsApp voice or a phone call?
        String assistantCallTextNormalized = TextSimilarity.normalizeText(rawText);
        RegexMatcher videoWords = CallChannel.videoWords;
        CallChannel channel;
        if (videoWords.containsMatchIn(assistantCallTextNormalized)) {
            channel = CallChannel.WHATSAPP_VIDEO;
        } else if (CallChannel.voiceWords.containsMatchIn(assistantCallTextNormalized)) {
            channel = CallChannel.WHATSAPP_VOICE;
        } else {
            channel = CallChannel.PHONE;
        }
        // Drop the channel words and parse what is left, so that the call target can still be found.
        if (channel != CallChannel.PHONE && !(cmd instanceof AssistantCommand.Reply)) {
            String withoutChannel = StringUtils.trim(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))).toString();
            MatchResult moveResult = CallChannel.targetPhrase.find(withoutChannel);
            strip: {
                if (moveResult != null) {
                    String cleaned = CallChannel.voiceWords.replace(videoWords.replace(ListUtils.last(moveResult.groupValues()), " "), " ");
                    Pattern pattern = Pattern.compile("");
                    String replaced = pattern.matcher(cleaned).replaceAll(" ");
                    String trimmed = StringUtils.trim(replaced).toString();
                    if (!StringUtils.isBlank(trimmed)) {
                        withoutChannel = "".concat(trimmed);
                        break strip;
                    }
                }
                // Otherwise the remainder only replaces the text when it still reads as a request.
                String cleaned = CallChannel.voiceWords.replace(videoWords.replace(withoutChannel, " "), " ");
                Pattern pattern = Pattern.compile("");
                String replaced = pattern.matcher(cleaned).replaceAll(" ");
                String trimmed = StringUtils.trim(replaced).toString();
                if (CallChannel.requestWords.containsMatchIn(trimmed)) {
                    withoutChannel = trimmed;
                }
            }
            AssistantCommand stripped = MessageCommandParser.parseCommand(withoutChannel);
            AssistantCommand.Call ca_ = stripped instanceof AssistantCommand.Call ? (AssistantCommand.Call) stripped : null;
            cmd = ca_ != null ? ca_ : cmd;
        }
        boolean isCall = cmd instanceof AssistantCommand.Call;
        if (isCall) {
            callChannel = channel;
        }
        ConversationState current = state = ConversationState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33423359);
        if (cmd instanceof AssistantCommand.Stop) {
            if (current.replyTarget != null && FloatArrays.listOf(new ConversationStep[]{ConversationStep.CONFIRMING_REPLY, ConversationStep.AWAITING_REPLY_CONTENT}).contains(state.step)) {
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
            state = new ConversationState(null, 33554430);
            reply.addAction(Command.OpenEmergency.INSTANCE);
            reply.finished = true;
            reply.pendingInput = false;
            return reply.build();
        }
        String spoken = GreetingStripper.strip(TextSimilarity.normalizeText(rawText));
        if (botNamePattern.containsMatchIn(spoken) && FloatArrays.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step)) {
            String string;
            if (Equality.equal(app.settings.current().assistantVoice, "")) {
                string = "Samira";
            } else {
                string = "Samuca";
            }
            String str;
            String str3;
            if (!string.equals("Samira")) {
                str = "";
                str3 = ", o assistente do Voz Mira.";
            } else {
                str = "";
                str3 = ", a assistente do Voz Mira.";
            }
            String cannedIntroductionFull = MathTextUtils.concat3(str, string, str3).concat(" Eu leio e respondo suas mensagens, crio lembretes, leio papéis com a câmera e muito mais. O que você quer fazer?");
            ReplyBuilder.say(reply, cannedIntroductionFull, null, 6);
            reply.awaitInput();
            return reply.build();
        }
        if (EmergencyHelper.locationPattern.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))) && FloatArrays.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step)) {
            reply.addAction(Command.TellLocation.INSTANCE);
            reply.finished = true;
            reply.pendingInput = false;
            return reply.build();
        }
        boolean idle = FloatArrays.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step);
        // A photo taken in the last ten minutes still waits for its label.
        if (idle) {
            PhotoLearningController.PendingPhoto value = (PhotoLearningController.PendingPhoto) app.memory().pendingPhoto.getValue();
            String textC;
            if (value != null) {
                if (value.label != null || System.currentTimeMillis() - value.createdAt >= 600000L) {
                    value = null;
                }
                if (value != null) {
                    textC = value.photo.path;
                } else {
                    textC = null;
                }
            } else {
                textC = null;
            }
            if (textC != null) {
                PhotoLabel pdh = PhotoLabelParser.parse(rawText);
                if (pdh != null) {
                    pendingChoices = null;
                    reply.actions.add(new Command.SavePendingPhoto(pdh.text));
                    reply.finished = true;
                    reply.pendingInput = false;
                    return reply.build();
                }
            }
        }
        if (idle && !(cmd instanceof AssistantCommand.Reply) && !isCall && !Equality.equal(IntentRouter.classify(rawText), "routine.reminder.create")) {
            // Short utterances (up to nine words) may ask to open one of the app's screens.
            String normalized = StringUtils.trim(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))).toString();
            AppScreen screen;
            if (StringUtils.split(normalized, new char[0]).size() > 9) {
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
                pendingChoices = null;
                pendingAction = null;
                reply.actions.add(new Command.OpenScreen(screen));
                reply.finished = true;
                reply.pendingInput = false;
                return reply.build();
            }
        }
        if (idle && !(cmd instanceof AssistantCommand.Reply) && !isCall && !Equality.equal(IntentRouter.classify(rawText), "routine.reminder.create")) {
            // "e agora do Rio?" / "e à tarde?" / "e amanhã?" after a weather answer:
            // the missing parts are completed from the previous question.
            WeatherQuestion weatherQuestion = pendingAction;
            WeatherQuestion wq;
            if (weatherQuestion != null) {
                // A follow-up is short (up to seven words); anything else is parsed as a new question.
                String spoken_2 = GreetingStripper.strip(TextSimilarity.normalizeText(rawText));
                if (!StringChecks.startsWith(spoken_2, "", false) && !StringChecks.startsWith(spoken_2, "agora ", false) || !WeatherQuestion.followUpPattern.containsMatchIn(spoken_2) || StringUtils.split(spoken_2, new char[0]).size() > 7) {
                    wq = null;
                } else {
                    WeatherQuestion weatherQuestion3 = WeatherQuestion.Parser.parse(spoken_2, rawText);
                    String str5 = weatherQuestion3.city;
                    String city = str5 == null ? weatherQuestion.city : str5;
                    boolean z = weatherQuestion.detailed;
                    int i = weatherQuestion3.dayOffset;
                    DayPart dayPart = weatherQuestion3.dayPart;
                    wq = new WeatherQuestion(i, dayPart, city, z);
                }
                if (wq == null) {
                    String spoken_3 = GreetingStripper.strip(TextSimilarity.normalizeText(rawText));
                    wq = !WeatherQuestion.questionPattern.containsMatchIn(spoken_3) ? null : WeatherQuestion.Parser.parse(spoken_3, rawText);
                }
            } else {
                String cleancastBase = GreetingStripper.strip(TextSimilarity.normalizeText(rawText));
                wq = !WeatherQuestion.questionPattern.containsMatchIn(cleancastBase) ? null : WeatherQuestion.Parser.parse(cleancastBase, rawText);
            }
            if (wq != null) {
                pendingAction = wq;
                pendingChoices = null;
                reply.actions.add(new Command.TellWeather(wq));
                reply.awaitInput();
                return reply.build();
            }
        }
        pendingAction = null;
        // ── Tools: flashlight, magnifier, Wi-Fi, gallery ──
        if (idle) {
            String remainder = StringUtils.trim(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))).toString();
            FlashlightCommands flashlightCommands;
            if (FlashlightCommands.flashlightOffWords.containsMatchIn(remainder)) {
                flashlightCommands = FlashlightCommands.FLASHLIGHT_OFF;
            } else if (!FlashlightCommands.flashlightOnWords.containsMatchIn(remainder) && !FlashlightCommands.flashlightOnPhrase.matches(remainder)) {
                if (FlashlightCommands.magnifierWords.containsMatchIn(remainder) && StringUtils.split(remainder, new char[0]).size() <= 6) {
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
                pendingChoices = null;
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
            if (StringUtils.split(cleaned, new char[0]).contains("mais") && ReadMoreHolder.topSendersPattern.containsMatchIn(cleaned)) {
                pendingChoices = null;
                MessageStore messageStore = session.owner.messageStore;
                Object result;
                try {
                    // Conversations are keyed by a hash of the contact's number.
                    List<Contact> contacts = messageStore.contacts();
                    int capacity = MapSizing.capacity(CollectionSizing.sizeOrDefault(contacts, 10));
                    LinkedHashMap namesByHash = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Contact contact : contacts) {
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        byte[] hash = digest.digest(contact.number.getBytes(Encodings.DEFAULT));
                        StringBuilder builder = new StringBuilder();
                        builder.append("");
                        int count = 0;
                        for (byte value : hash) {
                            if (++count > 1) {
                                builder.append("");
                            }
                            builder.append(String.format("", Byte.valueOf(value)));
                        }
                        builder.append("");
                        namesByHash.put(builder.toString(), contact.name);
                    }
                    ArrayList stas = messageStore.conversations();
                    ArrayList arrayList = new ArrayList<>();
                    for (Object ds : stas) {
                        MessageStore.Conversation sta = (MessageStore.Conversation) ds;
                        if (!sta.hidden && sta.messageCount > 0) {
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
                    result = ListUtils.take(ListUtils.toList(ListUtils.toSet(namesOfResult)), 3);
                } catch (Throwable th) {
                    result = new Outcome.Failure(th);
                }
                Iterable names = (List) (result instanceof Outcome.Failure ? EmptyItems.INSTANCE : result);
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
                        joinIt = "Quem mais te manda mensagem é " + topThree2.get(0) + ". Depois, " + topThree2.get(1) + "" + topThree2.get(2) + ".";
                    }
                } else {
                    joinIt = "Ainda não tenho mensagens guardadas para saber.";
                }
                ReplyBuilder.say(reply, joinIt.concat(!topThree2.isEmpty() ? " Para ouvir as mensagens de alguém, é só dizer o nome." : emptySuffix), null, 6);
                reply.awaitInput();
                return reply.build();
            }
        }
        // ── A question about the button last asked about in a saved guide ──
        ValuePair<Long, String> pendingChoices = this.pendingChoices;
        this.pendingChoices = null;
        if (idle && pendingChoices != null) {
            Object targetIds = pendingChoices.second;
            Iterator<FlowItem> it3 = session.items().iterator();
            Object wrongGuide;
            do {
                if (!it3.hasNext()) {
                    wrongGuide = null;
                    break;
                }
                wrongGuide = it3.next();
            } while (((FlowItem) wrongGuide).id != ((Number) pendingChoices.first).longValue());
            FlowItem select = (FlowItem) wrongGuide;
            ObjectRecord parsed;
            if (select != null) {
                parsed = RemoteCommandParser.parseGuide(select.content);
            } else {
                parsed = null;
            }
            // The guide branch is only entered when the guide exists and can be read.
            if (select != null && parsed != null) {
                if (RemoteCommandParser.wrongAnswerPattern.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(rawText)))) {
                    ConversationState conversationState = state;
                    String button = (String) targetIds;
                    state = ConversationState.copy(conversationState, ConversationStep.GUIDE_FIX, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, select, null, null, null, button, 15728638);
                    state = ConversationState.copy(state, null, null, null, null, null, null, "Tudo bem. Me fala como é o certo, que eu guardo e passo a usar. Ou diga cancelar.", null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554367);
                    ReplyBuilder.say(reply, "Tudo bem. Me fala como é o certo, que eu guardo e passo a usar. Ou diga cancelar.", null, 6);
                    reply.awaitInput();
                    return reply.build();
                }
                if (RemoteCommandParser.rightAnswerPattern.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(rawText)))) {
                    long id = select.id;
                    String normalized_2 = parsed.confirm((String) targetIds).toJson();
                    reply.actions.add(new Command.UpdateNote(normalized_2, id));
                    ReplyBuilder.say(reply, "Que bom! Anotei que essa resposta está certa.", null, 6);
                    reply.finished = true;
                    reply.pendingInput = false;
                    return reply.build();
                }
                if (RemoteCommandParser.showWherePattern.containsMatchIn(GreetingStripper.strip(TextSimilarity.normalizeText(rawText))) && RemoteCommandParser.extractAnswer(rawText).isEmpty()) {
                    Iterator<GuideItem> it4 = parsed.items.iterator();
                    Object butItem;
                    do {
                        if (!it4.hasNext()) {
                            butItem = null;
                            break;
                        }
                        butItem = it4.next();
                    } while (!Equality.equal(TextSimilarity.normalizeText(((GuideItem) butItem).label), TextSimilarity.normalizeText((String) targetIds)));
                    GuideItem item = (GuideItem) butItem;
                    ItemBounds itemBounds;
                    if (item != null && (itemBounds = item.bounds) != null && itemBounds.isSet()) {
                        reply.actions.add(new Command.ShowOnPhoto(select, item));
                        ReplyBuilder.say(reply, item.hint, null, 6);
                    } else {
                        ReplyBuilder.say(reply, "Esse botão eu ainda não sei mostrar na foto. Em Guardados, alguém da família pode tocar no lugar certo da foto para me ensinar.", null, 6);
                    }
                    this.pendingChoices = pendingChoices;
                    reply.finished = true;
                    reply.pendingInput = false;
                    return reply.build();
                }
            }
        }
        if (FloatArrays.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step) && chatId != null) {
            if (RemoteCommandParser.mentionsGuide(rawText) && handleGuideQuestion(reply, rawText)) {
                return reply.build();
            }
        }
        if (FloatArrays.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING}).contains(state.step) && !(cmd instanceof AssistantCommand.Reply) && !isCall) {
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
        if (FloatArrays.listOf(new ConversationStep[]{ConversationStep.IDLE, ConversationStep.READING, ConversationStep.OFFERED_READING, ConversationStep.OFFERING_AUDIO}).contains(state.step)) {
            route = IntentRouter.classify(rawText);
        } else {
            route = null;
        }
        // Reminders and routes are taken even while replying or calling.
        boolean overrodeReply = Equality.equal(route, "routine.reminder.create") || Equality.equal(route, "maps.route");
        if (route != null && (overrodeReply || (!(cmd instanceof AssistantCommand.Reply) && !isCall))) {
            switch (route) {
                case "maps.route": {
                    handleRouteText(reply, rawText);
                    return reply.build();
                }
                case "routine.agenda": {
                    boolean tomorrow = StringUtils.contains(TextSimilarity.normalizeText(rawText), "amanha", false);
                    LocalDate targetDate = today();
                    if (tomorrow) {
                        targetDate = targetDate.plusDays(1L);
                    }
                    LocalDateTime now = session.currentTime();
                    Iterable occurrencesSortedByTime = ReminderUtils.collectOccurrences((List) session.owner.reminderStore.store.items.getValue(), targetDate);
                    ArrayList revisedText = new ArrayList<>();
                    for (Object ds : occurrencesSortedByTime) {
                        ValuePair pair = (ValuePair) ds;
                        // For today only the reminders from a minute ago on are said.
                        if (!tomorrow && !((LocalDateTime) pair.first).isAfter(now.minusMinutes(1L))) {
                            continue;
                        }
                        revisedText.add(ds);
                    }
                    String dayWord = tomorrow ? "Amanhã" : "Hoje";
                    if (revisedText.isEmpty()) {
                        String str;
                        if (tomorrow) {
                            str = "Amanhã você não tem lembrete.";
                        } else {
                            str = "Você não tem mais nenhum lembrete para hoje.";
                        }
                        ReplyBuilder.say(reply, str, null, 6);
                    } else {
                        List list2 = ListUtils.take(revisedText, 6);
                        String fragment3 = ListUtils.joinToString(list2, ". ", null, null, 0, new AgendaLineFormatter((byte) 1), 30);
                        String listed_2 = revisedText.size() > 6 ? LayoutUtils.concatWithNumber(revisedText.size() - 6, " E mais ", ".") : "";
                        ReplyBuilder.say(reply, StringUtils2.concatFive(dayWord, "", PortugueseNumberWords.longToWords(revisedText.size(), false), " ", revisedText.size() == 1 ? "lembrete" : "lembretes").append(". ").append(fragment3).append(".").append(listed_2).toString(), null, 6);
                    }
                    reply.awaitInput();
                    return reply.build();
                }
                case "routine.reminder.create": {
                    handleReminderInput(reply, rawText);
                    return reply.build();
                }
                case "teacher.tutorial": {
                    if (sendTutorialFor(reply, rawText)) {
                        return reply.build();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        switch (state.step.ordinal()) {
            case 0:
            case 2:
                handleIntent(reply, cmd);
                return reply.build();
            case 1:
                if (Equality.equal(cmd, AssistantCommand.Yes.INSTANCE) || (cmd instanceof AssistantCommand.Read)) {
                    Object cmd_2 = cmd;
                    if (!(cmd_2 instanceof AssistantCommand.Read)) {
                        cmd_2 = null;
                    }
                    AssistantCommand.Read ro = (AssistantCommand.Read) cmd_2;
                    if (ro != null) {
                        readMessages(reply, ro);
                    } else {
                        readNext(reply);
                    }
                } else if (Equality.equal(cmd, AssistantCommand.No.INSTANCE) || Equality.equal(cmd, AssistantCommand.Later.INSTANCE)) {
                    ReplyBuilder.say(reply, resources.pick(ReplyPhrases.goodbyePhrases), null, 6);
                    reply.finished = true;
                    reply.pendingInput = false;
                } else {
                    handleIntent(reply, cmd);
                }
                return reply.build();
            case 10:
                if (Equality.equal(cmd, AssistantCommand.Yes.INSTANCE)) {
                    ConversationState conversationState = state;
                    HistoryEntry ibx = conversationState.offeredMessage;
                    state = ConversationState.copy(conversationState, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552382);
                    if (ibx != null) {
                        reply.actions.add(ibx.kind == MediaKind.AUDIO ? new Command.PlayVoiceNote(ibx) : new Command.ReadMediaText(ibx));
                        reply.finished = true;
                        reply.pendingInput = false;
                    } else {
                        handleIntent(reply, cmd);
                    }
                } else if (Equality.equal(cmd, AssistantCommand.No.INSTANCE) || Equality.equal(cmd, AssistantCommand.Later.INSTANCE)) {
                    state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552382);
                    ReplyBuilder.say(reply, "", null, 6);
                    reply.awaitInput();
                } else {
                    state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552382);
                    handleIntent(reply, cmd);
                }
                return reply.build();
            case 5:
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
                onCorrection(reply, rawText, cmd);
                return reply.build();
            case 12:
                handleNoteTitle(reply, rawText, cmd);
                return reply.build();
            case 13:
                handleNoteContent(reply, rawText, cmd);
                return reply.build();
            case 14:
                handleNoteName(reply, rawText, cmd);
                return reply.build();
            case 15:
                handleNotes(reply, cmd);
                return reply.build();
            case 16:
                handleLocationQuery(reply, cmd);
                return reply.build();
            case 17:
                handleConfirmMap(reply, rawText, cmd);
                return reply.build();
            case 18:
                handleOpenMap(reply, rawText);
                return reply.build();
            case 19:
                handleNoteDelete(reply, rawText, cmd);
                return reply.build();
            case 20:
                onResponse(reply, rawText);
                return reply.build();
            case 21:
                handleReminderSave(reply, rawText, cmd);
                return reply.build();
            default:
                ErrorThrower.unexpectedBranch();
                return null;
        }
    }
}
