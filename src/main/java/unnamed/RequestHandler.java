/*
 * Three suspending entry points, each taking text, a long position and a Continuation, and each
 * returning an Object result.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface RequestHandler {
    Object handleChars(CharSequence text, long position, Continuation continuation);

    Object submitString(String text, long position, Continuation continuation);

    Object handleString(String text, long position, Continuation continuation);
}
