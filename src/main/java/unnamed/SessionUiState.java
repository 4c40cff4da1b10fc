/*
 * Snapshot of sixteen UI fields, all final. It can be built with defaults from a mask constructor,
 * or field by field, or derived from an earlier snapshot through the static copy and its
 * keep-mask. equals, hashCode and toString each cover all sixteen fields in declaration order. A
 * new field therefore has to be added to the constructor, to copy and to all three of those
 * methods.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SessionUiState {
    public final boolean active;
    /**
     * orb, mode and choices are dereferenced in hashCode without null checks, so they must not be
     * null.
     */
    public final OrbState orb;
    public final String partialText;
    public final List<Bubble> bubbles;
    /**
     * current, draft, fraud, lastOutcome, lastOutcomeName, notice and highlight may be null;
     * hashCode counts a null as 0.
     */
    public final ReadingGroup current;
    public final PendingRequest draft;
    public final Command.ShowFraud fraud;
    public final LastOutcome lastOutcome;
    public final String lastOutcomeName;
    public final String notice;
    public final ConversationStep mode;
    public final boolean waitingTalk;
    public final boolean talking;
    public final boolean suggestManual;
    public final HighlightInfo highlight;
    public final List<Choice> choices;

    /**
     * Only bit 0x1 of mask is read: clear gives active true, set gives false. Every other field
     * gets a fixed default such as an IDLE orb, empty text, empty lists and null references.
     */
    public SessionUiState(int mask) {
        this((mask & 1) == 0, OrbState.IDLE, "", EmptyList.INSTANCE, null, null, null, null, null, null,
            ConversationStep.IDLE, false, false, false, null, EmptyList.INSTANCE);
    }

    public SessionUiState() {
        // 65535 has bit 0x1 set, so the no-argument state starts inactive.
        this(65535);
    }

    public SessionUiState(final boolean active, final OrbState orb, final String partialText, final List<Bubble> bubbles,
        final ReadingGroup current, final PendingRequest draft, final Command.ShowFraud fraud,
        final LastOutcome lastOutcome, final String lastOutcomeName, final String notice, final ConversationStep mode,
        final boolean waitingTalk, final boolean talking, final boolean suggestManual,
        final HighlightInfo highlight, final List<Choice> choices) {
        // Arguments are stored as given, with no copying or null checks, so list arguments stay
        // shared with the caller.
        this.active = active;
        this.orb = orb;
        this.partialText = partialText;
        this.bubbles = bubbles;
        this.current = current;
        this.draft = draft;
        this.fraud = fraud;
        this.lastOutcome = lastOutcome;
        this.lastOutcomeName = lastOutcomeName;
        this.notice = notice;
        this.mode = mode;
        this.waitingTalk = waitingTalk;
        this.talking = talking;
        this.suggestManual = suggestManual;
        this.highlight = highlight;
        this.choices = choices;
    }

    // Each set bit in mask keeps the corresponding value of state; active is reset to false otherwise
    public static SessionUiState copy(SessionUiState state, OrbState orb, String partialText, List bubbles,
        ReadingGroup current, PendingRequest draft, Command.ShowFraud fraud, LastOutcome lastOutcome,
        String lastOutcomeName, String notice, ConversationStep mode, boolean waitingTalk, boolean talking,
        boolean suggestManual, HighlightInfo highlight, List choices, int mask) {
        // Bits follow the parameter order: 0x1 active, 0x2 orb, 0x4 partialText, and so on up to
        // 0x8000 choices. For example, mask 0xFFFD keeps everything from state except orb, which
        // comes from the argument. Mask 0 takes every argument and leaves active false, since copy
        // has no active parameter.
        boolean newActive = (mask & 1) != 0 ? state.active : false;
        OrbState newOrb = (mask & 2) != 0 ? state.orb : orb;
        String newPartialText = (mask & 4) != 0 ? state.partialText : partialText;
        List newBubbles = (mask & 8) != 0 ? state.bubbles : bubbles;
        ReadingGroup newCurrent = (mask & 0x10) != 0 ? state.current : current;
        PendingRequest newDraft = (mask & 0x20) != 0 ? state.draft : draft;
        Command.ShowFraud newFraud = (mask & 0x40) != 0 ? state.fraud : fraud;
        LastOutcome newLastOutcome = (mask & 0x80) != 0 ? state.lastOutcome : lastOutcome;
        String newLastOutcomeName = (mask & 0x100) != 0 ? state.lastOutcomeName : lastOutcomeName;
        String newNotice = (mask & 0x200) != 0 ? state.notice : notice;
        ConversationStep newMode = (mask & 0x400) != 0 ? state.mode : mode;
        boolean newWaitingTalk = (mask & 0x800) != 0 ? state.waitingTalk : waitingTalk;
        boolean newTalking = (mask & 0x1000) != 0 ? state.talking : talking;
        boolean newSuggestManual = (mask & 0x2000) != 0 ? state.suggestManual : suggestManual;
        HighlightInfo newHighlight = (mask & 0x4000) != 0 ? state.highlight : highlight;
        List newChoices = (mask & 0x8000) != 0 ? state.choices : choices;
        // The new state holds the very list instances taken from state or the arguments; nothing
        // is copied.
        return new SessionUiState(newActive, newOrb, newPartialText, newBubbles, newCurrent, newDraft, newFraud,
            newLastOutcome, newLastOutcomeName, newNotice, newMode, newWaitingTalk, newTalking, newSuggestManual,
            newHighlight, newChoices);
    }

    @Override
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SessionUiState)) {
            return false;
        } else {
            SessionUiState state = (SessionUiState)other;
            if(this.active != state.active) {
                return false;
            } else if(this.orb != state.orb) {
                return false;
            } else if(!Intrinsics.areEqual(this.partialText, state.partialText)) {
                return false;
            } else if(!Intrinsics.areEqual(this.bubbles, state.bubbles)) {
                return false;
            } else if(!Intrinsics.areEqual(this.current, state.current)) {
                return false;
            } else if(!Intrinsics.areEqual(this.draft, state.draft)) {
                return false;
            } else if(!Intrinsics.areEqual(this.fraud, state.fraud)) {
                return false;
            } else if(this.lastOutcome != state.lastOutcome) {
                return false;
            } else if(!Intrinsics.areEqual(this.lastOutcomeName, state.lastOutcomeName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.notice, state.notice)) {
                return false;
            } else if(this.mode != state.mode) {
                return false;
            } else if(this.waitingTalk != state.waitingTalk) {
                return false;
            } else if(this.talking != state.talking) {
                return false;
            } else if(this.suggestManual != state.suggestManual) {
                return false;
            } else if(!Intrinsics.areEqual(this.highlight, state.highlight)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.choices, state.choices);
            }
        }
    }

    @Override
    public int hashCode() {
        // 31-multiplier chain in field order: each step adds one field's hash and multiplies by
        // 31, and choices, the last field, is added without a final multiply.
        int hash = Boolean.hashCode(this.active) * 31;
        hash = StringHash.combine((this.orb.hashCode() + hash) * 31, 31, this.partialText);
        hash = ListHash.combine(this.bubbles, hash, 31);
        ReadingGroup current = this.current;
        // A null here adds 0, so a null field and a field whose hash is 0 give the same result.
        hash = (hash + (current == null ? 0 : current.hashCode())) * 31;
        PendingRequest draft = this.draft;
        hash = (hash + (draft == null ? 0 : draft.hashCode())) * 31;
        Command.ShowFraud fraud = this.fraud;
        hash = (hash + (fraud == null ? 0 : fraud.hashCode())) * 31;
        LastOutcome lastOutcome = this.lastOutcome;
        hash = (hash + (lastOutcome == null ? 0 : lastOutcome.hashCode())) * 31;
        String lastOutcomeName = this.lastOutcomeName;
        hash = (hash + (lastOutcomeName == null ? 0 : lastOutcomeName.hashCode())) * 31;
        String notice = this.notice;
        hash = (hash + (notice == null ? 0 : notice.hashCode())) * 31;
        // mode is added, then the three talk flags are folded in through nested
        // MathTextUtils.combineHash calls, innermost first.
        hash = MathTextUtils.combineHash(MathTextUtils.combineHash(MathTextUtils.combineHash((this.mode.hashCode() + hash) * 31, 31,
            this.waitingTalk), 31, this.talking), 31, this.suggestManual);
        HighlightInfo highlight = this.highlight;
        hash = (hash + (highlight != null ? highlight.hashCode() : 0)) * 31;
        return this.choices.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Labels match the field names, except that partialText prints as partial and the prefix
        // reads SessionUi.
        return "SessionUi(active=" + this.active + ", orb=" + this.orb + ", partial=" + this.partialText + ", bubbles=" + this.bubbles + ", current=" + this.current + ", draft=" + this.draft + ", fraud=" + this.fraud + ", lastOutcome=" + this.lastOutcome + ", lastOutcomeName=" + this.lastOutcomeName + ", notice=" + this.notice + ", mode=" + this.mode + ", waitingTalk=" + this.waitingTalk + ", talking=" + this.talking + ", suggestManual=" + this.suggestManual + ", highlight=" + this.highlight + ", choices=" + this.choices + ")";
    }
}
