// Stands in for EditProcessor.generateBatchErrorMessage's private joinTo transform (lambda$4$lambda$3): the failed command
// is marked " > ", the others "   ", each followed by the library's own private toStringForLog (called by reflection).
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** One line of the batch error message: a marker for the failed command, then the command as the library logs it. */
public final class DescribeEditCommand implements Function1<EditCommand, CharSequence> {
    private static Method toStringForLog;
    private final EditCommand failed;

    public DescribeEditCommand(EditCommand failed, Object processor) {
        this.failed = failed;
    }

    @Override
    public CharSequence invoke(EditCommand command) {
        String prefix = this.failed == command ? " > " : "   ";
        try {
            if (toStringForLog == null) {
                Method method = EditProcessor.class.getDeclaredMethod("toStringForLog", EditCommand.class);
                method.setAccessible(true);
                toStringForLog = method;
            }
            return prefix + toStringForLog.invoke(new EditProcessor(), command);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
