package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Drives one voice conversation. Every handler replaces the whole state through
 * ConversationState.copy and ends the turn by setting finished and pendingInput, or by awaiting
 * input.
 */
public final class AssistantFlow {
    public final SuggestionsGateway session;
    public final ReplyPhrases resources;
    public static final Set<String> cancelWords;

    public ConversationState state;

    /**
     * Sends or prepares a reply. The recipient comes from the command's text target, otherwise
     * from the recipient already stored in the state.
     */
    public final void handleMessage(ReplyBuilder replyBuilder, String text, AssistantCommand command) {
        Payload target;
        Payload.TextPayload targetText;
        ResolutionResult resolution;
        TargetChannel channel;
        String normalized = TextSimilarity.normalizeText(text);
        // Cancel words are matched after normalization, so the set's entries must be in normalized
        // form. A match drops the reply and goes back to READING.
        if (cancelWords.contains(normalized)) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554174);
            replyBuilder.actions.add(new Command.ShowDraft(null));
            ReplyBuilder.say(replyBuilder, this.resources.text(ReplyPhrases.CANCELLED), null, 6);
            replyBuilder.finished = true;
            replyBuilder.pendingInput = false;
            return;
        }
        // Only a Reply command carries a target. A non-text payload counts as no target, so the
        // stored recipient is used.
        if (!(command instanceof AssistantCommand.Reply)) {
            target = null;
        } else {
            target = ((AssistantCommand.Reply) command).target;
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
                    // This cast holds because resolution exists only when targetText is non-null,
                    // which requires command to be a Reply.
                    AssistantCommand.Reply reply = (AssistantCommand.Reply) command;
                    showMultipleContacts(replyBuilder, ReplyMode.REPLY, ((ResolutionResult.Ambiguous) resolution).candidates, reply.content, reply.isQuestion);
                    return;
                }
                // Any resolution other than Resolved, Ambiguous or Unresolved stops here.
                if (!w72.b(resolution, ResolutionResult.Unresolved.INSTANCE)) {
                    ErrorThrower.fail();
                    return;
                }
                // An unresolved name falls back to the stored recipient. If that is null too, the
                // user is asked for one.
                channel = this.state.target;
            }
        }
        if (channel == null) {
            ReplyBuilder.say(replyBuilder, "Para quem é a mensagem?", null, 6);
            // The original text is kept in the TargetPrompt, so the message is not lost while the
            // user names a recipient.
            this.state = ConversationState.copy(this.state, ConversationStep.CHOOSING_TARGET, null, null, null, null, null, null, null, null, new TargetPrompt(ReplyMode.REPLY, ke1.d, text, false), null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33553918);
            replyBuilder.awaitInput();
            return;
        }
        uf3 pairResult;
        if (command instanceof AssistantCommand.Reply) {
            AssistantCommand.Reply replyCommand = (AssistantCommand.Reply) command;
            // Explicit content wins over the raw utterance. A Correct command is never treated as
            // a question.
            pairResult = new uf3<>(replyCommand.content != null ? replyCommand.content : text, replyCommand.isQuestion);
        } else {
            if (command instanceof AssistantCommand.Correct) {
                AssistantCommand.Correct correctCommand = (AssistantCommand.Correct) command;
                pairResult = new uf3<>(correctCommand.content != null ? correctCommand.content : text, Boolean.FALSE);
            } else {
                pairResult = new uf3<>(text, Boolean.FALSE);
            }
        }
        String messageContent = (String) pairResult.d;
        boolean isQuestion = (Boolean) pairResult.e;
        PendingRequest pendingRequest = this.state.pendingRequest;
        // A ready pending request forces the question flag on, even when the command did not mark
        // one.
        boolean ready = (pendingRequest != null ? pendingRequest.ready : false);
        handleReply(replyBuilder, channel, messageContent, isQuestion || ready);
    }

    public final void handleOpenMap(ReplyBuilder replyBuilder, AssistantCommand command) {
        // The route is read before the reset, so the local copy still holds it when deciding
        // below.
        RouteRequest route = this.state.route;
        this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33546238);
        // Only an explicit Yes with a stored route opens the map. A Yes without a route is
        // declined like a No.
        if (w72.b(command, AssistantCommand.Yes.INSTANCE) && route != null) {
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

    public final void handleLocationQuery(ReplyBuilder replyBuilder, String text, AssistantCommand command) {
        // A No or a cancel word ends the location query without asking again.
        if (w72.b(command, AssistantCommand.No.INSTANCE) || cancelWords.contains(TextSimilarity.normalizeText(text))) {
            this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33513470);
            ReplyBuilder.say(replyBuilder, "Tudo bem.", null, 6);
            replyBuilder.finished = true;
            replyBuilder.pendingInput = false;
            return;
        }
        // Trailing '.', '!' and '?' are stripped so spoken punctuation does not reach place
        // matching.
        String cleaned = StringTools.trimEnd(StringTools.trim(text).toString(), '.', '!', '?');
        RouteMatcher route = TravelModeDetector.ROUTE_PATTERN;
        DestinationState destination = TravelModeDetector.resolvePlace(cleaned, this.session.getStatuses());
        LocationInfo location = this.state.location;
        // A travel mode already in the state wins over one guessed from the text
        LocationInfo inferred = location == null ? TravelModeDetector.detectMode(TextSimilarity.normalizeText(text)) : location;
        handleRouteRequest(replyBuilder, new RouteRequest(null, destination, inferred));
    }

    public final void handleConfirmMap(ReplyBuilder replyBuilder, String text, AssistantCommand command) {
        String fullAddress;
        RouteRequest route = this.state.route;
        String destinationText = this.state.destinationText;
        if (route != null && destinationText != null && !cancelWords.contains(TextSimilarity.normalizeText(text))) {
            // Yes or No keeps the stored destination as it is. Any other reply is merged into it
            // as extra address detail.
            if (w72.b(command, AssistantCommand.No.INSTANCE) || w72.b(command, AssistantCommand.Yes.INSTANCE)) {
                fullAddress = destinationText;
            } else {
                fullAddress = AddressHelper.mergeAddress(destinationText, text);
            }
            this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33521663);
            // Origin and mode come from the stored route. The merged text fills both destination
            // fields.
            handleConfirmedRoute(replyBuilder, new RouteRequest(route.origin, new DestinationState(fullAddress, fullAddress, null), route.mode));
            return;
        }
        this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33513470);
        ReplyBuilder.say(replyBuilder, "Tudo bem, não abri o mapa.", null, 6);
        replyBuilder.finished = true;
        replyBuilder.pendingInput = false;
    }

    /**
     * Called when a turn yields no usable input. readCount is bumped first. For example, 0 becomes
     * 1, so it prompts once. On the next call 2 closes the step.
     */
    public final ArrayList processState() {
        ReplyBuilder replyBuilder = new ReplyBuilder();
        int count = this.state.readCount + 1;
        this.state = ConversationState.copy(this.state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, count, 0, false, null, null, null, null, null, 33423359);
        // This switch relies on ConversationStep ordinals. Reordering or inserting enum constants
        // changes which branch a step takes.
        switch (this.state.step.ordinal()) {
            // Steps 0 and 2 end the turn silently, whatever the count.
            case 0:
            case 2:
                replyBuilder.finished = true;
                replyBuilder.pendingInput = false;
                return replyBuilder.build();
            case 1:
                if (count == 1) {
                    ReplyBuilder.say(replyBuilder, "Quer ouvir? É só dizer sim.", null, 6);
                    replyBuilder.awaitInput();
                } else {
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            case 3:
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
                if (count == 1) {
                    ReplyBuilder.say(replyBuilder, "Posso mandar? Diga sim ou não.", null, 6);
                    replyBuilder.awaitInput();
                } else {
                    ReplyBuilder.say(replyBuilder, "Não mandei. Se quiser mandar, toque no botão Enviar.", null, 6);
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            // Step 5 leaves this method through the final build with nothing said and no flags
            // set.
            case 5:
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                if (count == 1) {
                    String replyText = "Pode falar.";
                    String lastReply = this.state.replyText;
                    if (lastReply != null) {
                        // The last reply's question is repeated when one can be extracted.
                        // Otherwise the generic "Pode falar." prompt is used.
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
                    // Reminder steps get the reminder message. Every other step in this group gets
                    // the map message.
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
                    // Only the delete-confirm step reports that nothing was deleted. The other
                    // note steps report that nothing was saved.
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
                    // The state and the ChooseObject command receive the same value, so both
                    // reflect the same selection.
                    this.state = ConversationState.copy(this.state, ConversationStep.READING, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, ke1.d, null, 8388606);
                    replyBuilder.actions.add(new Command.ChooseObject(ke1.d));
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                }
                return replyBuilder.build();
            default:
                // An ordinal with no branch stops here. The null return is reached only if fail
                // returns.
                ErrorThrower.fail();
                return null;
        }
        return replyBuilder.build();
    }

    public final List<Command> startConversation() {
        // Builds a fresh state, discarding any step, recipient, route and read count from before.
        this.state = new ConversationState(null, 33554431);
        // The commands go out in this order: show the draft, set focus, then end the session.
        return ArrayUtil.asList(new Command[]{new Command.ShowDraft(null), new Command.Focus(null), Command.EndSession.INSTANCE});
    }
}
