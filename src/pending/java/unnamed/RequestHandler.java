package unnamed;

/**
 * The three entry points differ in text type and continuation type. Each also takes a long
 * position.
 */
public interface RequestHandler {
    Object handleChars(CharSequence text, long position, vv4$a continuation);

    Object submitString(String text, long position, ov4 continuation);

    Object handleString(String text, long position, pv4 continuation);
}
