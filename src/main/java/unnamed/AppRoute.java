/*
 * Defines a closed set of navigation destinations, each a nested final class implementing the
 * otherwise empty AppRoute interface. Destinations without arguments expose a shared INSTANCE,
 * compare equal to any object of the same class, and return a fixed hash constant, so equal values
 * always hash alike. The eight destinations with arguments (AudioNote, Chat, ContactEdit, History,
 * ReminderEdit, SavedEdit, SavedObject, Tutorial) compare field by field and hash as first * 31 +
 * second, which lets them serve as map or set keys. Each toString gives a readable label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface AppRoute {
    /**
     * Argument-free destination: callers use INSTANCE, but equals tests only the class, so another
     * AiSettings built with the implicit public constructor still equals it.
     */
    final class AiSettings implements AppRoute {
        public static final AiSettings INSTANCE = new AiSettings();

        @Override
        public final boolean equals(Object obj) {
            // Identity short-circuit; the class test below gives the same answer for any other
            // instance.
            if (this == obj) {
                return true;
            }
            // null and other route classes fail instanceof; with no fields to compare, every
            // AiSettings that passes is equal.
            if (!(obj instanceof AiSettings)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // One fixed constant suffices: all AiSettings objects are equal, so they must share a
            // hash, and there is no field to mix in.
            return 150448264;
        }

        @Override
        public final String toString() {
            return "AiSettings";
        }
    }

    /**
     * Argument-free destination with the same class-only equality and constant hash as AiSettings;
     * Apps.INSTANCE is the value to pass around.
     */
    final class Apps implements AppRoute {
        public static final Apps INSTANCE = new Apps();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Apps)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Route classes may clash on these constants without harm, since equals already tells
            // the classes apart.
            return 1998817359;
        }

        @Override
        public final String toString() {
            return "Apps";
        }
    }

    /**
     * Destination carrying two nullable strings; a route with both fields null is allowed and
     * equals any other AudioNote whose fields are both null.
     */
    final class AudioNote implements AppRoute {
        /**
         * Nullable, like conversationKey; equals and hashCode treat null as an ordinary value.
         */
        public final String toName;
        public final String conversationKey;

        public AudioNote(String toName, String conversationKey) {
            this.toName = toName;
            this.conversationKey = conversationKey;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AudioNote)) {
                return false;
            }
            AudioNote audioNote = (AudioNote) obj;
            // Intrinsics.areEqual is null-safe: two nulls are equal, a null and a non-null are
            // not, and otherwise String.equals decides.
            if (!Intrinsics.areEqual(this.toName, audioNote.toName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.conversationKey, audioNote.conversationKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String name = this.toName;
            int keyHash = 0;
            int nameHash;
            if (name == null) {
                nameHash = 0;
            } else {
                nameHash = name.hashCode();
            }
            // A null field contributes 0. Example: toName "a" (hash 97) and conversationKey "b"
            // (hash 98) give 97 * 31 + 98 = 3105; with both null the result is 0. Large hashes
            // wrap around silently in int arithmetic.
            int result = nameHash * 31;
            String key = this.conversationKey;
            if (key != null) {
                keyHash = key.hashCode();
            }
            return result + keyHash;
        }

        @Override
        public final String toString() {
            return ConcatKt.concat("AudioNote(toName=", this.toName, ", conversationKey=", this.conversationKey, ")");
        }
    }

    /**
     * Argument-free destination whose toString reports "Camera" rather than the class name, so
     * logs show that label.
     */
    final class Camera2 implements AppRoute {
        public static final Camera2 INSTANCE = new Camera2();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Camera2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1056406978;
        }

        @Override
        public final String toString() {
            return "Camera";
        }
    }

    /**
     * Destination for one conversation with its title; both fields must be non-null, because
     * equals and hashCode call methods on them directly and throw NullPointerException otherwise.
     */
    final class Chat implements AppRoute {
        public final String conversationKey;
        public final String title;

        public Chat(String conversationKey, String title) {
            this.conversationKey = conversationKey;
            this.title = title;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Chat)) {
                return false;
            }
            Chat chat = (Chat) obj;
            // Both fields must match; a null field on the other route just makes the result false,
            // while a null field on this route throws.
            if (this.conversationKey.equals(chat.conversationKey) && this.title.equals(chat.title)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Equals conversationKey.hashCode() * 31 + title.hashCode(). Example: key "a" (97) and
            // title "b" (98) give 3105, the same number History("a", "b") produces; the two still
            // compare unequal because each equals checks its own class.
            return this.title.hashCode() + (this.conversationKey.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return ConcatKt.concat("Chat(conversationKey=", this.conversationKey, ", title=", this.title, ")");
        }
    }

    /**
     * Destination with an optional contact id; null is a valid value of its own, so
     * ContactEdit(null) equals another ContactEdit(null).
     */
    final class ContactEdit implements AppRoute {
        public final Long contactId;

        public ContactEdit(Long contactId) {
            this.contactId = contactId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactEdit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contactId, ((ContactEdit) obj).contactId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Long id = this.contactId;
            // A null id hashes to 0; otherwise Long.hashCode folds the 64-bit value into an int,
            // so id 5 gives 5.
            if (id == null) {
                return 0;
            }
            return id.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation prints a null id as "null", giving
            // "ContactEdit(contactId=null)".
            return "ContactEdit(contactId=" + this.contactId + ")";
        }
    }

    /**
     * Argument-free destination; any two ContactImport objects are equal and share the constant
     * hash below.
     */
    final class ContactImport implements AppRoute {
        public static final ContactImport INSTANCE = new ContactImport();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactImport)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1141934424;
        }

        @Override
        public final String toString() {
            return "ContactImport";
        }
    }

    /**
     * Argument-free destination holding no key or title, unlike Chat; equality is by class only.
     */
    final class Conversation implements AppRoute {
        public static final Conversation INSTANCE = new Conversation();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Conversation)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1662676320;
        }

        @Override
        public final String toString() {
            return "Conversation";
        }
    }

    /**
     * Argument-free destination; any CopiedText compares equal to CopiedText.INSTANCE.
     */
    final class CopiedText implements AppRoute {
        public static final CopiedText INSTANCE = new CopiedText();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CopiedText)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -390311378;
        }

        @Override
        public final String toString() {
            return "CopiedText";
        }
    }

    /**
     * Argument-free destination; a newly built Diagnostics still equals INSTANCE because only the
     * class is compared.
     */
    final class Diagnostics implements AppRoute {
        public static final Diagnostics INSTANCE = new Diagnostics();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Diagnostics)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2060319023;
        }

        @Override
        public final String toString() {
            return "Diagnostics";
        }
    }

    /**
     * Argument-free destination with class-only equality; its hash constant is fixed and tied to
     * no field.
     */
    final class Emergency implements AppRoute {
        public static final Emergency INSTANCE = new Emergency();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Emergency)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -128964140;
        }

        @Override
        public final String toString() {
            return "Emergency";
        }
    }

    /**
     * Argument-free destination following the same single-instance pattern.
     */
    final class Family implements AppRoute {
        public static final Family INSTANCE = new Family();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Family)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1142298113;
        }

        @Override
        public final String toString() {
            return "Family";
        }
    }

    /**
     * Argument-free destination; equality is by class only.
     */
    final class Groups implements AppRoute {
        public static final Groups INSTANCE = new Groups();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Groups)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1186698353;
        }

        @Override
        public final String toString() {
            return "Groups";
        }
    }

    /**
     * Same two non-null fields and the same equality and hash rules as Chat, but a separate type,
     * so a History never equals a Chat with the same values.
     */
    final class History implements AppRoute {
        public final String conversationKey;
        public final String title;

        public History(String conversationKey, String title) {
            this.conversationKey = conversationKey;
            this.title = title;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof History)) {
                return false;
            }
            History history = (History) obj;
            // Throws NullPointerException if this route's conversationKey, or its title once the
            // keys match, is null; a null field on the other route only makes the result false.
            if (this.conversationKey.equals(history.conversationKey) && this.title.equals(history.title)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.title.hashCode() + (this.conversationKey.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return ConcatKt.concat("History(conversationKey=", this.conversationKey, ", title=", this.title, ")");
        }
    }

    /**
     * Argument-free destination; INSTANCE is the value to pass, and class-only equality keeps any
     * other Home equal to it.
     */
    final class Home implements AppRoute {
        public static final Home INSTANCE = new Home();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Home)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1999024828;
        }

        @Override
        public final String toString() {
            return "Home";
        }
    }

    /**
     * Argument-free destination with class-only equality.
     */
    final class Live implements AppRoute {
        public static final Live INSTANCE = new Live();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Live)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1999138505;
        }

        @Override
        public final String toString() {
            return "Live";
        }
    }

    /**
     * Argument-free destination; all Magnifier objects are interchangeable.
     */
    final class Magnifier implements AppRoute {
        public static final Magnifier INSTANCE = new Magnifier();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Magnifier)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 519777345;
        }

        @Override
        public final String toString() {
            return "Magnifier";
        }
    }

    /**
     * Argument-free destination with class-only equality and a constant hash.
     */
    final class Memory implements AppRoute {
        public static final Memory INSTANCE = new Memory();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Memory)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1346402206;
        }

        @Override
        public final String toString() {
            return "Memory";
        }
    }

    /**
     * Argument-free destination, separate from the Chat and History routes that carry a
     * conversation key.
     */
    final class Messages implements AppRoute {
        public static final Messages INSTANCE = new Messages();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Messages)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1282312361;
        }

        @Override
        public final String toString() {
            return "Messages";
        }
    }

    /**
     * Argument-free destination; equality is by class only.
     */
    final class ObjectTeach implements AppRoute {
        public static final ObjectTeach INSTANCE = new ObjectTeach();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ObjectTeach)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1512899577;
        }

        @Override
        public final String toString() {
            return "ObjectTeach";
        }
    }

    /**
     * Argument-free destination whose label matches its class name.
     */
    final class OcrResultScreen implements AppRoute {
        public static final OcrResultScreen INSTANCE = new OcrResultScreen();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OcrResultScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1923175722;
        }

        @Override
        public final String toString() {
            return "OcrResultScreen";
        }
    }

    /**
     * Argument-free destination following the single-instance pattern.
     */
    final class Onboarding implements AppRoute {
        public static final Onboarding INSTANCE = new Onboarding();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Onboarding)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1358387768;
        }

        @Override
        public final String toString() {
            return "Onboarding";
        }
    }

    /**
     * Argument-free destination; any Privacy object equals INSTANCE.
     */
    final class Privacy implements AppRoute {
        public static final Privacy INSTANCE = new Privacy();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Privacy)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1819982987;
        }

        @Override
        public final String toString() {
            return "Privacy";
        }
    }

    /**
     * Argument-free destination with class-only equality.
     */
    final class ReadImage implements AppRoute {
        public static final ReadImage INSTANCE = new ReadImage();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReadImage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1403015592;
        }

        @Override
        public final String toString() {
            return "ReadImage";
        }
    }

    /**
     * Destination with an optional id and an optional kind string; either may be null, and nulls
     * compare equal through Intrinsics.areEqual.
     */
    final class ReminderEdit implements AppRoute {
        public final Long id;
        public final String kind;

        public ReminderEdit(Long id, String kind) {
            this.id = id;
            this.kind = kind;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReminderEdit)) {
                return false;
            }
            ReminderEdit reminderEdit = (ReminderEdit) obj;
            if (!Intrinsics.areEqual(this.id, reminderEdit.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kind, reminderEdit.kind)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int idHash;
            Long reminderId = this.id;
            int kindHash = 0;
            if (reminderId == null) {
                idHash = 0;
            } else {
                idHash = reminderId.hashCode();
            }
            // Example: id 2 and kind "a" give Long.hashCode(2) * 31 + 97 = 2 * 31 + 97 = 159; both
            // null give 0.
            int result = idHash * 31;
            String reminderKind = this.kind;
            if (reminderKind != null) {
                kindHash = reminderKind.hashCode();
            }
            return result + kindHash;
        }

        @Override
        public final String toString() {
            // Null fields print as "null", for example "ReminderEdit(id=null, kind=null)".
            return "ReminderEdit(id=" + this.id + ", kind=" + this.kind + ")";
        }
    }

    /**
     * Argument-free destination; unlike ReminderEdit it carries no id or kind.
     */
    final class Reminders implements AppRoute {
        public static final Reminders INSTANCE = new Reminders();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reminders)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -654790012;
        }

        @Override
        public final String toString() {
            return "Reminders";
        }
    }

    /**
     * Argument-free destination, itself one of the AppRoute values; equality is by class only.
     */
    final class Routes implements AppRoute {
        public static final Routes INSTANCE = new Routes();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Routes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1499025895;
        }

        @Override
        public final String toString() {
            return "Routes";
        }
    }

    /**
     * Argument-free destination; SavedEdit and SavedObject are the variants that carry an id.
     */
    final class Saved implements AppRoute {
        public static final Saved INSTANCE = new Saved();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Saved)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1849977930;
        }

        @Override
        public final String toString() {
            return "Saved";
        }
    }

    /**
     * Destination with an optional id, following the same null rules as ContactEdit: null equals
     * null and hashes to 0.
     */
    final class SavedEdit implements AppRoute {
        public final Long id;

        public SavedEdit(Long id) {
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavedEdit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((SavedEdit) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Long savedId = this.id;
            if (savedId == null) {
                return 0;
            }
            return savedId.hashCode();
        }

        @Override
        public final String toString() {
            return "SavedEdit(id=" + this.id + ")";
        }
    }

    /**
     * Unlike SavedEdit, the id is a primitive long, so it is always present and compared with !=
     * instead of a null-safe helper.
     */
    final class SavedObject implements AppRoute {
        public final long id;

        public SavedObject(long id) {
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavedObject)) {
                return false;
            }
            if (this.id != ((SavedObject) obj).id) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode xors the high and low 32-bit halves: id 5 gives 5, while id 4294967296
            // (1L << 32) gives 1.
            return Long.hashCode(this.id);
        }

        @Override
        public final String toString() {
            return StringConcat.concat("SavedObject(id=", this.id, ")");
        }
    }

    /**
     * Argument-free destination whose toString reports "Settings" rather than the class name.
     */
    final class Settings2 implements AppRoute {
        public static final Settings2 INSTANCE = new Settings2();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Settings2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1115929728;
        }

        @Override
        public final String toString() {
            return "Settings";
        }
    }

    /**
     * Destination for one tutorial, identified by a string id that cannot be null.
     */
    final class Tutorial implements AppRoute {
        public final String id;

        public Tutorial(String id) {
            // getClass() throws NullPointerException on a null id, so construction fails at once
            // and hashCode below can call id.hashCode() without a check.
            id.getClass();
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Tutorial)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((Tutorial) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public final String toString() {
            return MathTextUtils.concat3("Tutorial(id=", this.id, ")");
        }
    }

    /**
     * Argument-free destination, distinct from Tutorial, which carries an id.
     */
    final class Tutorials implements AppRoute {
        public static final Tutorials INSTANCE = new Tutorials();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Tutorials)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -61364968;
        }

        @Override
        public final String toString() {
            return "Tutorials";
        }
    }

    /**
     * Argument-free destination with class-only equality.
     */
    final class Unlock implements AppRoute {
        public static final Unlock INSTANCE = new Unlock();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unlock)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1583716833;
        }

        @Override
        public final String toString() {
            return "Unlock";
        }
    }

    /**
     * Argument-free destination; any Weather object equals INSTANCE.
     */
    final class Weather implements AppRoute {
        public static final Weather INSTANCE = new Weather();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Weather)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -937045769;
        }

        @Override
        public final String toString() {
            return "Weather";
        }
    }
}
