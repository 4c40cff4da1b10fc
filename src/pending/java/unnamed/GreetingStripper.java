package unnamed;

public final class GreetingStripper {
    /**
     * Anchored at the start: the greeting is optional, but a wake word must follow. \s* also
     * consumes the spaces after it, so "oi samuca que horas" leaves "que horas".
     */
    public static final tt3 GREETING_PATTERN = new tt3("^((oi|ola|ei|e ai)\\s+)?(samuca|samira|zamuca|samiro)\\b\\s*");

    // Removes a leading greeting and wake word; returns "oi" when nothing else is left.
    public static String stripGreeting(String text) {
        text.getClass();
        zr2 match = GREETING_PATTERN.b(text);
        if (match == null) {
            return text;
        }
        String rest = cn4.Q(text.substring(match.getRange().e + 1)).toString();
        return rest.length() == 0 ? "oi" : rest;
    }
}
