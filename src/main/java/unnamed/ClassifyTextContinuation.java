/*
 * Holds the state of a suspended classifyText call: the fields keep its locals across suspension
 * points, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.foundation.text.selection.Selection;

@DebugMetadata(
        c = "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl",
        f = "PlatformSelectionBehaviors.android.kt",
        l = {437, 448},
        m = "classifyText-M8tDOmk",
        v = 1
)
public final class ClassifyTextContinuation extends ContinuationImpl {
    public Object input;
    public Object context;
    public Selection range;
    public long offset;
    public Object result;
    public int label;
    public final PlatformSelectionBehaviorsImpl impl;

    public ClassifyTextContinuation(PlatformSelectionBehaviorsImpl impl, ContinuationImpl continuation) {
        super(continuation);
        this.impl = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so classifyText restores from this
        // object instead of using the null and zero arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return this.impl.classifyText(null, 0L, null, this);
    }
}
