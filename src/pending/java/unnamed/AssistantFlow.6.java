package unnamed;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Drives the spoken assistant's turns. Each handler replaces the conversation state, queues the
 * spoken reply on the DialogContext, and usually leaves the dialog waiting for the user's next
 * input.
 */
public final class AssistantFlow {

    public final ContactRepository session;
    public final ReplyPhrases resources;

    public ConversationState state;

    public final void showMultipleContacts(DialogContext dialog, ReplyMode mode, ArrayList candidates, String nameQuery, boolean isGroup) {
        // The state is switched to choosing a target before the question is spoken, so the reply
        // is read as a pick from the candidates.
        state = ConversationState.copy(state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(mode, candidates, nameQuery, isGroup), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33488382);
        DialogContext.startsWithMatch(dialog, "Achei mais de uma pessoa. ".concat(formatNameListQuestion(candidates)), null, 6);
        dialog.awaitInput();
    }

    public final ArrayList collectMessagesFor(TargetChannel target) {
        // Replaces any earlier state entirely, so a stale step cannot leak into this send.
        state = new ConversationState(target, 33554399);
        DialogContext dialog = new DialogContext();
        startMessage(dialog, target, null, false);
        return dialog.build();
    }

    public final boolean suggestContact(DialogContext dialog, ReplyMode mode, String typedName, String prompt, boolean isGroup) {
        MessageIndex index = createMessageIndex();
        ArrayList scored = CollectionUtils.merge(index.scoreCandidates(typedName, index.primaryCandidates, index.entries), index.scoreCandidates(typedName, index.fallbackCandidates, ContactRecordDefaults.EMPTY));
        ArrayList nearMisses = new ArrayList<>();
        int size = scored.size();
        int i = 0;
        while (i < size) {
            Object element = scored.get(i);
            i++;
            uf3 candidate = (uf3) element;
            // Only candidates scoring at least 0.6 and below 0.78 count as near misses. A score of
            // 0.78 or more, or below 0.6, is never offered as a "did you mean" suggestion.
            if (((Number) candidate.d).doubleValue() >= 0.6 && ((Number) candidate.d).doubleValue() < 0.78) {
                nearMisses.add(element);
            }
        }

        // Only a near miss that clearly beats the runner-up is offered as a suggestion.
        List sorted = CollectionUtils.sortedBy(nearMisses, new ScoreComparator<>());
        uf3 best = (uf3) CollectionUtils.firstOrNull(sorted);
        TargetChannel match;
        if (best != null) {
            uf3 runnerUp = (uf3) CollectionUtils.getOrNull(1, sorted);
            // For example, 0.72 against 0.70 differs by 0.02, so nothing is suggested. 0.72
            // against 0.66 differs by 0.06, so 0.72 is offered. A single near miss is always
            // offered.
            if (runnerUp == null || ((Number) best.d).doubleValue() - ((Number) runnerUp.d).doubleValue() >= 0.05) {
                match = (TargetChannel) best.e;
            } else {
                match = null;
            }
        } else {
            match = null;
        }
        if (match == null) {
            // False means the user was asked nothing, so the caller still has to handle the
            // unmatched name.
            return false;
        } else {
            // The suggestion is stored as a one-item choice list, so the reply is handled like
            // picking from several contacts.
            state = ConversationState.copy(state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(mode, ArrayUtil.listOf(match), prompt, isGroup), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33488382);
            String label = match.label;
            // A channel without its own label falls back to the contact's name.
            if (label == null) {
                label = match.contact.name;
            }

            DialogContext.startsWithMatch(dialog, "Não achei " + typedName + ". Você quis dizer " + label + "?", null, 6);
            dialog.awaitInput();
            return true;
        }
    }

