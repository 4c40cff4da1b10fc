/*
 * Zero-argument task whose kind byte selects one of three actions on two captured objects. Kind 0
 * toggles a set of selected contact ids. Kind 1 starts a place question on the view model. Any
 * other kind restarts the assistant conversation and builds its first reply. Kinds 0 and 1 return
 * Unit; the last kind returns the built reply, or null when the read mode is unrecognised.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class MessageTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MessageTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) first;
                MutableState flag = (MutableState) second;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // A single contact whose id is not in the state's set makes the whole list be
                    // added; the set {1} with contacts 1 and 2 becomes {1, 2}, while {1, 2} with
                    // the same contacts becomes {} in the removal branch below.
                    if (!((Set) flag.getValue()).contains(((ContactInfo) it.next()).id)) {
                        // At least one id is missing: add all of them
                        Set set = (Set) flag.getValue();
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(((ContactInfo) it2.next()).id);
                        }
                        Set plus = SetsKt.plus(set, arrayList2);
                        flag.setValue(plus);
                        return Unit.INSTANCE;
                    }
                }
                // Empty list or every id already present: remove them all
                Set set2 = (Set) flag.getValue();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(((ContactInfo) it3.next()).id);
                }
                Set minusAll = SetsKt.minus(set2, (Iterable) CollectionsKt.toSet(arrayList3));
                flag.setValue(minusAll);
                break;
            case 1:
                MainViewModel mainViewModel = (MainViewModel) first;
                String questionId = ((GuideItem) second).question;
                mainViewModel.getClass();
                questionId.getClass();
                // Stores the question as pending and announces it, then speaks a fixed prompt to
                // tap the photo on the right button.
                mainViewModel.setPendingPlace(questionId);
                mainViewModel.announceQuestion(questionId);
                MainViewModel.say(mainViewModel, "Toque na foto, em cima do botão certo.");
                break;
            default:
                Conversation conversation = (Conversation) first;
                ReadMode mode = (ReadMode) second;
                AssistantFlow assistantFlow = conversation.flow;
                assistantFlow.getClass();
                // The state is replaced with a newly built ConversationState before the filtered
                // messages are read, so each run starts from that new state.
                assistantFlow.state = new ConversationState(null, 33554431);
                AssistantFlow.ReplyBuilder replyBuilder = assistantFlow.new ReplyBuilder();
                ArrayList filterMessages = assistantFlow.filterMessages(assistantFlow.state.filter);
                // Ordinal 1 offers to read. Ordinals 0 and 2 fall through and read at once. Any
                // other ordinal calls ErrorThrower.fail and returns null.
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Iterator it4 = filterMessages.iterator();
                        int i2 = 0;
                        while (it4.hasNext()) {
                            i2 += ((ReadingGroup) it4.next()).messages.size();
                        }
                        // Counts messages across all groups. Groups with 2 and 3 messages give 5,
                        // so the summary and the offer are spoken; a count of 0 gives the greeting
                        // and waits for input.
                        int i3 = i2 == 0 ? 1 : 0;
                        if (i3 != 0) {
                            AssistantFlow.ReplyBuilder.say(replyBuilder, "Oi! Pode falar.", null, 6);
                            replyBuilder.awaitInput();
                            return replyBuilder.build();
                        }
                        AssistantFlow.ReplyBuilder.say(replyBuilder, assistantFlow.describeNewMessages(filterMessages).concat(" Quer ouvir?"), null, 6);
                        // Moves the state's step to OFFERED_READING and its pending offer to READ.
                        assistantFlow.state = ConversationState.copy(assistantFlow.state, ConversationStep.OFFERED_READING, null, null, null, null, null, null, PendingOffer.READ, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, null, null, 33554302);
                        replyBuilder.awaitInput();
                        return replyBuilder.build();
                    }
                    if (ordinal != 2) {
                        ErrorThrower.fail();
                        return null;
                    }
                }
                // An empty group list ends the conversation with a no-new-messages line and no
                // pending input; otherwise readNext adds to the reply.
                if (filterMessages.isEmpty()) {
                    AssistantFlow.ReplyBuilder.say(replyBuilder, "Não tem mensagem nova.", null, 6);
                    replyBuilder.finished = true;
                    replyBuilder.pendingInput = false;
                } else {
                    assistantFlow.readNext(replyBuilder);
                }
                return replyBuilder.build();
        }
        return Unit.INSTANCE;
    }
}
