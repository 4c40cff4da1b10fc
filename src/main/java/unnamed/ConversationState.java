package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The assistant's dialog state (AssistantFlow.state). It is never changed in place: AssistantFlow
 * replaces it through {@link #copy}, whose mask keeps the base's field for each set bit (bit 0 =
 * step ... bit 24 = activeItem) and takes the argument for each clear bit.
 */
public final class ConversationState {
    /** Where the dialog stands (bit 0). */
    public final ConversationStep step;
    /** Which unheard messages are being read (bit 1). */
    public final MessageFilter filter;
    /** The conversation being read (also read as current) (bit 2). */
    public final ReadingGroup reading;
    /** The conversations already read, latest last (bit 3). */
    public final List<ReadingGroup> history;
    /** Ids of the messages read in this session (bit 4). */
    public final Set<String> heardIds;
    /** Whom the reply or call is for (also read as replyTarget) (bit 5). */
    public final TargetChannel target;
    /** The last thing said, repeated on request (also read as lastPrompt and hint) (bit 6). */
    public final String lastText;
    /** What was offered after the last reading (bit 7). */
    public final PendingOffer phase;
    /** The message waiting for confirmation (also read as pendingRequest) (bit 8). */
    public final PendingRequest pending;
    /** The "which contact?" question waiting for its answer (bit 9). */
    public final TargetPrompt pendingPrompt;
    /** The contact a call is being confirmed for (bit 10). */
    public final ContactRecord contact;
    /** The message whose attachment was offered (also read as attachmentKind) (bit 11). */
    public final HistoryEntry offeredMessage;
    /** The reminder being filled in (bit 12). */
    public final Reminder2 pendingReminder;
    /** The route being asked for (bit 13). */
    public final RouteRequest route;
    /** Its travel mode, as detected (bit 14). */
    public final LocationInfo location;
    /** Its destination as said (bit 15). */
    public final String destinationText;
    /** How many times the current question was asked again (also read as repeats and askCount) (bit 16). */
    public final int retryCount;
    /** How many times the offer to read was made (bit 17). */
    public final int readCount;
    /** How many times the reply/next offer was made (bit 18). */
    public final int promptCount;
    /** Whether the help hint was already given (bit 19). */
    public final boolean helpOffered;
    /** The saved note or guide in question (also read as pendingDeletion) (bit 20). */
    public final FlowItem lastNote;
    /** A new note's text (bit 21). */
    public final String noteText;
    /** A new note's title (bit 22). */
    public final String noteTitle;
    /** The saved guides offered to choose from (bit 23). */
    public final List<FlowItem> items;
    /** The guide button or answer in question (bit 24). */
    public final String activeItem;

    // The same fields under the names other parts of AssistantFlow read them by.
    /** {@link #reading}. */
    public final ReadingGroup current;
    /** {@link #target}. */
    public final TargetChannel replyTarget;
    /** {@link #lastText}. */
    public final String lastPrompt;
    /** {@link #lastText}. */
    public final String hint;
    /** {@link #pending}. */
    public final PendingRequest pendingRequest;
    /** {@link #offeredMessage}. */
    public final HistoryEntry attachmentKind;
    /** {@link #retryCount}. */
    public final int repeats;
    /** {@link #retryCount}. */
    public final int askCount;
    /** {@link #lastNote}. */
    public final FlowItem pendingDeletion;
    /** The assistant's last sentence ([lastText]), whose question is asked again when no answer comes. */
    public final String replyText;
    /** The help offer of the last turn is still open ([helpOffered]). */
    public final boolean inFollowUp;

    /** A state with every field given. */
    public ConversationState(ConversationStep step, MessageFilter filter, ReadingGroup reading, List<ReadingGroup> history, Set<String> heardIds, TargetChannel target, String lastText, PendingOffer phase, PendingRequest pending, TargetPrompt pendingPrompt, ContactRecord contact, HistoryEntry offeredMessage, Reminder2 pendingReminder, RouteRequest route, LocationInfo location, String destinationText, int retryCount, int readCount, int promptCount, boolean helpOffered, FlowItem lastNote, String noteText, String noteTitle, List<FlowItem> items, String activeItem) {
        this.step = step != null ? step : ConversationStep.IDLE;
        this.filter = filter != null ? filter : MessageFilter.Any.INSTANCE;
        this.reading = reading;
        this.history = history != null ? history : java.util.Collections.emptyList();
        this.heardIds = heardIds != null ? heardIds : java.util.Collections.emptySet();
        this.target = target;
        this.lastText = lastText;
        this.phase = phase != null ? phase : PendingOffer.NONE;
        this.pending = pending;
        this.pendingPrompt = pendingPrompt;
        this.contact = contact;
        this.offeredMessage = offeredMessage;
        this.pendingReminder = pendingReminder;
        this.route = route;
        this.location = location;
        this.destinationText = destinationText;
        this.retryCount = retryCount;
        this.readCount = readCount;
        this.promptCount = promptCount;
        this.helpOffered = helpOffered;
        this.lastNote = lastNote;
        this.noteText = noteText;
        this.noteTitle = noteTitle;
        this.items = items != null ? items : java.util.Collections.emptyList();
        this.activeItem = activeItem;
        this.current = this.reading;
        this.replyTarget = this.target;
        this.lastPrompt = this.lastText;
        this.hint = this.lastText;
        this.pendingRequest = this.pending;
        this.attachmentKind = this.offeredMessage;
        this.repeats = this.retryCount;
        this.askCount = this.retryCount;
        this.pendingDeletion = this.lastNote;
        this.replyText = this.lastText;
        this.inFollowUp = this.helpOffered;
    }