    public final void handleRouteText(DialogContext dialog, String text) {
        RegexPattern unit = LocationService.ROUTE_PATTERN;
        RouteResult result = LocationService.parseRoute(text, session.getStatuses());
        if (result instanceof RouteResult.Found) {
            LocationQuery info = ((RouteResult.Found) result).route;
            handleRouteRequest(dialog, info);
        } else if (w72.b(result, RouteResult.Unknown.INSTANCE)) {
            // The travel mode found in this sentence is kept in the state, so it survives the
            // follow-up question about the destination.
            TravelMode travelMode = LocationService.detectMode(TextNormalizer2.normalizeText(text));
            state = ConversationState.copy(state, ConversationStep.ROUTE_ASK_DEST, null, null, null, null, null, null, null, null, null, null, null, null, null, travelMode, null, 0, 0, 0, false, null, null, null, null, null, 33505278);
            DialogContext.startsWithMatch(dialog, "Para onde você quer ir? Pode falar a cidade, a rua, ou um lugar, como farmácia ou banco.", null, 6);
            dialog.awaitInput();
        } else {
            // Any result other than Found or Unknown ends up here.
            Logger2.fail();
        }
    }

    public final void askReminderField(DialogContext dialog, Reminder2 draft) {
        ReminderStep step = draft.getStep();
        ReminderCategory category = draft.category;
        // A null step means every field is filled, so the draft goes straight to confirmation.
        int stepIndex = step == null ? -1 : WhenMappings.$EnumSwitchMapping$0[step.ordinal()];
        switch(stepIndex) {
            case -1:
                confirmReminder(dialog, draft);
                return;
            case 1:
                DialogContext.startsWithMatch(dialog, category == ReminderCategory.MEDICINE ? "Qual é o nome do remédio?" : "Claro. O que você quer que eu lembre?", null, 6);
                break;
            case 2:
                String question;
                // This switch uses the category's ordinal, so reordering the ReminderCategory
                // constants changes which question is asked.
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

                DialogContext.startsWithMatch(dialog, question, null, 6);
                break;
            case 3:
                DialogContext.startsWithMatch(dialog, "É só uma vez, todo dia, ou em alguns dias da semana?", null, 6);
                break;
            case 4:
                DialogContext.startsWithMatch(dialog, "Esse remédio é comprimido, cápsula, gotas, líquido, insulina ou bombinha?", null, 6);
                break;
            case 5:
                DoseUnit requiredUnit = draft.dose.unit;
                DialogContext.startsWithMatch(dialog, (requiredUnit != null ? requiredUnit : DoseUnit.OTHER).label.concat(" Fale como o médico passou."), null, 6);
                break;
            case 6:
                DialogContext.startsWithMatch(dialog, "Quantos miligramas está escrito na caixa? Por exemplo: 50 miligramas. Se não souber, diga não sei.", null, 6);
                break;
            default:
                // The state is left unchanged and no input is awaited on this path.
                Logger2.fail();
                return;
        }

        // Only reached after a question was queued, so the next input is read as the answer to
        // that field.
        state = ConversationState.copy(state, ConversationStep.REMINDER_FILLING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
        dialog.awaitInput();
    }

    public final TargetChannel buildRecipient(String address, String name, boolean isGroup) {
        MessageIndex index = createMessageIndex();
        // Groups skip the contact index. Their channel carries no record, and the spoken name is
        // prefixed with "grupo ".
        if (isGroup) {
            return new TargetChannel(new ContactInfo("grupo ".concat(name), ContactKind.MASCULINE, false), address, null, true, name);
        } else {
            ContactRecord record = index.findByNameOrAlias(name);
            ContactInfo contact = index.describe(name);
            return new TargetChannel(contact, address, record, false, name);
        }
    }

    public final void askNoteTitle(DialogContext dialog, String title) {
        state = ConversationState.copy(state, ConversationStep.NOTE_NEW_TITLE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, title, null, null, null, 27262974);
        DialogContext.startsWithMatch(dialog, "Que nome você quer dar para isso? Por exemplo: receita do bolo.", null, 6);
        dialog.awaitInput();
    }

    public final void startMessage(DialogContext dialog, TargetChannel channel, String initial, boolean addressed) {
        String address = channel.address;
        ContactInfo contact = channel.contact;
        ContactRecord record = channel.record;
        ActionType route = session.resolveAction(address, record);
        // Without a way to send, the dialog ends here instead of waiting for input. The state
        // returns to READING.
        if (route == ActionType.NONE) {
            DialogContext.startsWithMatch(dialog, ConcatKt.concat("Não tenho como mandar mensagem ", ArrayCopier.displayName(contact), " daqui. Isso funciona quando chega uma mensagem dessa pessoa, ou quando o número dela está cadastrado em Minha Família."), null, 6);
            state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554430);
            dialog.finished = true;
            dialog.awaitingInput = false;
        } else {
            // The target is recorded before any reply is handled or asked for.
            state = ConversationState.copy(state, null, null, null, null, null, channel, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554399);
            // A non-blank initial text is sent as the reply right away. Otherwise the user is
            // asked for the content, with an empty pending text.
            if (initial != null && !StringUtils.isBlank(initial)) {
                handleReply(dialog, channel, initial, addressed);
            } else {
                String phraseFormat = resources.nextPhrase(ReplyPhrases.clarifyPhrases);
                Object[] args = new Object[]{ArrayCopier.displayName(contact)};
                String question = String.format(phraseFormat, Arrays.copyOf(args, args.length));
                PendingRequest pending = new PendingRequest(channel, "", addressed, route);
                state = ConversationState.copy(state, ConversationStep.AWAITING_REPLY_CONTENT, null, null, null, null, null, null, null, pending, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
                DialogContext.startsWithMatch(dialog, question, null, 6);
                dialog.awaitInput();
            }
        }
    }

    public final LocalDate today() {
        return this.session.currentTime().toLocalDate();
    }

    public final void confirmReminder(DialogContext dialog, Reminder2 reminder) {
        RecurrenceRule recurrence = reminder.recurrence;
        List<LocalTime> times = reminder.times;
        uf3 initialDate;
        if (!w72.b(recurrence, RecurrenceRule.SingleDate.INSTANCE)) {
            initialDate = new uf3<>(reminder, Boolean.FALSE);
        } else {
            LocalDate storedDate = reminder.date;
            LocalDate date = storedDate != null ? storedDate : this.today();
            LocalDateTime now = this.session.currentTime();
            // A one-off reminder whose times have all passed today moves to tomorrow.
            boolean allPassed = false;
            // Only a one-off reminder dated today with at least one time can move. An empty time
            // list never moves.
            if (date.equals(now.toLocalDate()) && !times.isEmpty()) {
                allPassed = true;
                for (LocalTime time : times) {
                    // A time equal to the current moment counts as passed. For example, at 21:00
                    // with times 08:00 and 20:00, the reminder moves to tomorrow. With times 08:00
                    // and 22:00 it stays today.
                    if (date.atTime(time).isAfter(now)) {
                        allPassed = false;
                        break;
                    }
                }
            }
            if (allPassed) {
                Reminder2 movedReminder = Reminder2.copy(reminder, null, null, null, null, date.plusDays(1L), null, 1007);
                initialDate = new uf3<>(movedReminder, Boolean.TRUE);
            } else {
                Reminder2 datedReminder = Reminder2.copy(reminder, null, null, null, null, date, null, 1007);
                initialDate = new uf3<>(datedReminder, Boolean.FALSE);
            }
        }

        Reminder2 adjusted = (Reminder2) initialDate.d;
        boolean rolledOver = (Boolean) initialDate.e;
        Reminder built = adjusted.toReminder(this.today());
        // A null result means a field is still missing. askReminderField asks for it, and once
        // every step is answered it calls back here.
        if (built == null) {
            this.askReminderField(dialog, adjusted);
        } else {
            this.state = ConversationState.copy(this.state, ConversationStep.REMINDER_CONFIRM, null, null, null, null, null, null, null, null, null, null, null, adjusted, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33550334);
            String label = rolledOver ? "Esse horário já passou hoje, então fica para amanhã. " : "";
            // Medicine reminders get a spoken caveat that depends on whether a dose was given.
            // Other categories get none.
            String label1 = built.category != ReminderCategory.MEDICINE ? "" : (built.dose != null ? " Eu só repito a dose que você falou; confira sempre com a receita do médico." : " Eu só aviso o horário; a dose é a que o médico passou.");
            List<String> labels = ReminderUtils.LABELS;
            DialogContext.startsWithMatch(dialog, label + "Vou criar: " + ReminderUtils.describeReminder(built) + label1 + " Posso salvar?", null, 6);
            dialog.awaitInput();
        }
    }

    public final void reportNewMessages(DialogContext dialog, DayPeriod period) {
        List<HistoryEntry> messages = this.messagesInPeriod(period);
        String who = period.target;
        if (messages.isEmpty()) {
            DialogContext.startsWithMatch(dialog, TextNormalizer2.capitalizeFirst(who).concat(" não chegou mensagem."), null, 6);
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
                    // Keeps the newest entry. On equal timestamps the earlier one in the list
                    // wins.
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
                // The example phrase names whoever sent the newest message.
                subject = latest.group ? "o grupo ".concat(name) : this.createMessageIndex().describe(name).name;
            }

            DialogContext.startsWithMatch(dialog, StringUtils2.concatFive(summary, " Para ouvir, diga, por exemplo: o que ", subject, " falou ", who).append(".").toString(), null, 6);
            dialog.awaitInput();
        }
    }

