/*
 * Navigation requests as a closed set of event types. Events that carry no data are singletons
 * reached through INSTANCE, with a fixed name, a fixed hash and equality by type alone. Events
 * that carry data compare and hash by their fields, so two separately built events with the same
 * data are equal and behave as one key in a hash set or map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface NavigationEvent {

    public static final class OpenCamera implements NavigationEvent {

        /**
         * The single shared instance; equals still accepts any OpenCamera, so a second instance
         * would compare equal.
         */
        public static final OpenCamera INSTANCE = new OpenCamera();

        public final String toString() {
            return "OpenCamera";
        }

        /**
         * A fixed constant, consistent with equals treating all instances alike.
         */
        public final int hashCode() {
            return -1405025799;
        }

        /**
         * Identity is checked first as a shortcut, and after that any object of this type counts
         * as equal.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenCamera)) {
                return false;
            }
            return true;
        }
    }

    public static final class OpenConversation implements NavigationEvent {

        /**
         * Singleton with the same pattern as OpenCamera: a fixed name, a fixed hash, and equality
         * by type.
         */
        public static final OpenConversation INSTANCE = new OpenConversation();

        public final String toString() {
            return "OpenConversation";
        }

        public final int hashCode() {
            return 161983575;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenConversation)) {
                return false;
            }
            return true;
        }
    }

    public static final class OpenEmergency implements NavigationEvent {

        /**
         * Singleton with the same pattern as OpenCamera.
         */
        public static final OpenEmergency INSTANCE = new OpenEmergency();

        public final String toString() {
            return "OpenEmergency";
        }

        public final int hashCode() {
            return -696179139;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenEmergency)) {
                return false;
            }
            return true;
        }
    }

    public static final class OpenMagnifier implements NavigationEvent {

        /**
         * Singleton with the same pattern as OpenCamera.
         */
        public static final OpenMagnifier INSTANCE = new OpenMagnifier();

        public final String toString() {
            return "OpenMagnifier";
        }

        public final int hashCode() {
            return -47437654;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenMagnifier)) {
                return false;
            }
            return true;
        }
    }

    public static final class OpenReminders implements NavigationEvent {

        /**
         * Singleton with the same pattern as OpenCamera.
         */
        public static final OpenReminders INSTANCE = new OpenReminders();

        public final String toString() {
            return "OpenReminders";
        }

        public final int hashCode() {
            return -1222005011;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenReminders)) {
                return false;
            }
            return true;
        }
    }

    public static final class OpenSaved implements NavigationEvent {

        /**
         * Singleton with the same pattern as OpenCamera.
         */
        public static final OpenSaved INSTANCE = new OpenSaved();

        public final String toString() {
            return "OpenSaved";
        }

        public final int hashCode() {
            return -30538445;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenSaved)) {
                return false;
            }
            return true;
        }
    }

    public static final class OpenScreen implements NavigationEvent {

        public final AppScreen screen;

        public OpenScreen(AppScreen screen) {
            super();
            this.screen = screen;
        }

        public final String toString() {
            return "OpenScreen(screen=" + this.screen + ')';
        }

        public final int hashCode() {
            // Uses the screen's own hash, so equal events hash alike.
            return this.screen.hashCode();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenScreen)) {
                return false;
            }
            // Compares screen by identity, so two events are equal only when they hold the very
            // same AppScreen object.
            if (this.screen != ((OpenScreen)other).screen) {
                return false;
            }
            return true;
        }
    }

    public static final class OpenTutorial implements NavigationEvent {

        public final String tutorialId;

        public OpenTutorial(String tutorialId) {
            super();
            this.tutorialId = tutorialId;
        }

        public final String toString() {
            // Builds the text "OpenTutorial(tutorialId=...)" from three pieces.
            return MathTextUtils.concat3("OpenTutorial(tutorialId=", this.tutorialId, ")");
        }

        public final int hashCode() {
            // Expects a non-null tutorialId; equals compares through areEqual, which also accepts
            // null.
            return this.tutorialId.hashCode();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenTutorial)) {
                return false;
            }
            String tutorialId = ((OpenTutorial)other).tutorialId;
            if (!Intrinsics.areEqual(this.tutorialId, tutorialId)) {
                return false;
            }
            return true;
        }
    }

    public static final class OpenWeather implements NavigationEvent {

        /**
         * Singleton with the same pattern as OpenCamera.
         */
        public static final OpenWeather INSTANCE = new OpenWeather();

        public final String toString() {
            return "OpenWeather";
        }

        public final int hashCode() {
            return 67949472;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenWeather)) {
                return false;
            }
            return true;
        }
    }

    public static final class OpenObjectTeach implements NavigationEvent {

        public final long noteId;
        public final String question;

        /**
         * Note that the constructor takes question first and noteId second, while toString and the
         * hash lead with noteId.
         */
        public OpenObjectTeach(String question, long noteId) {
            super();
            this.noteId = noteId;
            this.question = question;
        }

        public final String toString() {
            return "OpenObjectTeach(noteId=" + this.noteId + ", question=" + this.question + ')';
        }

        public final int hashCode() {
            // Example: noteId 2 and a question hash of h give 62 + h.
            return Long.hashCode(this.noteId) * 31 + this.question.hashCode();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenObjectTeach)) {
                return false;
            }
            long noteId = this.noteId;
            // The cheap long comparison runs before the string comparison.
            if (noteId != ((OpenObjectTeach)other).noteId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.question, ((OpenObjectTeach)other).question)) {
                return false;
            }
            return true;
        }
    }

    public static final class ReadMedia implements NavigationEvent {

        public final HistoryEntry message;

        public ReadMedia(HistoryEntry message) {
            super();
            this.message = message;
        }

        public final String toString() {
            return "ReadMedia(message=" + this.message + ')';
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReadMedia)) {
                return false;
            }
            HistoryEntry message = ((ReadMedia)other).message;
            // Equality depends on HistoryEntry's own equals through areEqual.
            if (!Intrinsics.areEqual(this.message, message)) {
                return false;
            }
            return true;
        }
    }
}
