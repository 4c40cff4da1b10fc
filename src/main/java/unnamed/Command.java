/*
 * Defines the commands the app can carry out as small immutable value types nested in the Command
 * interface, one per kind of action. Each nested class implements Command and keeps its arguments
 * in public final fields. Each equals compares those fields, and toString prints the type name
 * with its fields. Classes with two or more fields combine their hashes with the usual
 * multiply-by-31 scheme. Classes without arguments expose a shared INSTANCE and return a fixed
 * hash constant, so any two instances compare and hash alike. Constructors null-check some
 * reference arguments with getClass() and leave others unchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A command for the app to carry out.
 */
public interface Command {


    /**
     * Carries one FlashlightCommands value. The constructor stores it without a null check.
     */
    public static final class UseTool implements Command {
        public final FlashlightCommands tool;

        public UseTool(FlashlightCommands value) {
            this.tool = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UseTool) {
                    UseTool other = (UseTool) o;
                    // Compares by identity rather than equals(), so two UseTool commands match
                    // only when they hold the very same tool object.
                    if (tool == other.tool) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Relies on tool being non-null; a null tool makes this throw NullPointerException.
            return tool.hashCode();
        }

        @Override
        public final String toString() {
            return "UseTool(tool=" + tool + ")";
        }
    }

    /**
     * Carries a target channel and a prefill string.
     */
    public static final class OpenConversation implements Command {
        public final TargetChannel target;
        public final String prefill;

        public OpenConversation(TargetChannel target, String prefill) {
            // Calling getClass() here is only a null check: a null target throws
            // NullPointerException before any field is set. prefill is not checked, yet equals and
            // hashCode call methods on it, so they need it non-null.
            target.getClass();
            this.target = target;
            this.prefill = prefill;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OpenConversation) {
                    OpenConversation other = (OpenConversation) o;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to
                    // equals; prefill is compared with a direct call.
                    if (Intrinsics.areEqual(target, other.target) && prefill.equals(other.prefill)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Standard 31-based combination: a target hash of 2 and a prefill hash of 5 give 2 *
            // 31 + 5 = 67. Larger values wrap around in int arithmetic.
            int hash = target.hashCode() * 31;
            return prefill.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "OpenConversation(target=" + target + ", prefill=" + prefill + ")";
        }
    }

    /**
     * Carries a title and a text. The constructor requires both to be non-null.
     */
    public static final class SaveNote implements Command {
        public final String title;
        public final String text;

        public SaveNote(String title, String text) {
            title.getClass();
            text.getClass();
            this.title = title;
            this.text = text;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SaveNote)) {
                return false;
            }
            SaveNote other = (SaveNote) o;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Gives 31 * title hash + text hash, so swapping the two strings usually changes the
            // result.
            int hash = title.hashCode() * 31;
            return text.hashCode() + hash;
        }