    public final void confirmRoute(DialogContext dialog, LocationQuery route) {
        state = ConversationState.copy(state, ConversationStep.ROUTE_CONFIRM, null, null, null, null, null, null, null, null, null, null, null, null, route, null, null, 0, 0, 0, false, null, null, null, null, null, 33546238);
        DialogContext.startsWithMatch(dialog, LocationService.buildRouteMessage(route), null, 6);
        dialog.awaitInput();
    }

    public final List<HistoryEntry> messagesInPeriod(DayPeriod period) {
        ContactRepository repository = this.session;
        LocalDateTime now = repository.currentTime();
        DayPeriod today = DayPeriod.TODAY;
        ZoneId zone = ZoneId.systemDefault();
        // For example, daysAgo 0 is today and daysAgo 1 is yesterday, both counted back from the
        // repository's clock.
        LocalDate day = now.toLocalDate().minusDays(period.daysAgo);
        // Day boundaries use the system zone's midnights, so a day can span 23 or 25 hours across
        // a daylight-saving change.
        long dayStart = day.atStartOfDay(zone).toInstant().toEpochMilli();
        long nextDayStart = day.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
        TimeRange range;
        if (nextDayStart <= Long.MIN_VALUE) {
            range = TimeRange.EMPTY;
        } else {
            // The range is stored with an inclusive end. Adding 1 back below turns it into an
            // exclusive end at the next midnight.
            range = new TimeRange(dayStart, nextDayStart - 1L);
        }
        return repository.getHistory(range.start, range.end + 1L);
    }

