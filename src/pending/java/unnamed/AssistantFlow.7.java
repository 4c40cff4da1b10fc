package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Each branch in handleIntent speaks or queues actions on the context and then returns. Branches
 * that end the session set finished to true and pendingInput to false. Branches that keep the
 * session going call awaitInput instead.
 */
public final class AssistantFlow {

    public final SuggestionsGateway session;
    public final ReplyPhrases resources;
    /**
     * state is replaced through ConversationState.copy rather than changed field by field.
     */
    public ConversationState state;
    public boolean confirmed;
    /**
     * lastInput is read only by the AI fallback for unrecognised input.
     */
    public String lastInput;

    /**
     * Routes a classified intent.
     */
    public final void handleIntent(DialogContext context, UserIntent input) {

        if (Equality.areEqual(input, UserIntent.Stop.INSTANCE)) {
            // Stop queues StopSpeaking without saying anything. This differs from Later, which
            // speaks a goodbye.
            context.addAction(ChatMessage.StopSpeaking.INSTANCE);
            context.finished = true;
            context.pendingInput = false;
            return;
        }

        if (Equality.areEqual(input, UserIntent.Later.INSTANCE)) {
            String endId = resources.nextPhrase(ReplyPhrases.goodbyePhrases);
            DialogContext.say(context, endId, null, 6);
            context.finished = true;
            context.pendingInput = false;
            return;
        }

        if (Equality.areEqual(input, UserIntent.Yes.INSTANCE)) {

            // The branch is chosen by the ordinal of the current phase. Phase 0 reads the next
            // message if any are pending, phase 1 sends with no target or content, and phases 2
            // and 3 read the next message. Any other ordinal is only logged.
            int ordinal = state.phase.ordinal();
            if (ordinal == 0) {
                // When no messages are pending, "yes" turns into an invitation to speak rather
                // than an empty read.
                if (!filterMessages(state.pending).isEmpty()) {
                    readNext(context);
                    return;
                }
                DialogContext.say(context, "Pode falar.", null, 6);
                context.awaitInput();
                return;
            }
            if (ordinal == 1) {
                sendMessage(context, null, null, false);
                return;
            }
            if (ordinal == 2 || ordinal == 3) {
                readNext(context);
                return;
            }

            Logger2.noBranchMatched();
            return;
        }

        if (Equality.areEqual(input, UserIntent.Cancel.INSTANCE)) {

            ArrayList<ReadingGroup> filtered = filterMessages(state.pending);
            int totalCount = 0;
            for (ReadingGroup group : filtered) {
                totalCount += group.messages.size();
            }
            // The turn stays open only when messages are still queued and the pending offer is
            // REPLY. In that case the next message is offered. Any other cancel ends the session.
            boolean isKeeping = totalCount > 0 && state.phase == PendingOffer.REPLY;

            if (isKeeping) {
                DialogContext.say(context, "Tudo bem. Quer ouvir a próxima?", null, 6);
                // The last argument flags which fields keep their current value.
                state = ConversationState.copy(
                        state, null, null, null, null, null, null, null,
                        PendingOffer.NEXT,
                        null, null, null, null, null, null, null, null,
                        0, 0, 0, false,
                        null, null, null, null, null,
                        33554303);
                context.awaitInput();
                return;
            }

            String end;
            // For example, two groups holding 3 and 1 messages give a totalCount of 4, which is
            // spoken as a count "para depois". With nothing queued, an acknowledgement phrase is
            // used instead.
            if (totalCount > 0) {
                String count = DateValueParser.longToWords(totalCount, true);
                end = "Tudo bem. Ficam " + count + " para depois.";
            } else {
                end = resources.nextPhrase(ReplyPhrases.ackPhrases);
            }

            DialogContext.say(context, end, null, 6);
            context.finished = true;
            context.pendingInput = false;
            return;
        }

        if (Equality.areEqual(input, UserIntent.Repeat.INSTANCE)) {
            readLastMessage(context);
            return;
        }

        if (Equality.areEqual(input, UserIntent.Next.INSTANCE)) {
            readNext(context);
            return;
        }

        if (Equality.areEqual(input, UserIntent.Previous.INSTANCE)) {
            handlePrevious(context);
            return;
        }

        if (Equality.areEqual(input, UserIntent.Slower.INSTANCE)) {

            // Each request changes the speech rate by 0.15. When a hint is stored, it is repeated
            // after the confirmation.
            context.actions.add(new ChatMessage.AdjustRate(-0.15f));
            String hint = state.hint;

            if (hint != null) {
                DialogContext.say(context, "Certo, mais devagar. " + hint, null, 4);
            } else {
                DialogContext.say(context, "Certo, vou falar mais devagar.", null, 6);
            }

            context.awaitInput();
            return;
        }

        if (Equality.areEqual(input, UserIntent.Faster.INSTANCE)) {
            context.actions.add(new ChatMessage.AdjustRate(0.15f));
            DialogContext.say(context, "Certo, vou falar mais rápido." , null, 6);
            context.awaitInput();
            return;
        }

        if (Equality.areEqual(input, UserIntent.Louder.INSTANCE)) {
            context.actions.add(new ChatMessage.AdjustVolume(true));
            DialogContext.say(context, "Aumentei o volume.", null, 6);
            context.awaitInput();
            return;
        }

        if (Equality.areEqual(input, UserIntent.Quieter.INSTANCE)) {
            context.actions.add(new ChatMessage.AdjustVolume(false));
            DialogContext.say(context, "Abaixei o volume.", null, 6);
            context.awaitInput();
            return;
        }

        if (input instanceof UserIntent.Ask) {

            UserIntent.Ask askIntent = (UserIntent.Ask) input;
            ReadingGroup current = state.current;

            if (current == null) {

                DialogContext.say(context, "Ainda não li nenhuma mensagem. Quer que eu leia?", null, 6);

                // The mask is 33554303, which is 2^25 - 1 with bit 7 cleared. A cleared bit i
                // applies argument i + 1, so only the eighth argument, the pending offer, changes
                // here. The 0, 0, 0, false arguments are ignored because their bits stay set.
                state = ConversationState.copy(
                        state, null, null, null, null, null, null, null,
                        PendingOffer.READ,
                        null, null, null, null, null, null, null, null,
                        0, 0, 0, false,
                        null, null, null, null, null,
                        33554303);

                context.awaitInput();
                return;
            }

            ContactPerson person = createContactIndex().describe(current.conversationTitle);
            EntityField tipo = askIntent.kind;
            List<ChatItem2> mensagens = current.messages;

            String sujeito;
            // WHO is answered from the contact alone, without scanning message text.
            if (tipo == EntityField.WHO) {
                sujeito = "Foi " + person.name + ".";
            } else {

                List<RegexPattern> lista;
                // The ordinals of this switch must stay in line with the noun switch further down.
                // Ordinal 4 has no pattern list, so it always falls through to the "isso" reply.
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

                    // Messages are scanned in AskMessageOrder. The first message with any match
                    // stops the search, and inside a message the first pattern list entry that
                    // matches wins.
                    for (ChatItem2 item : CollectionUtils.sortedWith(
                            mensagens,
                            new AskMessageOrder<ChatItem2>())) {

                        ContentKind tipoItem = item.kind;

                        // Only FULL, TRUNCATED and MEDIA items are searched. Other kinds never
                        // supply an answer.
                        if (tipoItem == ContentKind.FULL
                                || tipoItem == ContentKind.TRUNCATED
                                || tipoItem == ContentKind.MEDIA) {

                            for (RegexPattern padrao : lista) {

                                RegexMatch encontrada = padrao.find(item.text);

                                if (encontrada != null) {

                                    String valor = null;

                                    // The first non-blank capture group wins over the whole match.
                                    for (String grupo : CollectionUtils.drop(encontrada.groupValues(), 1)) {
                                        if (!StringUtils.isBlank(grupo)) {
                                            valor = grupo;
                                            break;
                                        }
                                    }

                                    if (valor != null) {
                                        trecho = StringUtils.trim(valor).toString();
                                    }

                                    // If every capture group is blank or absent, the whole match
                                    // is used. trecho is therefore non-null after any match.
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

                // Gender ordinal 0 gives "ele", ordinal 1 gives "ela", and ordinal 2 falls back to
                // the contact's capitalised name.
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
                    sujeito = TextNormalizer2.capitalizeFirst(sujeito);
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

                    if (tipo == EntityField.TIME) {

                        // Every \b in the prefix list is swapped for explicit lookarounds over
                        // \p{L}, \p{N} and _. This makes accented letters count as word characters
                        // when matching forms such as "às" or "lá".
                        String expressao = RegexUtil.replace(
                                "^(às|as|a partir|depois|antes|lá|umas|pelas)\\b", "\\b",
                                "(?:(?<![\\p{L}\\p{N}_])(?=[\\p{L}\\p{N}_])|(?<=[\\p{L}\\p{N}_])(?![\\p{L}\\p{N}_]))");

                        int mascara = 0;
                        // The mask is built from IGNORE_CASE and then widened by
                        // ensureUnicodeCase. Without the widening, a capitalised accented prefix
                        // such as "Às" would not match.
                        for (MaskFlag opcao : (Set<MaskFlag>) SetUtils.setOf(RegexFlag.IGNORE_CASE)) {
                            mascara |= opcao.getValue();
                        }

                        Pattern pattern = Pattern.compile(expressao,
                                RegexPattern.Companion.ensureUnicodeCase(mascara));

                        // "às " is prepended only when the extracted time does not already start
                        // with one of the listed words. For example, "15h" becomes "às 15h", while
                        // "pelas 3" is left unchanged.
                        if (!pattern.matcher(trecho).find()) {
                            horario = "às ";
                        }
                    }

                    sujeito = sujeito + " falou: " + horario + texto + ".";
                }
            }

            DialogContext.say(context, sujeito, null, 6);
            context.awaitInput();
            return;
        }

        if (Equality.areEqual(input, UserIntent.CheckNew.INSTANCE)) {

            MessageFilter queue = MessageFilter.All.INSTANCE;
            ArrayList<ReadingGroup> pending = filterMessages(queue);

            if (pending.isEmpty()) {
                DialogContext.say(context, "Não tem mensagem nova.", null, 6);
                context.finished = true;
                context.pendingInput = false;
                return;
            }

            String list = MessageUtils.describeNewMessages(pending, createContactIndex());
            String ask = list + " Quer ouvir?";
            DialogContext.say(context, ask, null, 6);

            // The mask is 33554300, which is 33554303 minus 3. Bits 0 and 1 are also cleared, so
            // the step and the filter are replaced along with the offer. Storing the All filter
            // keeps the offered reading tied to the queue that was just described.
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

            context.awaitInput();
            return;
        }

        if (input instanceof UserIntent.AnyNew) {

            Payload who = ((UserIntent.AnyNew) input).from;

            if (who != null) {

                // A payload that names someone is resolved first. Resolved, Multiple and NotFound
                // each get their own reply.
                ResolutionResult result = resolveRecipient(who);

                if (result instanceof ResolutionResult.Resolved) {

                    ResolutionResult.Resolved aResult = (ResolutionResult.Resolved) result;
                    TargetChannel destino = aResult.target;
                    String queue = destino.chatId;
                    ContactPerson pessoa = destino.person;

                    int before = 0;
                    // A resolved contact with no chat id counts as having no new messages.
                    if (queue != null) {

                        MessageFilter queue2 = new MessageFilter.ByChat(queue);
                        ArrayList<ReadingGroup> pending = filterMessages(queue2);

                        for (ReadingGroup group : pending) {
                            before += group.messages.size();
                        }
                    }

                    if (before == 0) {
                        String nome = pessoa.withPreposition();
                        String empty = "Não tem mensagem nova " + nome + ".";
                        DialogContext.say(context, empty, null, 6);
                        context.awaitInput();
                        return;
                    }

                    String cardinal = DateValueParser.longToWords(before, true);
                    String sufixo = before == 1 ? "mensagem" : "mensagens";
                    String nomePessoa = pessoa.withPreposition();
                    String frase = "Tem sim: " + cardinal + " " + sufixo + " " + nomePessoa + ". Quer ouvir?";

                    DialogContext.say(context, frase, null, 6);

                    // The mask is 33554268. It clears bits 0, 1, 5 and 7, so the step, the chat
                    // filter, the target in the sixth argument and the offer are replaced.
                    // requireNonNull cannot throw here, because before is greater than zero only
                    // when queue was non-null.
                    state = ConversationState.copy(
                            state,
                            ConversationStep.OFFERED_READING,
                            new MessageFilter.ByChat(Objects.requireNonNull(queue)),
                            null, null, null,
                            aResult.target,
                            null,
                            PendingOffer.READ,
                            null, null, null, null, null, null, null, null,
                            0, 0, 0, false,
                            null, null, null, null, null,
                            33554268);

                    context.awaitInput();
                    return;
                }

                if (result instanceof ResolutionResult.Multiple) {

                    ArrayList<PersonCandidate> candidatos = ((ResolutionResult.Multiple) result).candidates;
                    showMultipleContacts(context, ReplyMode.READ, candidatos, null, false);
                    return;
                }

                if (Equality.areEqual(result, ResolutionResult.NotFound.INSTANCE)) {
                    String pronome = pronounFor(who);
                    String msg = "Não achei " + pronome + " nos seus contatos.";
                    DialogContext.say(context, msg, null, 6);
                    context.awaitInput();
                    return;
                }

                Logger2.noBranchMatched();
                return;
            }

            MessageFilter allMessages = MessageFilter.All.INSTANCE;
            ArrayList<ReadingGroup> allNew3 = filterMessages(allMessages);

            if (allNew3.isEmpty()) {
                DialogContext.say(context, "Não tem mensagem nova.", null, 6);
                context.finished = true;
                context.pendingInput = false;
                return;
            }

            String description = describeNewMessages(allNew3);
            String respostaSim = "Tem sim. " + description + " Quer ouvir?";
            DialogContext.say(context, respostaSim, null, 6);

            // This uses the same mask as the CheckNew branch, 33554300. Only the step, the filter
            // and the offer change.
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

            context.awaitInput();
            return;
        }

        if (input instanceof UserIntent.WhoOnDay) {

            DayPeriod day = ((UserIntent.WhoOnDay) input).day;
            reportNewMessages(context, day);
            return;
        }

        List<ChatItem2> matching = EmptyCollections.LIST;

        if (input instanceof UserIntent.Summarize) {

            DayPeriod day2 = ((UserIntent.Summarize) input).day;
            Payload who2 = ((UserIntent.Summarize) input).from;

            // With no day given, the whole history from 0 to Long.MAX_VALUE is summarised under
            // the label "nos últimos dias".
            List<ChatItem2> mensagens = day2 != null
                    ? messagesInPeriod(day2)
                    : session.getHistory(0L, Long.MAX_VALUE);

            String periodName = day2 != null ? day2.label : "nos últimos dias";

            if (who2 == null) {

                String summarized;
                 {
                    if (mensagens.isEmpty()) {
                        String name = TextNormalizer2.capitalizeFirst(periodName);
                        summarized = name + " não chegou mensagem.";
                    } else {
                        MessageIndex index = createContactIndex();
                        summarized = ChatText.describeConversations(mensagens, index, periodName);
                    }
                }

                DialogContext.say(context, summarized, null, 6);
                context.awaitInput();
                return;
            }

            ResolutionResult result = resolveRecipient(who2);

            if (result instanceof ResolutionResult.Multiple) {

                ArrayList<PersonCandidate> todos = ((ResolutionResult.Multiple) result).candidates;
                showMultipleContacts(context, ReplyMode.READ, todos, null, false);
                return;
            }

            if (Equality.areEqual(result, ResolutionResult.NotFound.INSTANCE)) {
                String pronome = pronounFor(who2);
                String msg = "Não achei mensagem de " + pronome + ".";
                DialogContext.say(context, msg, null, 6);
                context.awaitInput();
                return;
            }

            if (!(result instanceof ResolutionResult.Resolved)) {
                Logger2.noBranchMatched();
                return;
            }

            ResolutionResult.Resolved aResult2 = (ResolutionResult.Resolved) result;
            TargetChannel target2 = aResult2.target;
            String chatId = target2.chatId;

            // matching stays empty when the target has no chat id. That case produces the "não
            // chegou mensagem" reply below.
            if (chatId != null) {

                ArrayList<ChatItem2> filtrados = new ArrayList<>();
                matching = filtrados;
                for (ChatItem2 item : mensagens) {
                    if (item.chatId.equals(chatId)) {
                        filtrados.add(item);
                    }
                }
            }

            if (matching.isEmpty()) {
                ContactPerson pessoaChat = target2.person;
                String nome = pessoaChat.withPreposition();
                String name = TextNormalizer2.capitalizeFirst(periodName);
                String frase = name + " não chegou mensagem " + nome + ".";
                DialogContext.say(context, frase, null, 6);
                context.awaitInput();
                return;
            }

            // The mask is 33554399, which clears only bit 5. Only the resolved target is stored,
            // and the step and the pending offer are left as they were.
            state = ConversationState.copy(
                    state, null, null, null, null, null,
                    aResult2.target,
                    null, null, null, null, null, null, null, null, null, null,
                    0, 0, 0, false,
                    null, null, null, null, null,
                    33554399);

            MessageIndex index2 = createContactIndex();

            List<ChatItem2> lista = CollectionUtils.sortedWith(
                    matching, new SummaryMessageOrder<ChatItem2>());

            String resumo;
             {
                if (lista.isEmpty()) {
                    resumo = "Não tem mensagem.";
                } else {
                    ChatItem2 primeira = (ChatItem2) CollectionUtils.first(lista);
                    int total = lista.size();

                    String termo = DateValueParser.longToWords(total, true)
                            + (total == 1 ? " mensagem" : " mensagens");

                    boolean grupo = primeira.isGroup;
                    String origem = primeira.title;
                    // Group chats never get a sender name. They are reported as "no grupo"
                    // followed by the chat title.
                    ContactPerson remetente = grupo
                            ? null : index2.describe(origem);

                    String inicio = TextNormalizer2.capitalizeFirst(periodName) + ", ";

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

                    // The span is taken from the first and last items of the sorted list,
                    // converted to hours in the system time zone.
                    int horaInicio = Instant.ofEpochMilli(((ChatItem2) CollectionUtils.first(lista)).timestamp)
                            .atZone(ZoneId.systemDefault())
                            .getHour();
                    int horaFim = Instant.ofEpochMilli(((ChatItem2) CollectionUtils.last(lista)).timestamp)
                            .atZone(ZoneId.systemDefault())
                            .getHour();

                    String periodo;
                    // When first and last fall in the same hour, the reply says "por volta" with
                    // the right article. Hour 0 is "da meia-noite", hour 12 is "do meio-dia",
                    // hours 1 and 13 take the singular "da", and every other hour takes "das". For
                    // example, 14:05 and 14:50 both give hour 14.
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

                    // A LinkedHashMap keeps media types in the order they first appear, so the
                    // spoken list follows the messages.
                    LinkedHashMap<MediaType, Integer> midia = new LinkedHashMap<>();
                    int texto = 0;
                    int outros = 0;

                    for (ChatItem2 msg : lista) {
                        int tipo = msg.kind.ordinal();
                        // Kind ordinals 0 and 1 count as text and ordinal 3 counts as media. Every
                        // other kind is counted as "outras".
                        if (tipo == 0 || tipo == 1) {
                            texto++;
                        } else if (tipo == 3) {
                            MediaType tipoMidia = msg.mediaType;
                            // Media with no type is grouped under OTHER, so it is never dropped
                            // from the count.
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

                        NounForms nomes;
                        switch (tipoMidia.ordinal()) {
                            case 0:
                                nomes = new NounForms<>("foto", "fotos", Boolean.TRUE);
                                break;
                            case 1:
                                nomes = new NounForms<>("áudio", "áudios", Boolean.FALSE);
                                break;
                            case 2:
                                nomes = new NounForms<>("vídeo", "vídeos", Boolean.FALSE);
                                break;
                            case 3:
                                nomes = new NounForms<>("documento", "documentos", Boolean.FALSE);
                                break;
                            case 4:
                                nomes = new NounForms<>("figurinha", "figurinhas", Boolean.TRUE);
                                break;
                            case 5:
                                nomes = new NounForms<>("localização", "localizações", Boolean.TRUE);
                                break;
                            case 6:
                                nomes = new NounForms<>("contato", "contatos", Boolean.FALSE);
                                break;
                            case 7:
                                nomes = new NounForms<>("gif", "gifs", Boolean.FALSE);
                                break;
                            case 8:
                                nomes = new NounForms<>("enquete", "enquetes", Boolean.TRUE);
                                break;
                            default:
                                nomes = new NounForms<>("arquivo", "arquivos", Boolean.FALSE);
                                break;
                        }

                        String singular = (String) nomes.singular;
                        String plural = (String) nomes.plural;
                        // The feminine flag is passed to longToWords so the spoken count agrees
                        // with the noun, for example with "foto" versus "áudio".
                        boolean feminino = (Boolean) nomes.feminine;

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
                        // When the only part is text, no breakdown is appended. Several parts are
                        // joined as "A, B e C", with " e " before the last part.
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

                    ArrayList<ChatItem2> textMessages = new ArrayList<>();

                    for (ChatItem2 msg2 : lista) {
                        ContentKind tipoItem = msg2.kind;
                        if (tipoItem == ContentKind.FULL || tipoItem == ContentKind.TRUNCATED) {
                            textMessages.add(msg2);
                        }
                    }

                    // Only FULL or TRUNCATED items with non-blank text are quoted and checked for
                    // scam signs. Media captions are left out of both.
                    ArrayList<ChatItem2> nonEmpty = new ArrayList<>();

                    for (ChatItem2 msg3 : textMessages) {
                        if (!StringUtils.isBlank(msg3.text)) {
                            nonEmpty.add(msg3);
                        }
                    }

                    List<ChatItem2> listaFinal = nonEmpty;

                    // A single text is read as "A mensagem". Two or more texts read only the first
                    // and the last.
                    if (listaFinal.size() == 1) {
                        ChatItem2 onlyText = listaFinal.get(0);
                        String textoSentenca = ChatText.toSentence(onlyText.text);
                        sb.append(" A mensagem: ").append(textoSentenca);
                    } else if (listaFinal.size() >= 2) {
                        ChatItem2 primeiraMensagem = (ChatItem2) CollectionUtils.first(listaFinal);
                        sb.append(" A primeira: ")
                                .append(ChatText.toSentence(primeiraMensagem.text));
                        ChatItem2 ultimaMensagem = (ChatItem2) CollectionUtils.last(listaFinal);
                        sb.append(" A última: ")
                                .append(ChatText.toSentence(ultimaMensagem.text));
                    }

                    int scamCount = 0;

                    for (ChatItem2 msg4 : listaFinal) {
                        // Only HIGH severity counts towards the warning. The negative check guards
                        // against the int counter wrapping around.
                        if (ScamMessageClassifier.classify(msg4.text, false).severity == ScamSeverity.HIGH) {
                            scamCount++;
                            if (scamCount < 0) {
                                ArrayUtil.throwCountOverflow();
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

            DialogContext.say(context, resumo, null, 6);
            context.awaitInput();
            return;
        }

        if (input instanceof UserIntent.Read) {
            handleReadIntent(context, (UserIntent.Read) input);
            return;
        }

        if (input instanceof UserIntent.TextIntent) {

            Payload parte = ((UserIntent.TextIntent) input).target;
            String conteudo = ((UserIntent.TextIntent) input).content;
            boolean pergunta = ((UserIntent.TextIntent) input).isQuestion;

            sendMessage(context, parte, conteudo, pergunta);
            return;
        }

        // These intents reach this point only through this router, which reports that no message
        // is being composed.
        if (input instanceof UserIntent.SendDraft || input instanceof UserIntent.CancelDraft) {
            String noPending = "Não tem nenhuma mensagem sendo escrita agora."
                    + " Se quiser responder, é só dizer: responder.";
            DialogContext.say(context, noPending, null, 6);
            context.awaitInput();
            return;
        }

        if (input instanceof UserIntent.Call) {

            Payload parte = ((UserIntent.Call) input).target;
            ReplyMode permissao = ReplyMode.CALL;

            TargetChannel destino;

            // A missing or Other payload falls back to the target stored in the state. If no
            // target is stored there, the user is asked who to call.
            if (parte == null || parte instanceof Payload.Other) {

                destino = this.state.target;

            } else if (parte instanceof Payload.TextPayload) {

                ResolutionResult resolutionResult = resolveRecipient(parte);

                if (resolutionResult instanceof ResolutionResult.Resolved) {

                    destino = ((ResolutionResult.Resolved) resolutionResult).target;

                } else {

                    if (resolutionResult instanceof ResolutionResult.Multiple) {
                        ArrayList<PersonCandidate> candidatos =
                                ((ResolutionResult.Multiple) resolutionResult).candidates;
                        showMultipleContacts(context, permissao, candidatos, null, false);
                        return;
                    }

                    if (Equality.areEqual(resolutionResult,
                            ResolutionResult.NotFound.INSTANCE)) {

                        Payload.TextPayload texto =
                                (Payload.TextPayload) parte;
                        String nome = texto.name;

                        // When suggestContact returns true, it has already produced the reply, so
                        // the method just returns.
                        if (!suggestContact(context, permissao, nome, null, false)) {

                            // The "not found" wording depends on the contacts permission. Without
                            // it, the reply explains how to grant access to the phone's address
                            // book.
                            boolean hasPermission = session.hasContactsPermission();
                            String pronome = hasPermission
                                    ? "nem em Minha Família nem na agenda do celular"
                                    : "em Minha Família. Para eu procurar também na agenda do"
                                            + " celular, abra Minha Família e toque em Permitir ver"
                                            + " a agenda";
                            String msg = "Não achei " + nome + " " + pronome + ".";
                            DialogContext.say(context, msg, null, 6);
                            context.awaitInput();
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
                DialogContext.say(context, sendPrompt, null, 6);

                TargetPrompt speech = new TargetPrompt(permissao, matching, null, false);
                // The mask is 33553918, which clears bits 0 and 9. The step and the prompt in the
                // tenth argument are replaced. matching is still the empty list here, because only
                // the Summarize branch reassigns it and that branch always returns.
                state = ConversationState.copy(
                        state,
                        ConversationStep.CHOOSING_TARGET,
                        null, null, null, null, null, null, null, null,
                        speech,
                        null, null, null, null, null, null,
                        0, 0, 0, false,
                        null, null, null, null, null,
                        33553918);
                context.awaitInput();
                return;
            }

            askCallConfirmation(context, destino);
            return;
        }

        if (Equality.areEqual(input, UserIntent.AskTime.INSTANCE)) {

            LocalDateTime dateTime = session.currentTime();

            int hora = dateTime.getHour();
            int minutos = dateTime.getMinute();

            String parteMinutos = "";
            if (minutos == 30) {
                parteMinutos = " e meia";
            } else if (minutos != 0) {
                // Minutes are spoken with the masculine form, and hours with the feminine form.
                String n = DateValueParser.longToWords(minutos, false);
                parteMinutos = " e " + n;
            }

            String frase;
            if (hora == 0) {
                frase = "Agora é meia-noite" + parteMinutos + ".";
            } else if (hora == 12) {
                frase = "Agora é meio-dia" + parteMinutos + ".";
            } else {
                // Hours 0 and 12 are handled above, so h12 ranges from 1 to 11. For example, 15:20
                // gives h12 3, "são", no "horas" suffix because the minutes are non-zero, and "da
                // tarde".
                int h12 = hora > 12 ? hora - 12 : hora;
                String hNum = DateValueParser.longToWords(h12, true);
                String periodo;
                // Hours 1 to 5 are "madrugada", 6 to 11 are "manhã", 13 to 17 are "tarde", and 18
                // to 23 fall through to "noite".
                if (hora >= 1 && hora < 6) {
                    periodo = "da madrugada";
                } else if (hora >= 6 && hora < 12) {
                    periodo = "da manhã";
                } else if (hora >= 13 && hora < 18) {
                    periodo = "da tarde";
                } else {
                    periodo = "da noite";
                }
                String pron = h12 == 1 ? "é" : "são";
                String sufixoHoras = minutos == 0
                        ? (h12 == 1 ? " hora" : " horas") : "";
                String prefixo = "Agora " + pron + " " + hNum + sufixoHoras;
                frase = new StringBuilder(prefixo)
                        .append(parteMinutos)
                        .append(" ").append(periodo)
                        .append(".").toString();
            }

            DialogContext.say(context, frase, null, 6);
            context.awaitInput();
            return;
        }

        if (Equality.areEqual(input, UserIntent.AskDate.INSTANCE)) {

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

            String data = DateValueParser.formatDayOfMonth(dateTime.getDayOfMonth(), dateTime.getMonthValue(), null);
            // A null from formatDayOfMonth becomes an empty string, so the sentence is still
            // spoken.
            if (data == null) data = "";

            String speech = "Hoje é " + nomeDia + ", " + data + ".";
            DialogContext.say(context, speech, null, 6);
            context.awaitInput();
            return;
        }

        if (Equality.areEqual(input, UserIntent.Help.INSTANCE)) {

            String speech = "Você pode me pedir: ler as mensagens, quem falou com você hoje,"
                    + " o que alguém falou ontem, um resumo da conversa, repetir, responder, ou ligar"
                    + " para alguém da família. Eu também leio papéis pela câmera.";

            DialogContext.say(context, speech, null, 6);
            context.awaitInput();
            return;
        }

        if (Equality.areEqual(input, UserIntent.Greeting.INSTANCE)) {
            DialogContext.say(context, "Oi! Pode falar.", null, 6);
            context.awaitInput();
            return;
        }

        if (Equality.areEqual(input, UserIntent.Thanks.INSTANCE)) {
            DialogContext.say(context, "De nada!", null, 6);
            context.finished = true;
            context.pendingInput = false;
            return;
        }

        if (Equality.areEqual(input, UserIntent.OpenCamera.INSTANCE)) {
            DialogContext.say(context, "Vou abrir a câmera.", null, 6);
            context.addAction(ChatMessage.OpenCamera.INSTANCE);
            context.finished = true;
            context.pendingInput = false;
            return;
        }

        if (input instanceof UserIntent.Unrecognized) {

            String input2 = this.lastInput;

            // The AI fallback is skipped once the flow is confirmed. Every rejected input gets the
            // help hint instead.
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

                    context.actions.add(new ChatMessage.AskAiCommand(input2));
                    // Setting both flags to false hands the turn to the AskAiCommand action
                    // without ending the session or opening the microphone.
                    context.finished = false;
                    context.pendingInput = false;
                    return;
                }
            }

            sendHelpHint(context);
            return;
        }

        // Intents not matched by any branch are only logged, and the context is left unchanged.
        Logger2.noBranchMatched();
    }

}
