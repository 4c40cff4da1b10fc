package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class GreetingStripper {
    /**
     * Anchored at the start: the greeting is optional, but a wake word must follow. \s* also
     * consumes the spaces after it, so "oi samuca que horas" leaves "que horas".
     */
    public static final Regex GREETING_PATTERN = new Regex("^((oi|ola|ei|e ai)\\s+)?(samuca|samira|zamuca|samiro)\\b\\s*");

    // Removes a leading greeting and wake word; returns "oi" when nothing else is left.
    public static String stripGreeting(String text) {
        text.getClass();
        MatchResult match = GREETING_PATTERN.find(text, 0);
        if (match == null) {
            return text;
        }
        String rest = StringsKt.trim(text.substring(match.getRange().getLast() + 1)).toString();
        return rest.length() == 0 ? "oi" : rest;
    }

    // The name AssistantFlow calls stripGreeting by.

    /** {@link #stripGreeting}. */
    public static String strip(String text) {
        return stripGreeting(text);
    }
}
