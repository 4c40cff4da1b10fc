package unnamed;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AssistantFlow {
    public static final Set<MessageSource> BLOCKED_SOURCES;
    public final SuggestionsGateway session;
    public ConversationState state;

    public final ArrayList filterMessages(MessageFilter filter) {
        Set<String> heardIds = state.heardIds;
        ArrayList unheard = session.owner.messages.query("heard = 0", new String[0], "posted_at ASC", null);
        ArrayList pending = new ArrayList<>();
        for (Object entry : unheard) {
            if (!heardIds.contains(((HistoryEntry) entry).id)) {
                pending.add(entry);
            }
        }
        LazyValue contactKeys = new LazyValue<>(new AssistantFlowLambda(this, (byte) 1));
        if (!Equality.areEqual(filter, MessageFilter.Any.INSTANCE)) {
            ArrayList matching = new ArrayList<>();
            if (Equality.areEqual(filter, MessageFilter.Groups.INSTANCE)) {
                for (Object entry : pending) {
                    if (((HistoryEntry) entry).isGroup) {
                        matching.add(entry);
                    }
                }
            } else if (Equality.areEqual(filter, MessageFilter.Contacts.INSTANCE)) {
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
        return MessageGrouper.group(pending);
    }

    public final void speakMessage(ReplyBuilder reply, ReadingGroup messageGroup, int remaining, boolean isUnread) {
        MessageIndex index = createContactIndex();
        GroupDescriber describer = new GroupDescriber(index);
        List<HistoryEntry> messages = messageGroup.messages;
        StringBuilder message = new StringBuilder(describer.describe(messageGroup));
        boolean isVoice = true;
        TargetChannel recipient = AssistantFlow.this.buildRecipient(messageGroup.conversationKey, messageGroup.conversationTitle, messageGroup.isGroup);
        boolean hasContact = recipient.contact != null;
        // The group that was being read moves into the history, which keeps the last 20.
        ReadingGroup pendingDraft = AssistantFlow.this.state.reading;
        List<ReadingGroup> history = AssistantFlow.this.state.history;
        if (pendingDraft != null) {
            history = ListOps.takeLast(20, ListOps.plus(pendingDraft, history));
        }
        Set<String> heard = AssistantFlow.this.state.heardIds;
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
            boolean readable = entry.kind == ContentKind.FULL
                    || entry.kind == ContentKind.TRUNCATED
                    || entry.kind == ContentKind.MEDIA;

            if (!readable || TextUtil.isBlank(entry.text)) continue;
            candidates.add(entry);
        }
        List<ValuePair> assessed = new ArrayList<>(Sizes.collectionSizeOrDefault(candidates, 10));
        for (HistoryEntry entry : candidates) {
            Assessment assessment = ScamMessageClassifier.classify(entry.text, hasContact);
            assessed.add(new ValuePair(entry, assessment));
        }
        // On equal scores the earlier message is kept.
        ValuePair riskiest = null;
        for (ValuePair pair : assessed) {
            if (riskiest == null || ((Assessment) riskiest.second).score < ((Assessment) pair.second).score) {
                riskiest = pair;
            }
        }

        String risk = "";
        if (riskiest != null) {
            Assessment worst = (Assessment) riskiest.second;
            if (worst.level != RiskLevel.NONE) {
                // Offer to call the first trusted contact that has a phone number.
                ContactItem callee = null;
                for (ContactItem candidate : session.contacts()) {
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
                reply.actions.add(new Command.FraudAlert(risky, worst, callee));
                String warning = worst.warningText();
                if (warning != null) {
                    risk = warning;
                }
                if (callee != null) {
                    ReplyBuilder.say(reply, TextBuilders.start(text, " ", risk, " Quer que eu ligue ", Speech.toSpeakable(MessageIndex.nameOf(callee))).append("?").toString(), null, 6);
                    AssistantFlow.this.state = ConversationState.copyWith$default(AssistantFlow.this.state, ConversationStep.FRAUD_OFFER_CALL, null, null, null, null, null, null, PromptKind.NONE, null, null, callee, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553278);
                } else {
                    ReplyBuilder.say(reply, TextJoin.concat(text, " ", risk), null, 6);
                    AssistantFlow.this.state = ConversationState.copyWith$default(AssistantFlow.this.state, null, null, null, null, null, null, null, PromptKind.NONE, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554303);
                }
                reply.awaitInput();
                return;
            }
        }

        // A last media message from one of these sources gets an offer to play its audio.
        HistoryEntry unreallisticContact = ListOps.lastOrNull(messages);
        if (unreallisticContact == null || unreallisticContact.kind != ContentKind.MEDIA
                || !ListOps.contains(BLOCKED_SOURCES, unreallisticContact.source)) {
            unreallisticContact = null;
        }
        if (unreallisticContact != null) {
            ReplyBuilder.say(reply, TextJoin.concat(text, " ", Prompts.attachmentPrompt(unreallisticContact)), text, 2);
            AssistantFlow.this.state = ConversationState.copyWith$default(AssistantFlow.this.state, ConversationStep.OFFERING_AUDIO, null, null, null, null, null, null, PromptKind.NONE, null, null, null, unreallisticContact, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33552254);
            reply.awaitInput();
            return;
        }

        boolean canReply = session.resolveAction(messageGroup.conversationKey, recipient.contact) != ActionType.NONE;
        PromptKind promptKind;
        if (remaining > 0) {
            promptKind = PromptKind.NEXT;
        } else if (canReply && AssistantFlow.this.state.promptCount < 2) {
            promptKind = PromptKind.REPLY;
        } else {
            promptKind = PromptKind.NONE;
        }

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
        AssistantFlow.this.state = ConversationState.copyWith$default(assistantState, null, null, null, null, null, null, null, promptKind, null, null, null, null, null, null, null, null, 0, 0, assistantState.promptCount + (promptKind != PromptKind.NONE ? 1 : 0), false, null, null, null, null, null, 33292159);
        reply.awaitInput();
    }

    public final void readNext(ReplyBuilder reply) {
        ArrayList thisIterationMessages = AssistantFlow.this.filterMessages(state.filter);

        if (thisIterationMessages.isEmpty()) {
            String noMoreMsg = Equality.areEqual(AssistantFlow.this.state.filter, MessageFilter.Any.INSTANCE) ? "Não tem mais mensagens novas." : "Não tem mais mensagens novas desse jeito que você pediu.";
            ReplyBuilder.say(reply, noMoreMsg, null, 6);

            ConversationState assistantState = AssistantFlow.this.state;
            AssistantFlow.this.state = ConversationState.copyWith$default(assistantState, ConversationStep.READING, MessageFilter.Any.INSTANCE, null, null, null, null, null, PromptKind.NONE, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554300);
            reply.finished = true;
            reply.pendingInput = false;
            return;
        }

        ReadingGroup firstMessageGroup = (ReadingGroup) ListOps.first(thisIterationMessages);
        AssistantFlow.this.speakMessage(reply, firstMessageGroup, thisIterationMessages.size() - 1, true);
    }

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

    public final void readLatest(ReplyBuilder reply, TargetChannel recipient) {
        String targetKey = recipient.conversationKey;
        DisplayName displayName = recipient.displayName;

        if (targetKey == null) {
            ReplyBuilder.say(reply, TextJoin.concat("Ainda não chegou mensagem ", displayName.withPreposition(), " desde que o Voz Mira foi ligado."), null, 6);
            reply.awaitInput();
            return;
        }

        ConversationState stateCopy = AssistantFlow.this.state;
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
            ReadingGroup titledMessageGroup = new ReadingGroup(targetKey, latest.conversationTitle, latest.packageName, latest.isGroup, ArrayUtil.asMessages(latest));

            ReplyBuilder.say(reply, TextJoin.concat("Não tem mensagem nova ", displayName.withPreposition(), ". A última foi esta."), null, 6);

            stateCopy = AssistantFlow.this.state;
            AssistantFlow.this.state = ConversationState.copyWith$default(stateCopy, null, MessageFilter.Any.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554429);

            AssistantFlow.this.speakMessage(reply, titledMessageGroup, 0, false);
            return;
        }
        Failures.noSuchElement();
    }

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
        ContactItem contact = recipient.contact;
        ActionType action = AssistantFlow.this.session.resolveAction(conversationKey, contact);

        PendingRequest pendingRequest = new PendingRequest(recipient, cleanContent, viaCommandWord, action);
        ConversationState assistantState = AssistantFlow.this.state;
        AssistantFlow.this.state = ConversationState.copyWith$default(assistantState, ConversationStep.CONFIRMING_REPLY, null, null, null, null, recipient, null, null, pendingRequest, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33488606);

        reply.actions.add(new Command.ShowDraft(pendingRequest));

        String promptText = AssistantFlow.buildSendPrompt(pendingRequest);

        ReplyBuilder.say(reply, promptText, null, 6);
        reply.awaitInput();
    }

}
