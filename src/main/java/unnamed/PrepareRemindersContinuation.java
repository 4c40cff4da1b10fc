/*
 * Holds the resume state for AppContainer.prepareReminderVoices. When resumed it stores the
 * result, sets the sign bit of label, and calls prepareReminderVoices again with itself, so the
 * function continues from its saved step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.AppContainer", f = "AppContainer.kt", l = 193, m = "prepareReminderVoices", v = 2)
public final class PrepareRemindersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppContainer container;

    public PrepareRemindersContinuation(AppContainer appContainer, ContinuationImpl completion) {
        super(completion);
        this.container = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.container.prepareReminderVoices(this);
    }
}