    public final MessageIndex createMessageIndex() {
        ContactRepository repository = this.session;
        return new MessageIndex(repository.getPendingItems(), repository.getStoredItems(), repository.owner.snapshot());
    }

    public final void readNextMessage(DialogContext dialog) {
        state = ConversationState.copy(state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
        // The empty message is added before the prompt, so it comes ahead of the question in the
        // dialog's actions.
        DialogAction.EmptyMessage momentMark = new DialogAction.EmptyMessage(null);
        dialog.actions.add(momentMark);
        // The count applies the current state's filter, so it only covers messages the user is
        // still browsing.
        int pendingCount = this.filterMessages(state.filter).size();
        String prompt;
        if (pendingCount > 0) {
            if (pendingCount == 1) {
                prompt = "Tem mais uma mensagem. Quer ouvir?";
            } else {
                prompt = "Tem mais mensagens. Quer ouvir a próxima?";
            }

            DialogContext.startsWithMatch(dialog, prompt, null, 6);
            // NEXT tells the next turn that a "yes" plays the following message. NONE below
            // records that nothing is left, and input is still awaited.
            this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, ReadOutcome.NEXT, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554303);
            dialog.awaitInput();
        } else {
            this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, ReadOutcome.NONE, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554303);
            dialog.awaitInput();
        }
    }
}