        @Override
        public final String toString() {
            // Passes the label pieces and field values to ConcatKt.concat in display order.
            return ConcatKt.concat("SaveNote(title=", title, ", text=", text, ")");
        }
    }

    /**
     * Wraps one RouteRequest; equality and hashing follow the request's own equals and hashCode.
     */
    public static final class OpenRoute implements Command {
        public final RouteRequest request;

        public OpenRoute(RouteRequest request) {
            // Null check only: a null request throws NullPointerException.
            request.getClass();
            this.request = request;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenRoute)) {
                return false;
            }
            OpenRoute other = (OpenRoute) o;
            if (!Intrinsics.areEqual(request, other.request)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return request.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenRoute(request=" + request + ")";
        }
    }

    /**
     * Carries a note id and a text value.
     */
    public static final class UpdateNote implements Command {
        public final long noteId;
        public final String text;

        /**
         * Parameters arrive as (text, noteId), the reverse of the field order, so callers pass the
         * string first. Only text is null-checked, because noteId is a primitive.
         */
        public UpdateNote(String text, long noteId) {
            text.getClass();
            this.noteId = noteId;
            this.text = text;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateNote)) {
                return false;
            }
            UpdateNote other = (UpdateNote) o;
            // The cheap primitive id test runs first, so the string comparison is reached only for
            // matching ids.
            if (noteId != other.noteId) {
                return false;
            }
            if (!Intrinsics.areEqual(text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode folds the 64 bits as (int)(v ^ (v >>> 32)). For noteId 5 that is 5,
            // giving 5 * 31 = 155 before the text hash is added.
            int hash = Long.hashCode(noteId) * 31;
            return text.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "UpdateNote(noteId=" + noteId + ", text=" + text + ")";
        }
    }

    /**
     * Argument-free command with INSTANCE as its shared value. The public default constructor
     * still allows further instances.
     */
    public static final class OpenSaved implements Command {
        public static final OpenSaved INSTANCE = new OpenSaved();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any OpenSaved equals any other OpenSaved, which keeps equals consistent with the
            // constant hashCode below.
            if (!(o instanceof OpenSaved)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed constant, so every instance hashes alike, matching the type-only equality.
            return -1889551439;
        }

        @Override
        public final String toString() {
            return "OpenSaved";
        }
    }

    /**
     * Argument-free command with a shared INSTANCE; equality depends only on the runtime type.
     */
    public static final class TellLocation implements Command {
        public static final TellLocation INSTANCE = new TellLocation();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TellLocation)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same constant for every TellLocation.
            return -930869070;
        }

        @Override
        public final String toString() {
            return "TellLocation";
        }
    }

    /**
     * Carries one sentence, stored without a null check.
     */
    public static final class AskAiCommand implements Command {
        public final String sentence;

        public AskAiCommand(String value) {
            this.sentence = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AskAiCommand) {
                    AskAiCommand other = (AskAiCommand) o;
                    // Calls equals on sentence directly, so both this method and hashCode need a
                    // non-null sentence.
                    if (sentence.equals(other.sentence)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return sentence.hashCode();
        }

        @Override
        public final String toString() {
            // Builds the text through MathTextUtils.concat3 from the label, the sentence and the
            // closing parenthesis.
            return MathTextUtils.concat3("AskAiCommand(sentence=", sentence, ")");
        }
    }

    /**
     * Argument-free command with a shared INSTANCE and type-only equality.
     */
    public static final class EndSession implements Command {
        public static final EndSession INSTANCE = new EndSession();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EndSession)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash shared by every EndSession.
            return -860186009;
        }

        @Override
        public final String toString() {
            return "EndSession";
        }
    }

    /// Plays [note] after the spoken [intro].
    public static final class PlayNote implements Command {
        /**
         * Required; the constructor null-checks it.
         */
        public final FlowItem note;
        /**
         * Not null-checked, but equals and hashCode call methods on it, so a null intro makes them
         * throw.
         */
        public final String intro;

        public PlayNote(FlowItem note, String intro) {
            note.getClass();
            this.note = note;
            this.intro = intro;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PlayNote) {
                    PlayNote other = (PlayNote) o;
                    // note is compared null-tolerantly through Intrinsics.areEqual, and intro by a
                    // direct equals call.
                    if (Intrinsics.areEqual(note, other.note) && intro.equals(other.intro)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Gives 31 * note hash + intro hash.
            int hash = note.hashCode() * 31;
            return intro.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "PlayNote(note=" + note + ", intro=" + intro + ")";
        }
    }

    /// Shows [draft], which may be null.
    public static final class ShowDraft implements Command {
        /**
         * May be null; equals, hashCode and toString all accept that case.
         */
        public final PendingRequest draft;

        public ShowDraft(PendingRequest value) {
            this.draft = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowDraft)) {
                return false;
            }
            ShowDraft other = (ShowDraft) o;
            // Two ShowDraft commands whose drafts are both null compare equal here.
            if (!Intrinsics.areEqual(draft, other.draft)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            PendingRequest current = draft;
            // A null draft hashes to 0, in line with two null drafts being equal.
            if (current == null) {
                return 0;
            }
            return current.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowDraft(draft=" + draft + ")";
        }
    }

    /// Sends [draft].
    public static final class Send implements Command {
        /**
         * Unlike the field in ShowDraft, this one must be non-null, and the constructor enforces
         * it.
         */
        public final PendingRequest draft;

        public Send(PendingRequest value) {
            value.getClass();
            this.draft = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Send)) {
                return false;
            }
            Send other = (Send) o;
            if (!Intrinsics.areEqual(draft, other.draft)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return draft.hashCode();
        }

        @Override
        public final String toString() {
            return "Send(draft=" + draft + ")";
        }
    }

    /// Shows [item] of [note] on the photo.
    public static final class ShowOnPhoto implements Command {
        /**
         * Both fields are required; the constructor null-checks note and then item before storing
         * either.
         */
        public final FlowItem note;
        public final GuideItem item;

        public ShowOnPhoto(FlowItem note, GuideItem item) {
            note.getClass();
            item.getClass();
            this.note = note;
            this.item = item;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowOnPhoto)) {
                return false;
            }
            ShowOnPhoto other = (ShowOnPhoto) o;
            // note is checked before item, and both must match.
            if (!Intrinsics.areEqual(note, other.note)) {
                return false;
            }
            if (!Intrinsics.areEqual(item, other.item)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Gives 31 * note hash + item hash; hashes 3 and 4 give 97.
            int hash = note.hashCode() * 31;
            return item.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "ShowOnPhoto(note=" + note + ", item=" + item + ")";
        }
    }

    /// Asks [question] about [note].
    public static final class AskAboutNote implements Command {
        /**
         * Null-checked in the constructor together with question, so equals and hashCode never
         * meet null here.
         */
        public final FlowItem note;
        public final String question;

        public AskAboutNote(FlowItem note, String question) {
            note.getClass();
            question.getClass();
            this.note = note;
            this.question = question;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AskAboutNote)) {
                return false;
            }
            AskAboutNote other = (AskAboutNote) o;
            if (!Intrinsics.areEqual(note, other.note)) {
                return false;
            }
            if (!Intrinsics.areEqual(question, other.question)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines note first: 31 * note hash + question hash.
            int hash = note.hashCode() * 31;
            return question.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "AskAboutNote(note=" + note + ", question=" + question + ")";
        }
    }

    /// Calls [contact] via [via].
    public static final class PlaceCall implements Command {
        /**
         * Required contact, null-checked in the constructor.
         */
        public final ContactRecord contact;
        /**
         * Required channel, compared by identity in equals.
         */
        public final CallChannel via;

        public PlaceCall(ContactRecord contact, CallChannel via) {
            contact.getClass();
            via.getClass();
            this.contact = contact;
            this.via = via;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaceCall)) {
                return false;
            }
            PlaceCall other = (PlaceCall) o;
            if (!Intrinsics.areEqual(contact, other.contact)) {
                return false;
            }
            // Reference comparison, so two calls match only with the same CallChannel object and
            // an equal contact.
            return via == other.via;
        }

        @Override
        public final int hashCode() {
            int hash = contact.hashCode() * 31;
            return via.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "PlaceCall(contact=" + contact + ", via=" + via + ")";
        }
    }

    /// Opens the reminder list.
    public static final class OpenReminders implements Command {
        /**
         * Argument-free command; equality depends only on the runtime type.
         */
        public static final OpenReminders INSTANCE = new OpenReminders();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenReminders)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, the same for every OpenReminders.
            return 1400895083;
        }

        @Override
        public final String toString() {
            return "OpenReminders";
        }
    }

    /// Opens the tutorial with [tutorialId].
    public static final class OpenTutorial implements Command {
        public final String tutorialId;

        public OpenTutorial(String value) {
            // A null tutorialId throws NullPointerException here.
            value.getClass();
            this.tutorialId = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenTutorial)) {
                return false;
            }
            OpenTutorial other = (OpenTutorial) o;
            if (!Intrinsics.areEqual(tutorialId, other.tutorialId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return tutorialId.hashCode();
        }

        @Override
        public final String toString() {
            // Builds the text through MathTextUtils.concat3 from the label, the id and the closing
            // parenthesis.
            return MathTextUtils.concat3("OpenTutorial(tutorialId=", tutorialId, ")");
        }
    }

    /// Answers [question] about the weather.
    public static final class TellWeather implements Command {
        /**
         * Stored without a null check; equals and hashCode call methods on it and so need it
         * non-null.
         */
        public final WeatherQuestion question;

        public TellWeather(WeatherQuestion value) {
            this.question = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TellWeather) {
                    TellWeather other = (TellWeather) o;
                    if (question.equals(other.question)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return question.hashCode();
        }

        @Override
        public final String toString() {
            return "TellWeather(question=" + question + ")";
        }
    }

    /// Shows the fraud [assessment] of [message]; [trusted] may be null.
    public static final class ShowFraud implements Command {
        /**
         * Required, as is assessment; both are null-checked in the constructor.
         */
        public final HistoryEntry message;
        public final FraudAssessment assessment;
        /**
         * Optional: not checked, and every method below accepts null.
         */
        public final ContactRecord trusted;

        public ShowFraud(HistoryEntry message, FraudAssessment assessment, ContactRecord trusted) {
            message.getClass();
            assessment.getClass();
            this.message = message;
            this.assessment = assessment;
            this.trusted = trusted;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowFraud)) {
                return false;
            }
            ShowFraud other = (ShowFraud) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(assessment, other.assessment)) {
                return false;
            }
            if (!Intrinsics.areEqual(trusted, other.trusted)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = message.hashCode() * 31;
            // Accumulates field by field: (31 * message hash + assessment hash) * 31, and then the
            // trusted hash is added.
            int hash2 = (assessment.hashCode() + hash) * 31;
            ContactRecord current = trusted;
            if (current == null) {
                // A null trusted adds nothing. With message hash 1 and assessment hash 2 the
                // result is (31 + 2) * 31 = 1023.
                return hash2;
            }
            return hash2 + current.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowFraud(message=" + message + ", assessment=" + assessment + ", trusted=" + trusted + ")";
        }
    }

    /// Speaks [text], then listens if [listenAfter] is set.
    public static final class Say implements Command {
        /**
         * Not null-checked; equals and hashCode call methods on text.
         */
        public final String text;
        public final boolean listenAfter;

        public Say(String text, boolean listenAfter) {
            this.text = text;
            this.listenAfter = listenAfter;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Say) {
                    Say other = (Say) o;
                    // Both the text and the listenAfter flag must match.
                    if (text.equals(other.text) && listenAfter == other.listenAfter) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = text.hashCode() * 31;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so two Say commands that
            // differ only in listenAfter hash 6 apart.
            return Boolean.hashCode(listenAfter) + hash;
        }

        @Override
        public final String toString() {
            return "Say(text=" + text + ", listenAfter=" + listenAfter + ")";
        }
    }

    /// Stops speaking.
    public static final class StopSpeaking implements Command {
        /**
         * Argument-free command; any two instances are equal.
         */
        public static final StopSpeaking INSTANCE = new StopSpeaking();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StopSpeaking)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash shared by every StopSpeaking.
            return -1214577890;
        }

        @Override
        public final String toString() {
            return "StopSpeaking";
        }
    }

    /// Plays the voice note in [message].
    public static final class PlayVoiceNote implements Command {
        /**
         * Required entry; a null message throws NullPointerException in the constructor.
         */
        public final HistoryEntry message;

        public PlayVoiceNote(HistoryEntry message) {
            message.getClass();
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlayVoiceNote)) {
                return false;
            }
            PlayVoiceNote other = (PlayVoiceNote) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }

        @Override
        public final String toString() {
            return "PlayVoiceNote(message=" + message + ")";
        }
    }

    /// Reads the text of a media [message] aloud.
    public static final class ReadMediaText implements Command {
        /**
         * Required entry; equality follows the HistoryEntry's equals.
         */
        public final HistoryEntry message;

        public ReadMediaText(HistoryEntry message) {
            message.getClass();
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The type test keeps a ReadMediaText from matching a PlayVoiceNote that holds the
            // same message.
            if (!(o instanceof ReadMediaText)) {
                return false;
            }
            ReadMediaText other = (ReadMediaText) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }

        @Override
        public final String toString() {
            return "ReadMediaText(message=" + message + ")";
        }
    }

    /// Focuses on [group], which may be null.
    public static final class Focus implements Command {
        /**
         * Optional group; null is allowed.
         */
        public final ReadingGroup group;

        public Focus(ReadingGroup value) {
            this.group = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Focus)) {
                return false;
            }
            Focus other = (Focus) o;
            if (!Intrinsics.areEqual(group, other.group)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            ReadingGroup current = group;
            // A null group hashes to 0, matching two null groups comparing equal.
            if (current == null) {
                return 0;
            }
            return current.hashCode();
        }

        @Override
        public final String toString() {
            return "Focus(group=" + group + ")";
        }
    }

    /// Learns that [heard] should be taken as [corrected].
    public static final class LearnWords implements Command {
        /**
         * heard is null-checked. corrected is not, though equals and hashCode call methods on it.
         */
        public final String heard;
        public final String corrected;

        public LearnWords(String heard, String corrected) {
            heard.getClass();
            this.heard = heard;
            this.corrected = corrected;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LearnWords) {
                    LearnWords other = (LearnWords) o;
                    // heard is compared null-tolerantly, and corrected by a direct equals call.
                    if (Intrinsics.areEqual(heard, other.heard) && corrected.equals(other.corrected)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = heard.hashCode() * 31;
            return corrected.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return ConcatKt.concat("LearnWords(heard=", heard, ", corrected=", corrected, ")");
        }
    }

    /// Marks the entries with [ids] as heard.
    public static final class MarkHeard implements Command {
        /**
         * Raw ArrayList stored as the reference passed in, with no copy. Later changes to that
         * list change this command's equality and hash.
         */
        public final ArrayList ids;

        public MarkHeard(ArrayList value) {
            this.ids = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof MarkHeard) {
                    MarkHeard other = (MarkHeard) o;
                    // List equality compares elements pairwise in order, so the same ids in a
                    // different order do not match.
                    if (ids.equals(other.ids)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return ids.hashCode();
        }

        @Override
        public final String toString() {
            return "MarkHeard(ids=" + ids + ")";
        }
    }

    /// Opens [screen].
    public static final class OpenScreen implements Command {
        /**
         * Stored without a null check; equals compares it by identity and hashCode dereferences
         * it.
         */
        public final AppScreen screen;

        public OpenScreen(AppScreen value) {
            this.screen = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OpenScreen) {
                    OpenScreen other = (OpenScreen) o;
                    if (screen == other.screen) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return screen.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenScreen(screen=" + screen + ")";
        }
    }

    /// Saves [reminder].
    public static final class SaveReminder implements Command {
        /**
         * Stored without a null check; equals and hashCode need it non-null.
         */
        public final Reminder reminder;

        public SaveReminder(Reminder value) {
            this.reminder = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SaveReminder) {
                    SaveReminder other = (SaveReminder) o;
                    if (reminder.equals(other.reminder)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return reminder.hashCode();
        }

        @Override
        public final String toString() {
            return "SaveReminder(reminder=" + reminder + ")";
        }
    }

    /// Teaches the object of [note], asking [question].
    public static final class TeachObject implements Command {
        /**
         * Required together with question; the constructor rejects null in either.
         */
        public final FlowItem note;
        public final String question;

        public TeachObject(FlowItem note, String question) {
            note.getClass();
            question.getClass();
            this.note = note;
            this.question = question;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TeachObject)) {
                return false;
            }
            TeachObject other = (TeachObject) o;
            if (!Intrinsics.areEqual(note, other.note)) {
                return false;
            }
            if (!Intrinsics.areEqual(question, other.question)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Gives 31 * note hash + question hash.
            int hash = note.hashCode() * 31;
            return question.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "TeachObject(note=" + note + ", question=" + question + ")";
        }
    }

    /// Changes the speech rate by [delta].
    public static final class AdjustRate implements Command {
        /**
         * Float stored as given, with no range check.
         */
        public final float delta;

        public AdjustRate(float value) {
            this.delta = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdjustRate)) {
                return false;
            }
            AdjustRate other = (AdjustRate) o;
            // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f. This keeps
            // equals consistent with Float.hashCode, which is based on floatToIntBits.
            return Float.compare(delta, other.delta) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(delta);
        }

        @Override
        public final String toString() {
            return "AdjustRate(delta=" + delta + ")";
        }
    }

    /// Steps the volume up or down.
    public static final class AdjustVolume implements Command {
        /**
         * A single flag, so there are just two distinct values of this command.
         */
        public final boolean up;

        public AdjustVolume(boolean value) {
            this.up = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AdjustVolume) {
                    AdjustVolume other = (AdjustVolume) o;
                    if (up == other.up) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Gives 1231 when up is true and 1237 when it is false.
            return Boolean.hashCode(up);
        }

        @Override
        public final String toString() {
            return "AdjustVolume(up=" + up + ")";
        }
    }

    /// Deletes the note with [id].
    public static final class DeleteNote implements Command {
        /**
         * Primitive id, so no null check is needed.
         */
        public final long id;

        public DeleteNote(long value) {
            this.id = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteNote)) {
                return false;
            }
            DeleteNote other = (DeleteNote) o;
            return id == other.id;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the high and low halves, so id 1 and id 1L << 32 both hash to 1.
            return Long.hashCode(id);
        }

        @Override
        public final String toString() {
            // Formats through LongConcat.concat from the label, the id and the closing
            // parenthesis.
            return LongConcat.concat("DeleteNote(id=", id, ")");
        }
    }

    /// Renames the note with [id] to [title].
    public static final class RenameNote implements Command {
        public final long id;
        public final String title;

        /**
         * Arguments come as (title, id), opposite to the field and toString order. Only title is
         * null-checked.
         */
        public RenameNote(String title, long id) {
            title.getClass();
            this.id = id;
            this.title = title;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RenameNote)) {
                return false;
            }
            RenameNote other = (RenameNote) o;
            // The primitive id is compared first, and the title only when the ids match.
            if (id != other.id) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = Long.hashCode(id) * 31;
            // Gives 31 * Long.hashCode(id) + title hash; id 2 contributes 62.
            return title.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "RenameNote(id=" + id + ", title=" + title + ")";
        }
    }

    /// Opens the emergency screen.
    public static final class OpenEmergency implements Command {
        /**
         * Argument-free command; equality depends only on the runtime type.
         */
        public static final OpenEmergency INSTANCE = new OpenEmergency();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenEmergency)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash shared by every OpenEmergency.
            return 1926720955;
        }

        @Override
        public final String toString() {
            return "OpenEmergency";
        }
    }

    /// Opens the camera.
    public static final class OpenCamera implements Command {
        /**
         * Argument-free command; any two instances compare equal.
         */
        public static final OpenCamera INSTANCE = new OpenCamera();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenCamera)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash shared by every OpenCamera.
            return 1095113531;
        }

        @Override
        public final String toString() {
            return "OpenCamera";
        }
    }

    /// Saves the pending photo under [name], which may be null.
    public static final class SavePendingPhoto implements Command {
        /**
         * Optional name; null is allowed.
         */
        public final String name;

        public SavePendingPhoto(String value) {
            this.name = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SavePendingPhoto)) {
                return false;
            }
            SavePendingPhoto other = (SavePendingPhoto) o;
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String current = name;
            // A null name hashes to 0, in line with two null names comparing equal.
            if (current == null) {
                return 0;
            }
            return current.hashCode();
        }

        @Override
        public final String toString() {
            // Hands the label, the possibly null name and the closing parenthesis to
            // MathTextUtils.concat3.
            return MathTextUtils.concat3("SavePendingPhoto(name=", name, ")");
        }
    }

    /// Offers a choice among [notes].
    public static final class ChooseObject implements Command {
        /**
         * List stored as the reference passed in, without a copy or a null check.
         */
        public final List<FlowItem> notes;

        public ChooseObject(List<FlowItem> value) {
            this.notes = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ChooseObject) {
                    ChooseObject other = (ChooseObject) o;
                    // List equality is element-wise and order-sensitive.
                    if (notes.equals(other.notes)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return notes.hashCode();
        }

        @Override
        public final String toString() {
            return "ChooseObject(notes=" + notes + ")";
        }
    }
}