    private static final ConversationState DEFAULT = new ConversationState(ConversationStep.IDLE, MessageFilter.Any.INSTANCE, null, java.util.Collections.emptyList(), java.util.Collections.emptySet(), null, null, PendingOffer.NONE, null, null, null, null, null, null, null, null, 0, 0, 0, false, null, null, null, java.util.Collections.emptyList(), null);

    /**
     * The default state with at most one field given: [value] goes to the field of the lowest clear bit
     * of [mask] (a null value keeps the default); a full mask gives the default state.
     */
    public ConversationState(Object value, int mask) {
        this(fieldsOf(DEFAULT, value, mask));
    }

    private ConversationState(Object[] v) {
        this((ConversationStep) v[0], (MessageFilter) v[1], (ReadingGroup) v[2], (List<ReadingGroup>) v[3], (Set<String>) v[4], (TargetChannel) v[5], (String) v[6], (PendingOffer) v[7], (PendingRequest) v[8], (TargetPrompt) v[9], (ContactRecord) v[10], (HistoryEntry) v[11], (Reminder2) v[12], (RouteRequest) v[13], (LocationInfo) v[14], (String) v[15], (Integer) v[16], (Integer) v[17], (Integer) v[18], (Boolean) v[19], (FlowItem) v[20], (String) v[21], (String) v[22], (List<FlowItem>) v[23], (String) v[24]);
    }

    private static Object[] fieldsOf(ConversationState base, Object value, int mask) {
        Object[] v = base.values();
        for (int i = 0; i < 25; i++) {
            if ((mask & (1 << i)) == 0) {
                if (value != null) v[i] = value;
                break;
            }
        }
        return v;
    }

    private Object[] values() {
        return new Object[]{step, filter, reading, history, heardIds, target, lastText, phase, pending, pendingPrompt, contact, offeredMessage, pendingReminder, route, location, destinationText, retryCount, readCount, promptCount, helpOffered, lastNote, noteText, noteTitle, items, activeItem};
    }

    /**
     * A copy of [base] in which each clear bit of [mask] takes the argument (a null argument gives the
     * field's default for step, filter, phase and the collections) and each set bit keeps base's field.
     */
    public static ConversationState copy(ConversationState base, Object step, Object filter, Object reading, Object history, Object heardIds, Object target, Object lastText, Object phase, Object pending, Object pendingPrompt, Object contact, Object offeredMessage, Object pendingReminder, Object route, Object location, Object destinationText, int retryCount, int readCount, int promptCount, boolean helpOffered, Object lastNote, Object noteText, Object noteTitle, Object items, Object activeItem, int mask) {
        Object[] v = base.values();
        Object[] a = new Object[]{step, filter, reading, history, heardIds, target, lastText, phase, pending, pendingPrompt, contact, offeredMessage, pendingReminder, route, location, destinationText, retryCount, readCount, promptCount, helpOffered, lastNote, noteText, noteTitle, items, activeItem};
        for (int i = 0; i < 25; i++) {
            if ((mask & (1 << i)) == 0) v[i] = a[i];
        }
        return new ConversationState(v);
    }

    /** The same as {@link #copy} (the name R8 left at some call sites). */
    public static ConversationState copyWith$default(ConversationState base, Object step, Object filter, Object reading, Object history, Object heardIds, Object target, Object lastText, Object phase, Object pending, Object pendingPrompt, Object contact, Object offeredMessage, Object pendingReminder, Object route, Object location, Object destinationText, int retryCount, int readCount, int promptCount, boolean helpOffered, Object lastNote, Object noteText, Object noteTitle, Object items, Object activeItem, int mask) {
        return copy(base, step, filter, reading, history, heardIds, target, lastText, phase, pending, pendingPrompt, contact, offeredMessage, pendingReminder, route, location, destinationText, retryCount, readCount, promptCount, helpOffered, lastNote, noteText, noteTitle, items, activeItem, mask);
    }
}
